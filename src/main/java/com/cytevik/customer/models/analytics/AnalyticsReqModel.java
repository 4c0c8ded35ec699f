package com.cytevik.customer.models.analytics;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.HashMap;

/**
 * Flat record of one analytics event plus the user, center, device and client context. Every field
 * is optional and null until set.
 */
public class AnalyticsReqModel {

    @c_2(a = "userContextId")
    @a_2
    private String userContextId;
    @c_2(a = "eventTime")
    @a_2
    private String eventTime;
    @c_2(a = "eventType")
    @a_2
    private String eventType;
    @c_2(a = "eventSource")
    @a_2
    private String eventSource;
    @c_2(a = "eventName")
    @a_2
    private String eventName;
    /**
     * tags, errorCode and googleAuthEmail are typed Object, so any value may be stored. Their
     * shape depends on the caller.
     */
    @c_2(a = "tags")
    @a_2
    private Object tags;
    @c_2(a = "errorCode")
    @a_2
    private Object errorCode;
    @c_2(a = "userId")
    @a_2
    private String userId;
    @c_2(a = "account")
    @a_2
    private String account;
    @c_2(a = "googleAuthEmail")
    @a_2
    private Object googleAuthEmail;
    /**
     * Kept as a String, so no format is checked here. Callers decide the timestamp format, and
     * nothing keeps it consistent with eventTime.
     */
    @c_2(a = "clientEventTimeInUTC")
    @a_2
    private String clientEventTimeInUTC;
    /**
     * A Boolean wrapper, so null means "unknown", distinct from false.
     */
    @c_2(a = "cookiesEnabled")
    @a_2
    private Boolean cookiesEnabled;
    @c_2(a = "orgId")
    @a_2
    private String orgId;
    @c_2(a = "centerId")
    @a_2
    private String centerId;
    @c_2(a = "centerName")
    @a_2
    private String centerName;
    @c_2(a = "city")
    @a_2
    private String city;
    @c_2(a = "country")
    @a_2
    private String country;
    @c_2(a = "clientIP")
    @a_2
    private String clientIP;
    @c_2(a = "os")
    @a_2
    private String os;
    @c_2(a = "clientISP")
    @a_2
    private String clientISP;
    @c_2(a = "osVersion")
    @a_2
    private String osVersion;
    @c_2(a = "screen")
    @a_2
    private String screen;
    @c_2(a = "timezone")
    @a_2
    private String timezone;
    @c_2(a = "device")
    @a_2
    private String device;

    @c_2(a = "pod")
    @a_2
    private String pod;

    @c_2(a = "browserName")
    @a_2
    private String browserName;
    @c_2(a = "browserVersion")
    @a_2
    private String browserVersion;
    @c_2(a = "browserURI")
    @a_2
    private String browserURI;
    @c_2(a = "httpProtocol")
    @a_2
    private String httpProtocol;
    /**
     * The field name utCOffset follows its c_2 value "utC_offset". Renaming either one can break
     * the link between them.
     */
    @c_2(a = "utC_offset")
    @a_2
    private String utCOffset;
    /**
     * The field name keeps its spelling "Scpecifics", and so do the getter and setter. The c_2
     * value is spelled differently, so match on the c_2 value, not on the Java names.
     */
    @c_2(a = "mobilePlatformSpecifics")
    @a_2
    private HashMap mobilePlatformScpecifics;
    /**
     * properties holds free-form extra data for the event. It is null until set.
     */
    @c_2(a = "properties")
    @a_2
    private HashMap properties;

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getGoogleAuthEmail() {
        return googleAuthEmail;
    }

    public void setGoogleAuthEmail(Object googleAuthEmail) {
        this.googleAuthEmail = googleAuthEmail;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getUserContextId() {
        return userContextId;
    }

    public void setUserContextId(String userContextId) {
        this.userContextId = userContextId;
    }

    public String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public void setBrowserVersion(String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public String getBrowserURI() {
        return browserURI;
    }

    public void setBrowserURI(String browserURI) {
        this.browserURI = browserURI;
    }

    public String getHttpProtocol() {
        return httpProtocol;
    }

    public void setHttpProtocol(String httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public String getClientISP() {
        return clientISP;
    }

    public void setClientISP(String clientISP) {
        this.clientISP = clientISP;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getUtCOffset() {
        return utCOffset;
    }

    public void setUtCOffset(String utCOffset) {
        this.utCOffset = utCOffset;
    }

    public String getClientEventTimeInUTC() {
        return clientEventTimeInUTC;
    }

    public void setClientEventTimeInUTC(String clientEventTimeInUTC) {
        this.clientEventTimeInUTC = clientEventTimeInUTC;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public Boolean getCookiesEnabled() {
        return cookiesEnabled;
    }

    public void setCookiesEnabled(Boolean cookiesEnabled) {
        this.cookiesEnabled = cookiesEnabled;
    }

    /**
     * Returns the stored map itself, so changes the caller makes affect this object.
     */
    public HashMap getMobilePlatformScpecifics() {
        return mobilePlatformScpecifics;
    }

    /**
     * Stores the given map as is. Later changes by the caller show through here.
     */
    public void setMobilePlatformScpecifics(HashMap mobilePlatformScpecifics) {
        this.mobilePlatformScpecifics = mobilePlatformScpecifics;
    }

    /**
     * Returns the stored map itself, so changes the caller makes affect this object.
     */
    public HashMap getProperties() {
        return properties;
    }

    public void setProperties(HashMap properties) {
        this.properties = properties;
    }
}
