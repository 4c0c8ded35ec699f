/*
 * Parcelable shell with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a rebuilt Recipient carries no state.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recipient of a gift card.
 */
public class Recipient implements Parcelable {

    public Recipient() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Recipient(Parcel in) {
    }

    /**
     * Creator the platform looks up to rebuild Recipient instances and typed arrays from a Parcel.
     */
    public static final Creator<Recipient> CREATOR = new Creator<Recipient>() {
        @Override
        public Recipient createFromParcel(Parcel source) {
            return new Recipient(source);
        }

        @Override
        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };
}
