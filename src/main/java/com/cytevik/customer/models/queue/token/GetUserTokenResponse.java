/*
 * Holds a token reply with a token string and an Error object, read by Gson from the keys Token
 * and Error, and can be passed in a Parcel.
 */
package com.cytevik.customer.models.queue.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class GetUserTokenResponse implements Parcelable {

    @SerializedName(value = "Token")

    @Expose
    private String token;
    @SerializedName(value = "Error")

    @Expose
    private Error error;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.token);
        // Error is written as a nested Parcelable, which records its class name. A null error is
        // written as null and read back as null.
        dest.writeParcelable(this.error, flags);
    }


    public GetUserTokenResponse() {
    }


    protected GetUserTokenResponse(Parcel in) {
        this.token = in.readString();
        // Error's own class loader is passed so that the nested Parcelable's CREATOR can be found.
        // This read must follow the token string to match the write order.
        this.error = in.readParcelable(Error.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<GetUserTokenResponse> CREATOR = new Parcelable.Creator<GetUserTokenResponse>() {
        @Override
        public GetUserTokenResponse createFromParcel(Parcel source) {
            return new GetUserTokenResponse(source);
        }

        @Override
        public GetUserTokenResponse[] newArray(int size) {
            return new GetUserTokenResponse[size];
        }
    };
}
