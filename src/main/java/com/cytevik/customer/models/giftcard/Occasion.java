package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Occasion of a gift card.
 */
public class Occasion implements Parcelable {

    public Occasion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Occasion(Parcel in) {
    }

    public static final Creator<Occasion> CREATOR = new Creator<Occasion>() {
        @Override
        public Occasion createFromParcel(Parcel source) {
            return new Occasion(source);
        }

        @Override
        public Occasion[] newArray(int size) {
            return new Occasion[size];
        }
    };
}
