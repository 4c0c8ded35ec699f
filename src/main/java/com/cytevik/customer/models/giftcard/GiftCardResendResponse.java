package com.cytevik.customer.models.giftcard;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Result of a resend request. success is a boxed Boolean and can be null when the key is missing,
 * so unboxing it needs a null check.
 */
public class GiftCardResendResponse {


    @c_2(a = "success")
    @a_2
    private Boolean success;
    @c_2(a = "error")
    @a_2
    private Error error;

    /**
     * @return The success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * @return The Error
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    public void setError(Error error) {
        this.error = error;
    }

}
