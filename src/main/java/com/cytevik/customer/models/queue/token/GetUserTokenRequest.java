/*
 * Bundles a verification id, a one-time code, a user id and a token into a request body, with Gson
 * mapping each to its capitalized JSON key. Every field is a plain String, so any of them may be
 * null. The object can also be sent through a Parcel as four strings in a fixed order.
 */
package com.cytevik.customer.models.queue.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserTokenRequest implements Parcelable {

    @SerializedName(value = "VerificationId")

    @Expose
    private String verificationId;
    @SerializedName(value = "Otp")

    @Expose
    private String otp;
    @SerializedName(value = "UserId")

    @Expose
    private String userId;
    @SerializedName(value = "Token")

    @Expose
    private String token;


    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }


    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the Parcel constructor field for field. Because all four
        // fields are Strings, a swap would not fail; it would silently put, say, the otp into
        // verificationId.
        dest.writeString(this.verificationId);
        dest.writeString(this.otp);
        dest.writeString(this.userId);
        dest.writeString(this.token);
    }


    public GetUserTokenRequest() {
    }


    protected GetUserTokenRequest(Parcel in) {
        this.verificationId = in.readString();
        this.otp = in.readString();
        this.userId = in.readString();
        this.token = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this CREATOR by name when unparcelling. newArray only allocates an empty array
     * of the given size.
     */
    public static final Parcelable.Creator<GetUserTokenRequest> CREATOR = new Parcelable.Creator<GetUserTokenRequest>() {
        @Override
        public GetUserTokenRequest createFromParcel(Parcel source) {
            return new GetUserTokenRequest(source);
        }

        @Override
        public GetUserTokenRequest[] newArray(int size) {
            return new GetUserTokenRequest[size];
        }
    };
}
