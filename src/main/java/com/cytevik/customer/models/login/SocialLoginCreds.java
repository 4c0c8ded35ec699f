/*
 * Holds a social sign-in user id and token. Gson can read it from JSON, and Android components can
 * pass it along as a Parcelable. writeToParcel and the parcel constructor move the two strings in
 * the same order, and Android rebuilds instances through CREATOR.
 */
package com.cytevik.customer.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginCreds implements Parcelable {

    @SerializedName(value = "social_user_id")
    @Expose
    private String socialUserId;
    @SerializedName(value = "social_user_token")
    @Expose
    private String socialUserToken;

    public String getSocialUserId() {
        return socialUserId;
    }

    public void setSocialUserId(String socialUserId) {
        this.socialUserId = socialUserId;
    }

    public String getSocialUserToken() {
        return socialUserToken;
    }

    public void setSocialUserToken(String socialUserToken) {
        this.socialUserToken = socialUserToken;
    }

    /**
     * Lets Gson and callers create an empty instance that is then filled through setters.
     */
    public SocialLoginCreds() {
    }

    /**
     * Read order must match writeToParcel, with the id first and then the token; swapping either
     * side would put the token into the id field.
     */
    protected SocialLoginCreds(Parcel in) {
        socialUserId = in.readString();
        socialUserToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(socialUserId);
        dest.writeString(socialUserToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * arrays of them.
     */
    public static final Creator<SocialLoginCreds> CREATOR = new Creator<SocialLoginCreds>() {
        @Override
        public SocialLoginCreds createFromParcel(Parcel in) {
            return new SocialLoginCreds(in);
        }

        @Override
        public SocialLoginCreds[] newArray(int size) {
            return new SocialLoginCreds[size];
        }
    };

    @Override
    public String toString() {
        // Builds a JSON-like string such as {social_user_id:"a", social_user_token:"b"}. The keys
        // are unquoted and a null field prints as "null" inside quotes, so the result is not
        // strict JSON.
        return "{" +
                "social_user_id:\"" + socialUserId + '"' +
                ", social_user_token:\"" + socialUserToken + '"' +
                '}';
    }
}
