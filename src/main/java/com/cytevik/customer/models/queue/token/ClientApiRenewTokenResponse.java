/*
 * Holds the reply to a token renewal: an access token, a message and a center id, bound by Gson to
 * the keys access_token, message and centerId. The same three strings can travel in a Parcel,
 * where writeToParcel and the Parcel constructor must keep the same order.
 */
package com.cytevik.customer.models.queue.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientApiRenewTokenResponse implements Parcelable {

    @Expose
    @SerializedName(value = "access_token")

    private String accessToken;
    @Expose
    @SerializedName(value = "message")

    private String message;
    @Expose
    @SerializedName(value = "centerId")

    private String centerId;


    public String getAccessToken() {
        return accessToken;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public String getCenterId() {
        return centerId;
    }


    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the Parcel layout. The constructor reads accessToken, message and centerId
        // in exactly this sequence, so adding or moving a field means changing both places
        // together.
        dest.writeString(this.accessToken);
        dest.writeString(this.message);
        dest.writeString(this.centerId);
    }


    public ClientApiRenewTokenResponse() {
    }


    protected ClientApiRenewTokenResponse(Parcel in) {
        this.accessToken = in.readString();
        this.message = in.readString();
        this.centerId = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


    public static final Parcelable.Creator<ClientApiRenewTokenResponse> CREATOR = new Parcelable.Creator<ClientApiRenewTokenResponse>() {
        @Override
        public ClientApiRenewTokenResponse createFromParcel(Parcel source) {
            return new ClientApiRenewTokenResponse(source);
        }

        @Override
        public ClientApiRenewTokenResponse[] newArray(int size) {
            return new ClientApiRenewTokenResponse[size];
        }
    };
}
