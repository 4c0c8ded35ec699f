/*
 * Holds no data; its Parcelable methods write and read nothing, so instances can go into a Parcel
 * or Bundle and come back as new empty objects.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A warning on an open slot.
 */
public class Warning implements Parcelable {

    public Warning() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Warning(Parcel in) {
    }

    /**
     * Static CREATOR the platform needs to unparcel Warning objects and arrays.
     */
    public static final Creator<Warning> CREATOR = new Creator<Warning>() {
        @Override
        public Warning createFromParcel(Parcel source) {
            return new Warning(source);
        }

        @Override
        public Warning[] newArray(int size) {
            return new Warning[size];
        }
    };
}
