package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the available times call; Error is set when the lookup failed.
 */
public class AvailableTimeResponseModel {

    @SerializedName("Error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }
}
