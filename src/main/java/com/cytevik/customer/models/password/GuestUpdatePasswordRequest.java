/*
 * Request body for the guest password update call. Gson writes the two fields under the snake_case
 * names given in their annotations, and the class only has setters, so it is built and sent, never
 * read back.
 */
package com.cytevik.customer.models.password;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the guest password update call.
 */
public class GuestUpdatePasswordRequest {
    /**
     * Sent under the key verification_code.
     */
    @SerializedName("verification_code")
    private String verificationCode;
    @SerializedName("new_password")
    private String newPassword;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
