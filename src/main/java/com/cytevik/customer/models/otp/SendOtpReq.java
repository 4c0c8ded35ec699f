/*
 * Holds the phone number sent under "PhoneNumber"; it is set once and read only when Gson
 * serializes it.
 */
package com.cytevik.customer.models.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the send OTP call.
 */
public class SendOtpReq {
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
