/*
 * Holds three boxed integer settings, holdtime, overlap and interval, that Gson fills from
 * lowercase JSON keys; each stays null when its key is missing.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingWizardSettingViewModel {
    @Expose
    @SerializedName("holdtime")
    private Integer holdtime;
    @Expose
    @SerializedName("overlap")
    private Integer overlap;
    @Expose
    @SerializedName("interval")
    private Integer interval;

    public Integer getHoldtime() {
        return holdtime;
    }

    public void setHoldtime(Integer holdtime) {
        this.holdtime = holdtime;
    }

    public Integer getOverlap() {
        return overlap;
    }

    public void setOverlap(Integer overlap) {
        this.overlap = overlap;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
