/*
 * Holds the OTP verification reply, filled by Gson from the Verified, Token and Error keys. It
 * implements Parcelable so the parsed object can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the same three fields in the same order;
 * any mismatch shifts every later read.
 */
package com.cytevik.customer.models.otp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class VerifyOtpResponse implements Parcelable {
    @SerializedName("Verified")
    @Expose
    private Boolean verified;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("Error")
    @Expose
    private Error error;

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "VerifyOtpResponse{" +
                "verified=" + verified +
                ", error=" + error +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null Verified survives the round trip and
        // is read back as null rather than false.
        dest.writeValue(this.verified);
        dest.writeString(this.token);
        dest.writeParcelable(this.error, flags);
    }

    public VerifyOtpResponse() {
    }

    protected VerifyOtpResponse(Parcel in) {
        this.verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.token = in.readString();
        // Error's class loader lets the Parcel resolve the Error class recorded in the stream.
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerifyOtpResponse> CREATOR = new Parcelable.Creator<VerifyOtpResponse>() {
        @Override
        public VerifyOtpResponse createFromParcel(Parcel source) {
            return new VerifyOtpResponse(source);
        }

        @Override
        public VerifyOtpResponse[] newArray(int size) {
            return new VerifyOtpResponse[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
