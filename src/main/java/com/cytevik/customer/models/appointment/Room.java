/*
 * Parcelable Room with no fields; writing it records nothing and reading it back yields a new
 * empty instance, so both sides always match.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Room booked for an appointment service.
 */
public class Room implements Parcelable {

    public Room() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Room(Parcel in) {
    }

    /**
     * Required static CREATOR field through which Parcel rebuilds Room objects and arrays.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
