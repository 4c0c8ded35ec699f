package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.login.GuestEmployee;

/**
 * Request body for a guest update. ignoreGuestSetting is primitive, so it is always sent,
 * defaulting to false.
 */
public class GuestUpdateReq {
    @c_2(a = "CenterId")
    @a_2
    private String centerId;
    @c_2(a = "IgnoreGuestSettings")
    @a_2
    private boolean ignoreGuestSetting;
    @c_2(a = "Guest")
    @a_2
    private GuestEmployee guest;

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public GuestEmployee getGuest() {
        return guest;
    }

    public void setGuest(GuestEmployee guest) {
        this.guest = guest;
    }

    public boolean isIgnoreGuestSetting() {
        return ignoreGuestSetting;
    }

    public void setIgnoreGuestSetting(boolean ignoreGuestSetting) {
        this.ignoreGuestSetting = ignoreGuestSetting;
    }

    /**
     * ignoreGuestSetting is left out of this text, so two requests that differ only in that flag
     * print the same.
     */
    @Override
    public String toString() {
        return "GuestUpdateReq{" +
                "centerId='" + centerId + '\'' +
                ", guest=" + guest +
                '}';
    }
}
