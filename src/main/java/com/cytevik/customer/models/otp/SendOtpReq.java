package com.cytevik.customer.models.otp;

/**
 * Body of the send OTP call.
 */
public class SendOtpReq {
}
