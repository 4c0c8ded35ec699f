/*
 * Reply of the add guest call. Only the Error object is read; when the key is absent, Gson leaves
 * it null.
 */
package com.cytevik.customer.models.queue.guest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

/**
 * Reply to the add guest call; Error is set when the guest was not added.
 */
public class AddGuestResponse {

    @SerializedName("Error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }
}
