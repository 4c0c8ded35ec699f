package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Success is a nullable Boolean, so a missing value differs from false. Check getError alongside
 * it.
 */
public class ProcessBasicPricingResponse {

    @a_2
    @c_2(a = "Success")
    private Boolean success;
    @a_2
    @c_2(a = "Error")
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
