/*
 * Read-only reply that Gson fills with the open slots and future days of an available times
 * lookup.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the available times call; Error is set when the lookup failed.
 */
public class AvailableTimeResponseModel {

    @SerializedName("Error")
    @Expose
    private Error error;

    /**
     * Each list is null, not empty, when its key is missing from the reply.
     */
    @SerializedName("AvailableTimes")
    @Expose
    private List<OpenSlot> availableTimes;

    @SerializedName("FutureDays")
    @Expose
    private List<FutureDay> futureDays;

    public Error getError() {
        return error;
    }

    public List<OpenSlot> getAvailableTimes() {
        return availableTimes;
    }

    public List<FutureDay> getFutureDays() {
        return futureDays;
    }
}
