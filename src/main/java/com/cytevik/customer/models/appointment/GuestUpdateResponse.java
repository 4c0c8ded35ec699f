/*
 * Read-only reply that Gson fills; getSuccess is null, not false, when the reply has no Success
 * key.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the guest profile update.
 */
public class GuestUpdateResponse {

    @SerializedName("Success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
