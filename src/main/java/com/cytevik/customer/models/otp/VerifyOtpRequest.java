package com.cytevik.customer.models.otp;

/**
 * Body of the verify OTP call.
 */
public class VerifyOtpRequest {
}
