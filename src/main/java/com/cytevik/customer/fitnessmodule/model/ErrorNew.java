/*
 * Same code-and-message pair as ErrorEx but under lowercase JSON names, and Parcelable so it can
 * be put in an Intent or Bundle. The parcel holds exactly an int followed by a string, which the
 * creator hands straight to the constructor.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error carried by the fitness API replies under "error": a numeric code and a message, which may
 * be null.
 */
public final class ErrorNew implements Parcelable {

    /**
     * With no no-arg constructor, Gson sets final fields by reflection; a reply without code
     * leaves 0.
     */
    @SerializedName("code")
    private final int statusCode;

    @SerializedName("message")
    private final String message;

    public ErrorNew(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The code is written before the message, and the creator reads them back in that order.
        parcel.writeInt(this.statusCode);
        parcel.writeString(this.message);
    }

    public static final Creator CREATOR = new ErrorNewCreator();

    public static final class ErrorNewCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so readInt runs before readString, matching
            // the write order.
            return new ErrorNew(in.readInt(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ErrorNew[size];
        }
    }
}
