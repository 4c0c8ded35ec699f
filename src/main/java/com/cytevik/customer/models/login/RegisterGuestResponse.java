/*
 * Holds the server's reply to guest registration as parsed by Gson: the guest record, a login
 * token, social ids, flags for success, new guest and existing credentials, and an Error object.
 * Every flag is a Boolean wrapper, so a key missing from the JSON leaves it null rather than
 * false. Callers must null-check a flag before unboxing it. Beyond plain accessors there is only a
 * toString.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Guest;

public class RegisterGuestResponse {

    @SerializedName(value = "Guest")
    @Expose
    private Guest guest;
    @SerializedName(value = "LoginToken")
    @Expose
    private String loginToken;
    @SerializedName(value = "SocialFaceBookUserId")
    @Expose
    private String socialFaceBookUserId;
    @SerializedName(value = "SocialGoogleUserId")
    @Expose
    private String socialGoogleUserId;
    /**
     * This key starts lowercase, unlike its neighbours, and Gson matches JSON keys
     * case-sensitively.
     */
    @SerializedName(value = "hasCytevikCreds")
    @Expose
    private Boolean hasCytevikCreds;
    @SerializedName(value = "Success")
    @Expose
    private Boolean success;
    /**
     * A reply without IsNewGuest leaves this null, so a test such as
     * Boolean.TRUE.equals(getIsNewGuest()) avoids a NullPointerException that plain unboxing would
     * throw.
     */
    @SerializedName(value = "IsNewGuest")
    @Expose
    private Boolean isNewGuest;
    @SerializedName(value = "ActualUserName")
    @Expose
    private String actualUserName;
    @SerializedName(value = "Error")
    @Expose
    private Error error;

    public Guest getGuest() {
        return guest;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getSocialFaceBookUserId() {
        return socialFaceBookUserId;
    }

    public void setSocialFaceBookUserId(String socialFaceBookUserId) {
        this.socialFaceBookUserId = socialFaceBookUserId;
    }

    public String getSocialGoogleUserId() {
        return socialGoogleUserId;
    }

    public void setSocialGoogleUserId(String socialGoogleUserId) {
        this.socialGoogleUserId = socialGoogleUserId;
    }

    /**
     * Returns null when the reply did not include hasCytevikCreds.
     */
    public Boolean getHasCytevikCreds() {
        return hasCytevikCreds;
    }

    public void setHasCytevikCreds(Boolean hasCytevikCreds) {
        this.hasCytevikCreds = hasCytevikCreds;
    }

    /**
     * Null when the reply has no Success key; unboxing it in an if test would then throw.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getIsNewGuest() {
        return isNewGuest;
    }

    public void setIsNewGuest(Boolean isNewGuest) {
        this.isNewGuest = isNewGuest;
    }

    public String getActualUserName() {
        return actualUserName;
    }

    public void setActualUserName(String actualUserName) {
        this.actualUserName = actualUserName;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Social user ids and hasCytevikCreds are left out of this output.
        return "RegisterGuestResponse{" +
                "guest=" + guest +
                ", loginToken='" + loginToken + '\'' +
                ", success=" + success +
                ", isNewGuest=" + isNewGuest +
                ", actualUserName=" + actualUserName +
                ", error=" + error +
                '}';
    }
}
