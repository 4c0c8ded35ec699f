/*
 * Parcelable product holder with no fields, so parcelling stores nothing and unparcelling gives
 * back a fresh, empty Product.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product on an appointment line or in the guest record.
 */
public class Product implements Parcelable {

    public Product() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, matching the constructor below, which reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Product(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR to rebuild products and their typed arrays.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
