package com.cytevik.customer.models;

import com.google.gson.a.c_2;

/**
 * Holds the device and app details sent to register for push notifications. Each field carries a
 * c_2 value naming its key.
 */
public class PushNotificationRegistrationRequest {
    /**
     * The three int fields default to 0 when never set. They have no null state, unlike the String
     * fields.
     */
    @c_2(a = "AppId")
    private int appId;
    @c_2(a = "AppVersionCode")
    private String appVersionCode;
    @c_2(a = "AppVersionNumber")
    private String appVersionNumber;
    @c_2(a = "DeviceLocale")
    private String deviceLocale;
    @c_2(a = "DeviceId")
    private String deviceId;
    @c_2(a = "DeviceModel")
    private String deviceModel;
    @c_2(a = "DeviceType")
    private int deviceType;
    @c_2(a = "OsVersion")
    private String osVersion;
    @c_2(a = "NotificationId")
    private String notificationId;
    @c_2(a = "OsType")
    private int osType;

    public PushNotificationRegistrationRequest() {
    }


    /**
     * The accessors repeat the field's c_2 value. Keep both strings identical when renaming a key.
     */
    @c_2(a = "AppId")
    public int getAppId() {
        return appId;
    }

    @c_2(a = "AppId")
    public void setAppId(int appId) {
        this.appId = appId;
    }

    @c_2(a = "AppVersionCode")
    public String getAppVersionCode() {
        return appVersionCode;
    }

    @c_2(a = "AppVersionCode")
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    @c_2(a = "AppVersionNumber")
    public String getAppVersionNumber() {
        return appVersionNumber;
    }

    @c_2(a = "AppVersionNumber")
    public void setAppVersionNumber(String appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    @c_2(a = "DeviceLocale")
    public String getDeviceLocale() {
        return deviceLocale;
    }

    @c_2(a = "DeviceLocale")
    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    @c_2(a = "DeviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @c_2(a = "DeviceId")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @c_2(a = "DeviceModel")
    public String getDeviceModel() {
        return deviceModel;
    }

    @c_2(a = "DeviceModel")
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @c_2(a = "DeviceType")
    public int getDeviceType() {
        return deviceType;
    }

    @c_2(a = "DeviceType")
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @c_2(a = "OsVersion")
    public String getOsVersion() {
        return osVersion;
    }

    @c_2(a = "OsVersion")
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @c_2(a = "NotificationId")
    public String getNotificationId() {
        return notificationId;
    }

    @c_2(a = "NotificationId")
    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }


    @c_2(a = "OsType")
    public int getOsType() {
        return osType;
    }

    @c_2(a = "OsType")
    public void setOsType(int osType) {
        this.osType = osType;
    }
}
