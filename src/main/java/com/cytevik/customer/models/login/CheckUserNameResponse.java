/*
 * Holds the reply to a user-name check: a success flag, the user name the server reports, a match
 * count and an integer matchedWith value, any Facebook or Google social IDs, whether Cytevik
 * credentials exist and whether the account is suspended. Gson sets the fields straight from the
 * JSON, and the setters and toString work on the same fields.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a user-name lookup; Gson fills it from capitalised keys except "hasCytevikCreds", which
 * is camel case.
 */
public class CheckUserNameResponse {
    @SerializedName("Success")
    @Expose
    private boolean success;
    @SerializedName("ActualUserName")
    @Expose
    private String actualUserName;
    /**
     * Primitive ints default to 0 when their keys are absent, so a missing count reads the same as
     * zero matches.
     */
    @SerializedName("NumOfMatches")
    @Expose
    private int numOfMatches;
    @SerializedName("MatchedWith")
    @Expose
    private int matchedWith;
    /**
     * The field names keep the capital first letter of their JSON keys; only the getters and
     * setters use camel case.
     */
    @SerializedName("SocialFaceBookUserId")
    @Expose
    private String SocialFaceBookUserId;
    @SerializedName("SocialGoogleUserId")
    @Expose
    private String SocialGoogleUserId;
    @SerializedName("hasCytevikCreds")
    @Expose
    private boolean hasCytevikCreds;
    @SerializedName("IsAccountSuspended")
    @Expose
    private boolean isAccountSuspended;

    /**
     * Returns the same field as getSuccess(); either accessor gives the same value.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getActualUserName() {
        return actualUserName;
    }

    /**
     * The parameter is named message but it sets the actual user name.
     */
    public void setActualUserName(String message) {
        this.actualUserName = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean status) {
        this.success = status;
    }

    public int getNumOfMatches() {
        return numOfMatches;
    }

    public void setNumOfMatches(int numOfMatches) {
        this.numOfMatches = numOfMatches;
    }

    public int getMatchedWith() {
        return matchedWith;
    }

    public void setMatchedWith(int matchedWith) {
        this.matchedWith = matchedWith;
    }

    public String getSocialGoogleUserId() {
        return SocialGoogleUserId;
    }

    public void setSocialGoogleUserId(String socialGoogleUserId) {
        this.SocialGoogleUserId = socialGoogleUserId;
    }


    public String getSocialFaceBookUserId() {
        return SocialFaceBookUserId;
    }

    public void setSocialFaceBookUserId(String socialFaceBookUserId) {
        this.SocialFaceBookUserId = socialFaceBookUserId;
    }

    public boolean isHasCytevikCreds() {
        return hasCytevikCreds;
    }

    public void setHasCytevikCreds(boolean hasCytevikCreds) {
        this.hasCytevikCreds = hasCytevikCreds;
    }


    /**
     * Reads the boolean mapped from "IsAccountSuspended"; it is false when that key is missing.
     */
    public boolean isAccountSuspended() {
        return isAccountSuspended;
    }

    public void setIsAccountSuspended(boolean isAccountSuspended) {
        this.isAccountSuspended = isAccountSuspended;
    }


    /**
     * Builds a one-line debug string of every field, quoting the user name and the two social IDs;
     * null strings print as "null".
     */
    @Override
    public String toString() {
        return "CheckUserNameResponse{" +
                "success=" + success +
                ", actualUserName='" + actualUserName + '\'' +
                ", numOfMatches=" + numOfMatches +
                ", matchedWith=" + matchedWith +
                ", SocialFaceBookUserId='" + SocialFaceBookUserId + '\'' +
                ", SocialGoogleUserId='" + SocialGoogleUserId + '\'' +
                ", hasCytevikCreds=" + hasCytevikCreds +
                "', IsAccountSuspended=" + isAccountSuspended +
                '}';
    }
}
