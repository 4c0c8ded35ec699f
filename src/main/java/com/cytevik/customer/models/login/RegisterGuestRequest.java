/*
 * Carries the body of a guest registration call, turned into JSON by Gson, with each field written
 * under the key named in its SerializedName. Callers fill it through setters before it is
 * serialized. The OTP fields, the social login id and token, and the login source sit side by
 * side, so one request shape can carry either code-based or social sign-in data.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Guest;

public class RegisterGuestRequest {

    @SerializedName(value = "VerificationId")
    @Expose
    private String verificationId;
    @SerializedName(value = "OTP")
    @Expose
    private String oTP;
    @SerializedName(value = "CenterId")
    @Expose
    private String centerId;
    @SerializedName(value = "IgnoreGuestSettings")
    @Expose
    private boolean ignoreGuestSetting;
    /**
     * This key starts lowercase, unlike the other keys, and Gson writes it exactly as spelled
     * here.
     */
    @SerializedName(value = "ignoreOTP")
    @Expose
    private boolean ignoreOtp;
    @SerializedName(value = "Guest")
    @Expose
    private Guest guest;
    @SerializedName(value = "LoginSource")
    @Expose
    private int loginSource;
    @SerializedName(value = "SocialLoginUserId")
    @Expose
    private String socialLoginUserId;
    @SerializedName(value = "SocialLoginUserToken")
    @Expose
    private String socialLoginUserToken;

    public String getSocialLoginUserToken() {
        return socialLoginUserToken;
    }

    public void setSocialLoginUserToken(String socialLoginUserToken) {
        this.socialLoginUserToken = socialLoginUserToken;
    }

    public String getSocialLoginUserId() {
        return socialLoginUserId;
    }

    public void setSocialLoginUserId(String socialLoginUserId) {
        this.socialLoginUserId = socialLoginUserId;
    }

    public int getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    /**
     * The accessor name follows the field name oTP as it stands, so callers use getoTP and setoTP.
     */
    public String getoTP() {
        return oTP;
    }

    public void setoTP(String oTP) {
        this.oTP = oTP;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public Guest getGuest() {
        return guest;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    public boolean isIgnoreGuestSetting() {
        return ignoreGuestSetting;
    }

    public void setIgnoreGuestSetting(boolean ignoreGuestSetting) {
        this.ignoreGuestSetting = ignoreGuestSetting;
    }

    public boolean isIgnoreOtp() {
        return ignoreOtp;
    }

    public void setIgnoreOtp(boolean ignoreOtp) {
        this.ignoreOtp = ignoreOtp;
    }

    @Override
    public String toString() {
        // Only the verification id, OTP, center id and guest appear here; the two flags, the login
        // source and the social id and token are left out.
        return "RegisterGuestRequest{" +
                "verificationId='" + verificationId + '\'' +
                ", oTP='" + oTP + '\'' +
                ", centerId='" + centerId + '\'' +
                ", guest=" + guest  +
                '}';
    }
}
