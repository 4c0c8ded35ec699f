/*
 * Request body that Gson serializes for a guest update. It pairs a center id and a guest record
 * with a flag to ignore guest settings.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.login.GuestEmployee;

public class GuestUpdateReq {
    @SerializedName("CenterId")
    @Expose
    private String centerId;
    /**
     * Being a primitive, this is always serialized, as false unless set, because it can never be
     * null and so is never dropped as a null would be by Gson's default settings.
     */
    @SerializedName("IgnoreGuestSettings")
    @Expose
    private boolean ignoreGuestSetting;
    @SerializedName("Guest")
    @Expose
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

    @Override
    public String toString() {
        // Prints only centerId and guest; the ignore flag does not appear in the output.
        return "GuestUpdateReq{" +
                "centerId='" + centerId + '\'' +
                ", guest=" + guest +
                '}';
    }
}
