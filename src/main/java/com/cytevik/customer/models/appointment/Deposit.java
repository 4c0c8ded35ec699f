/*
 * Parcelable deposit holder with no fields, so it carries no data across a Parcel.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deposit settings of a service.
 */
public class Deposit implements Parcelable {

    public Deposit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Deposit(Parcel in) {
    }

    /**
     * Android uses this CREATOR to rebuild instances, and each one comes back as an empty Deposit.
     */
    public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
        @Override
        public Deposit createFromParcel(Parcel source) {
            return new Deposit(source);
        }

        @Override
        public Deposit[] newArray(int size) {
            return new Deposit[size];
        }
    };
}
