/*
 * Carries a single token string, sent as the JSON key "Token", and lets the same object be passed
 * between Android components through a Parcel.
 */
package com.cytevik.customer.models.queue.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientApiRenewTokenRequest implements Parcelable {

    /**
     * Gson reads and writes this under the key "Token". A null value is allowed and survives a
     * Parcel round trip, because writeString and readString both carry null.
     */
    @SerializedName(value = "Token")

    @Expose
    private String token;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.token);
    }


    public ClientApiRenewTokenRequest() {
    }


    protected ClientApiRenewTokenRequest(Parcel in) {
        this.token = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ClientApiRenewTokenRequest> CREATOR = new Parcelable.Creator<ClientApiRenewTokenRequest>() {
        @Override
        public ClientApiRenewTokenRequest createFromParcel(Parcel source) {
            return new ClientApiRenewTokenRequest(source);
        }

        @Override
        public ClientApiRenewTokenRequest[] newArray(int size) {
            return new ClientApiRenewTokenRequest[size];
        }
    };
}
