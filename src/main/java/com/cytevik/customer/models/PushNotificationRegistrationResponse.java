package com.cytevik.customer.models;

import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Result of a push registration call. It carries a flag plus an optional Error.
 */
public class PushNotificationRegistrationResponse {
    /**
     * A primitive, so it reads false both when unset and when explicitly false.
     */
    @c_2(a = "IsRegistered")
    private boolean isRegistered;
    @c_2(a = "Error")
    private Error error;

    public PushNotificationRegistrationResponse() {
    }

    /**
     * The doubled "Is" prefix comes from the getter naming pattern applied to the field
     * isRegistered.
     */
    @c_2(a = "IsRegistered")
    public boolean isIsRegistered() {
        return isRegistered;
    }

    @c_2(a = "IsRegistered")
    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    @c_2(a = "Error")
    public Error getError() {
        return error;
    }

    @c_2(a = "Error")
    public void setError(Error error) {
        this.error = error;
    }
}
