/*
 * Describes the JSON body of a push-notification registration: Gson turns this bean into an object
 * whose keys come from the SerializedName values on the fields. Callers build it with the
 * no-argument constructor and fill it through the setters. Nothing here checks or converts the
 * values, so each one is sent exactly as it was set.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the device and app details sent to register for push notifications. Each field carries a
 * SerializedName value naming its key.
 */
public class PushNotificationRegistrationRequest {
    /**
     * The int fields appId, deviceType and osType default to 0 and, being primitives, are always
     * written, so an unset one goes out as 0 rather than being left out.
     */
    @SerializedName("AppId")
    private int appId;
    /**
     * String fields left unset stay null, and with Gson's default settings a null field is left
     * out of the JSON instead of being sent as null.
     */
    @SerializedName("AppVersionCode")
    private String appVersionCode;
    @SerializedName("AppVersionNumber")
    private String appVersionNumber;
    @SerializedName("DeviceLocale")
    private String deviceLocale;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceModel")
    private String deviceModel;
    @SerializedName("DeviceType")
    private int deviceType;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("NotificationId")
    private String notificationId;
    @SerializedName("OsType")
    private int osType;

    /**
     * The empty constructor leaves every field at its default, so each value the receiver needs
     * must be set before the object is serialized.
     */
    public PushNotificationRegistrationRequest() {
    }


    /**
     * The accessors repeat the field's SerializedName value. Keep both strings identical when renaming a key.
     */
    @SerializedName("AppId")
    public int getAppId() {
        return appId;
    }

    /**
     * Gson reads and writes the fields directly, not through these getters and setters, so the
     * keys on the wire are decided by the field annotations.
     */
    @SerializedName("AppId")
    public void setAppId(int appId) {
        this.appId = appId;
    }

    @SerializedName("AppVersionCode")
    public String getAppVersionCode() {
        return appVersionCode;
    }

    @SerializedName("AppVersionCode")
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    @SerializedName("AppVersionNumber")
    public String getAppVersionNumber() {
        return appVersionNumber;
    }

    @SerializedName("AppVersionNumber")
    public void setAppVersionNumber(String appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    @SerializedName("DeviceLocale")
    public String getDeviceLocale() {
        return deviceLocale;
    }

    @SerializedName("DeviceLocale")
    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    @SerializedName("DeviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @SerializedName("DeviceId")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @SerializedName("DeviceModel")
    public String getDeviceModel() {
        return deviceModel;
    }

    @SerializedName("DeviceModel")
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @SerializedName("DeviceType")
    public int getDeviceType() {
        return deviceType;
    }

    @SerializedName("DeviceType")
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @SerializedName("OsVersion")
    public String getOsVersion() {
        return osVersion;
    }

    @SerializedName("OsVersion")
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @SerializedName("NotificationId")
    public String getNotificationId() {
        return notificationId;
    }

    @SerializedName("NotificationId")
    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }


    @SerializedName("OsType")
    public int getOsType() {
        return osType;
    }

    @SerializedName("OsType")
    public void setOsType(int osType) {
        this.osType = osType;
    }
}
