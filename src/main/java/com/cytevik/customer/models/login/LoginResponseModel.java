/*
 * Read-only reply filled by Gson: the token fields, the guest and center identifiers and an Error
 * object, each null when its key is absent.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

/**
 * Reply to the Token call: the access token and its type, the guest's id and base center, and
 * the account name.
 */
public class LoginResponseModel {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Kept as a String, so Gson still reads a numeric center id in the reply into text.
     */
    @SerializedName("center_id")
    @Expose
    private String centerId;
    @SerializedName("center_name")
    @Expose
    private String centerName;
    @SerializedName("account_name")
    @Expose
    private String accountName;
    /**
     * Typed with the appointment models' Error through the import; its key is capitalized, unlike
     * the others.
     */
    @SerializedName("Error")
    @Expose
    private Error error;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getAccountName() {
        return accountName;
    }

    public Error getError() {
        return error;
    }
}
