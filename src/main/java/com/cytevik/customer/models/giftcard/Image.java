/*
 * Parcelable with no fields: writing records nothing and reading back gives a new empty Image, so
 * only its type survives parceling.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image of a gift card design.
 */
public class Image implements Parcelable {

    public Image() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Image(Parcel in) {
    }

    /**
     * Creator used by Parcel to rebuild Image objects and arrays.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
