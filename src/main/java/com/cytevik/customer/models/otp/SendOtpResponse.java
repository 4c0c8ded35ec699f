/*
 * Carries the result of an OTP send request as parsed by Gson: a VerificationId string and an
 * Error block. Either may be null when its key is absent, so callers should test both.
 */
package com.cytevik.customer.models.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

@SuppressWarnings("unused")
public class SendOtpResponse {
    @SerializedName("VerificationId")
    @Expose
    private String verificationId;
    @SerializedName("Error")
    @Expose
    private Error error;

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // verificationId is printed in quotes, so an unset value appears as verificationId='null'.
        return "SendOtpResponse{" +
                "verificationId='" + verificationId + '\'' +
                ", error=" + error +
                '}';
    }
}
