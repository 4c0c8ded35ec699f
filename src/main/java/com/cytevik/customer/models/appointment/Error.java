/*
 * Error record that Gson reads from API replies, that can also be built by hand through its
 * setters, and that can be passed across a Parcel. The Parcel write and read handle the code first
 * and the message second.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error carried by the appointment API replies: a numeric code and a message. ErrorParser also
 * fills one from an error body by hand.
 */
public class Error implements Parcelable {

    /**
     * Named statusCode here but read from the ErrorCode key; boxed, so a reply without a code
     * leaves it null.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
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

    public Error() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null code as null instead of turning it into 0.
        dest.writeValue(this.statusCode);
        dest.writeString(this.message);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Error(Parcel in) {
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel source) {
            return new Error(source);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };
}
