/*
 * Parcelable marker with no fields: a VirtualGuest written to a Parcel and read back is a new
 * empty object, since both writeToParcel and the Parcel constructor do nothing.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual guest of a slot booking.
 */
public class VirtualGuest implements Parcelable {

    public VirtualGuest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected VirtualGuest(Parcel in) {
    }

    /**
     * Looked up by the platform to rebuild VirtualGuest instances and arrays from a Parcel.
     */
    public static final Creator<VirtualGuest> CREATOR = new Creator<VirtualGuest>() {
        @Override
        public VirtualGuest createFromParcel(Parcel source) {
            return new VirtualGuest(source);
        }

        @Override
        public VirtualGuest[] newArray(int size) {
            return new VirtualGuest[size];
        }
    };
}
