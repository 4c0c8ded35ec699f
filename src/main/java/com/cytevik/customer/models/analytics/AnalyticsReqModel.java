/*
 * Carries one analytics event as a JSON payload. It holds event fields (type, source, name,
 * times), user and account fields, org and center fields, location and network fields, and client
 * environment fields (OS, screen, timezone, device, browser). The caller fills it with setters,
 * and Gson writes each field under its SerializedName key. No field is computed, checked or
 * defaulted here, so a value left unset stays null. Every field is marked Expose, so all of them
 * are kept even when Gson is built to skip fields without that annotation.
 */
package com.cytevik.customer.models.analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AnalyticsReqModel {

    /**
     * Keys here are written in camelCase and must match the receiving side character for
     * character, because the Java field names do not reach the JSON.
     */
    @SerializedName("userContextId")
    @Expose
    private String userContextId;
    /**
     * eventTime and clientEventTimeInUTC are plain Strings: the class does no parsing or
     * formatting, so the caller decides the text format of each.
     */
    @SerializedName("eventTime")
    @Expose
    private String eventTime;
    @SerializedName("eventType")
    @Expose
    private String eventType;
    @SerializedName("eventSource")
    @Expose
    private String eventSource;
    @SerializedName("eventName")
    @Expose
    private String eventName;
    /**
     * tags, errorCode and googleAuthEmail are typed Object. Gson writes whatever runtime value is
     * set, and when reading JSON it fills them with its generic types: a map for an object, a list
     * for an array, or a Double for a number.
     */
    @SerializedName("tags")
    @Expose
    private Object tags;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("googleAuthEmail")
    @Expose
    private Object googleAuthEmail;
    @SerializedName("clientEventTimeInUTC")
    @Expose
    private String clientEventTimeInUTC;
    /**
     * cookiesEnabled is a Boolean wrapper, so leaving it null drops the key under Gson's default
     * settings instead of sending false.
     */
    @SerializedName("cookiesEnabled")
    @Expose
    private Boolean cookiesEnabled;
    @SerializedName("orgId")
    @Expose
    private String orgId;
    @SerializedName("centerId")
    @Expose
    private String centerId;
    @SerializedName("centerName")
    @Expose
    private String centerName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("clientIP")
    @Expose
    private String clientIP;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("clientISP")
    @Expose
    private String clientISP;
    @SerializedName("osVersion")
    @Expose
    private String osVersion;
    @SerializedName("screen")
    @Expose
    private String screen;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("device")
    @Expose
    private String device;

    /**
     * pod has its own key, and like the other String fields it is left out of the JSON while null.
     */
    @SerializedName("pod")
    @Expose
    private String pod;

    /**
     * The browser fields are ordinary Strings with no default, and nothing here fills them, so
     * they appear only when a caller sets them.
     */
    @SerializedName("browserName")
    @Expose
    private String browserName;
    @SerializedName("browserVersion")
    @Expose
    private String browserVersion;
    @SerializedName("browserURI")
    @Expose
    private String browserURI;
    @SerializedName("httpProtocol")
    @Expose
    private String httpProtocol;
    /**
     * The field name utCOffset follows its SerializedName value "utC_offset". Renaming either one can break
     * the link between them.
     */
    @SerializedName("utC_offset")
    @Expose
    private String utCOffset;
    /**
     * The field name keeps its spelling "Scpecifics", and so do the getter and setter. The SerializedName
     * value is spelled differently, so match on the SerializedName value, not on the Java names.
     */
    @SerializedName("mobilePlatformSpecifics")
    @Expose
    private HashMap mobilePlatformScpecifics;
    /**
     * properties and the mobile-platform map are raw HashMaps, so any key and value types compile,
     * and Gson writes each entry as a member of a nested JSON object.
     */
    @SerializedName("properties")
    @Expose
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

    /**
     * Getters for Object fields return the value as it was set, so callers cast it to the type
     * they stored or, after Gson reading, to Gson's generic type.
     */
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

    /**
     * Renaming these accessors has no effect on the JSON, since Gson reads fields, not getters.
     */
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

    /**
     * Returns the wrapper as stored, so it can be null, and unboxing it into a boolean without a
     * check throws NullPointerException.
     */
    public Boolean getCookiesEnabled() {
        return cookiesEnabled;
    }

    public void setCookiesEnabled(Boolean cookiesEnabled) {
        this.cookiesEnabled = cookiesEnabled;
    }

    public HashMap getMobilePlatformScpecifics() {
        return mobilePlatformScpecifics;
    }

    /**
     * The setter stores the given map itself, so entries added to it later still appear when the
     * object is serialized.
     */
    public void setMobilePlatformScpecifics(HashMap mobilePlatformScpecifics) {
        this.mobilePlatformScpecifics = mobilePlatformScpecifics;
    }

    public HashMap getProperties() {
        return properties;
    }

    /**
     * properties is stored as given, so passing null here removes the key from the default Gson
     * output.
     */
    public void setProperties(HashMap properties) {
        this.properties = properties;
    }
}
