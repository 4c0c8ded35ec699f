/*
 * Represents an error with a numeric code and a message, parsed by Gson from "code" and "message"
 * and parcelable for passing between Android components. The Parcel constructor must read the
 * fields in the order writeToParcel writes them.
 */
package com.cytevik.customer.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorModel implements Parcelable {

    /**
     * Boxed Integer, so an absent code stays null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, which lets a null code survive the round trip;
        // readValue then returns either null or an Integer, which is cast back.
        dest.writeValue(this.statusCode);
        dest.writeString(this.message);
    }

    protected ErrorModel(Parcel in) {
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<ErrorModel> CREATOR =
            new Parcelable.Creator<ErrorModel>() {
                public ErrorModel createFromParcel(Parcel source) {
                    return new ErrorModel(source);
                }

                public ErrorModel[] newArray(int size) {
                    return new ErrorModel[size];
                }
            };
}
