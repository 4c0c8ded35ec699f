/*
 * Holds the Gson-parsed reply to a guest password update: a success flag and an error object under
 * the capitalized key "Error".
 */
package com.cytevik.customer.models.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestUpdatePasswordResponse {

    /**
     * Primitive, so a reply that lacks "success" reads as false rather than null.
     */
    @SerializedName(value = "success")
    @Expose
    private boolean success;

    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
