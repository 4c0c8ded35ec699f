/*
 * Parcelable series package holder with no fields; parcelling it stores nothing, and rebuilding
 * gives a new, empty Package.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A series package on an appointment line.
 */
public class Package implements Parcelable {

    public Package() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, matching the constructor below, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Package(Parcel in) {
    }

    /**
     * CREATOR is the static field Android uses to rebuild packages and their typed arrays.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel source) {
            return new Package(source);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };
}
