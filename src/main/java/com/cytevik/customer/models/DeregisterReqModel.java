/*
 * Request body that Gson serializes for push deregistration; it has setters only, since the app
 * never reads it back.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the push notification deregistration call: the device token and the app, OS and
 * device type codes.
 */
public class DeregisterReqModel {

    @SerializedName("NotificationId")
    @Expose
    private String notificationId;
    /**
     * The int codes are primitives, so any code left unset is still sent, as 0.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("OsType")
    @Expose
    private int osType;
    @SerializedName("DeviceType")
    @Expose
    private int deviceType;

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
