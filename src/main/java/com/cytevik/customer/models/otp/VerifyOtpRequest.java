/*
 * Pairs a verification id with an OTP string; both are set-only fields that Gson writes under
 * "VerificationId" and "OTP".
 */
package com.cytevik.customer.models.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the verify OTP call.
 */
public class VerifyOtpRequest {
    @SerializedName("VerificationId")
    private String verificationId;
    @SerializedName("OTP")
    private String otp;

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
