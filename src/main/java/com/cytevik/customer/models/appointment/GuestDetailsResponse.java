/*
 * Gson target for a guest lookup response, holding the guest record and an error object from the
 * "Guest" and "Error" keys. Either can be null when its key is absent.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.login.GuestEmployee;

public class GuestDetailsResponse {
    @SerializedName("Guest")
    @Expose
    private GuestEmployee guest;

    @SerializedName("Error")
    @Expose
    private Error error;

    public GuestEmployee getGuest() {
        return guest;
    }

    public void setGuest(GuestEmployee guest) {
        this.guest = guest;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" for an unset field and otherwise calls that field's
        // own toString.
        return "GuestDetailsResponse{" +
                "guest=" + guest +
                ", error=" + error +
                '}';
    }
}
