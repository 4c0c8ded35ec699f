package com.cytevik.customer.models.payment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Result of removing a saved card. success and isCreditOnFileRemoved are separate flags; error is
 * null when the key is absent.
 */
public class RemoveCreditCardOnFileResponse {

    @a_2
    @c_2(a = "IsCreditOnFileRemoved")
    private boolean isCreditOnFileRemoved;
    @a_2
    @c_2(a = "success")
    private boolean success;
    @a_2
    @c_2(a = "error")
    private Error error;

    public boolean isCreditOnFileRemoved() {
        return isCreditOnFileRemoved;
    }

    /**
     * Setter drops the "is" prefix but writes isCreditOnFileRemoved.
     */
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
