/*
 * Set-only request body; Gson writes the two strings under their snake_case keys, and a field
 * never set is left out because Gson skips nulls by default.
 */
package com.cytevik.customer.models.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the guest password reset call: the first name and the email or phone number.
 */
public class GuestForgotPasswordRequest {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("email_or_phone")
    @Expose
    private String emailOrPhone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmailOrPhone(String emailOrPhone) {
        this.emailOrPhone = emailOrPhone;
    }
}
