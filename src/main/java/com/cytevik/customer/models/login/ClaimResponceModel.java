/*
 * Holds a reply that Gson fills from snake-case keys: a success flag, a user count, an integer
 * matched_with value, a user ID and an ErrorModel under "error".
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimResponceModel {
    /**
     * Boxed, so getSuccess() returns null when the key is missing; the two int fields fall back to
     * 0 instead.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("user_count")
    @Expose
    private int userCount;
    @SerializedName("matched_with")
    @Expose
    private int matchedWith;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Uses ErrorModel from this package, not the appointment Error type that the other responses
     * here use.
     */
    @SerializedName("error")
    @Expose
    private ErrorModel error;


    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getMatchedWith() {
        return matchedWith;
    }

    public void setMatchedWith(int matchedWith) {
        this.matchedWith = matchedWith;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
