/*
 * Carries the reply to a push-notification registration: Gson fills isRegistered from the
 * IsRegistered key and error from the Error key. If IsRegistered is missing, the primitive stays
 * false, and if Error is missing, error stays null.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class PushNotificationRegistrationResponse {
    @SerializedName("IsRegistered")
    private boolean isRegistered;
    @SerializedName("Error")
    private Error error;

    public PushNotificationRegistrationResponse() {
    }

    @SerializedName("IsRegistered")
    public boolean isIsRegistered() {
        return isRegistered;
    }

    @SerializedName("IsRegistered")
    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    @SerializedName("Error")
    public Error getError() {
        return error;
    }

    @SerializedName("Error")
    public void setError(Error error) {
        this.error = error;
    }
}
