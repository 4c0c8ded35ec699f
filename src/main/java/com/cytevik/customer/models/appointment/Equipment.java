/*
 * Parcelable equipment holder with no fields, so a Parcel round trip carries no data and gives
 * back an empty Equipment.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equipment booked for an appointment service.
 */
public class Equipment implements Parcelable {

    public Equipment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the protected constructor, which reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Equipment(Parcel in) {
    }

    /**
     * Android uses this static CREATOR to rebuild equipment entries and typed arrays of them.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel source) {
            return new Equipment(source);
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
