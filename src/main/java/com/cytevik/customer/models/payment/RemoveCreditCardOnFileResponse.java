/*
 * Response holder that Gson fills from the keys IsCreditOnFileRemoved, success and error. The two
 * primitive booleans default to false when their keys are missing, and the error object stays null
 * unless the payload carries one.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class RemoveCreditCardOnFileResponse {

    @Expose
    @SerializedName("IsCreditOnFileRemoved")
    private boolean isCreditOnFileRemoved;
    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * Null whenever the payload has no error key, so check getError for null before using it.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    public boolean isCreditOnFileRemoved() {
        return isCreditOnFileRemoved;
    }

    public void setCreditOnFileRemoved(boolean creditOnFileRemoved) {
        isCreditOnFileRemoved = creditOnFileRemoved;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
