package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.login.GuestEmployee;

/**
 * Response wrapper holding one guest and an optional error; either may be null when its key is
 * missing.
 */
public class GuestDetailsResponse {
    @c_2(a = "Guest")
    @a_2
    private GuestEmployee guest;

    @c_2(a = "Error")
    @a_2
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
        return "GuestDetailsResponse{" +
                "guest=" + guest +
                ", error=" + error +
                '}';
    }
}
