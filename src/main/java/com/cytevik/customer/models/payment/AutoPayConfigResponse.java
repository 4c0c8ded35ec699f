/*
 * Holds the Gson-parsed reply to an autopay settings save: a success flag and an optional error
 * object.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoPayConfigResponse {

    /**
     * Boxed, so it is null when the key is absent; unboxing getSuccess() directly would then throw
     * a NullPointerException.
     */
    @SerializedName(value = "success")
    @Expose
    private Boolean success;

    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
