package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Booking settings read from JSON with lowercase keys. Any value may be null when the key is
 * absent.
 */
public class BookingWizardSettingViewModel {
    @a_2
    @c_2(a = "holdtime")
    private Integer holdtime;
    @a_2
    @c_2(a = "overlap")
    private Integer overlap;
    @a_2
    @c_2(a = "interval")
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
