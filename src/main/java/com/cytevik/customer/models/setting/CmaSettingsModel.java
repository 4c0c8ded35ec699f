/*
 * Top-level reply that Gson fills with a list of CmaSettings from "cmaSettings" and an Error from
 * "error"; either stays null when its key is absent.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class CmaSettingsModel {

    @Expose
    @SerializedName(value = "cmaSettings")
    private List<CmaSettings> cmaSettings = null;

    public List<CmaSettings> getCmaSettings() {
        return cmaSettings;
    }

    public void setCmaSettings(List<CmaSettings> cmaSettings) {
        this.cmaSettings = cmaSettings;
    }


    @Expose
    @SerializedName(value = "error")
    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }


    /**
     * The nested toString methods are called, so the text grows with the size of the lists.
     */
    @Override
    public String toString() {
        return "CmaSettingsModel{" +
		       "cmaSettings=" + cmaSettings +
		       ", error=" + error +
		       '}';
    }
}
