/*
 * Boxed Boolean read from "success", so getSuccess returns null rather than false when the key is
 * absent.
 */
package com.cytevik.customer.models.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the guest password reset call.
 */
public class GuestForgotPasswordResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
