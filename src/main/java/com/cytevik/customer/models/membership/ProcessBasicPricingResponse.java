/*
 * Reports the result of a pricing call as a nullable Success flag plus an Error object, both read
 * by Gson from PascalCase keys.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProcessBasicPricingResponse {

    /**
     * Null when the key is absent, so unboxing it directly throws a NullPointerException.
     */
    @Expose
    @SerializedName("Success")
    private Boolean success;
    @Expose
    @SerializedName("Error")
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
