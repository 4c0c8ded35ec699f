/*
 * Carries the outcome of a guest password change, filled by Gson from capitalised JSON keys and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must stay in step: both handle success, username, userId and error in that order. CREATOR
 * rebuilds instances through that constructor, so a change to one side needs the same change to
 * the other.
 */
package com.cytevik.customer.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class ChangeGuestPasswordResponse implements Parcelable {

    /**
     * A primitive, so a missing "Success" key leaves it false.
     */
    @SerializedName("Success")
    @Expose
    private boolean success;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("Error")
    @Expose
    private Error error;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ChangeGuestPasswordResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a single byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.username);
        dest.writeString(this.userId);
        // Error goes in as a Parcelable together with its class name, which the constructor reads
        // back using Error's class loader; a null error is written and read back as null.
        dest.writeParcelable(this.error, flags);
    }

    protected ChangeGuestPasswordResponse(Parcel in) {
        this.success = in.readByte() != 0;
        this.username = in.readString();
        this.userId = in.readString();
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<ChangeGuestPasswordResponse> CREATOR =
            new Creator<ChangeGuestPasswordResponse>() {
                public ChangeGuestPasswordResponse createFromParcel(Parcel source) {
                    return new ChangeGuestPasswordResponse(source);
                }

                public ChangeGuestPasswordResponse[] newArray(int size) {
                    return new ChangeGuestPasswordResponse[size];
                }
            };
}
