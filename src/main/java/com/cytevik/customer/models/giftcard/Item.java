/*
 * Declares no data; its Parcelable methods write and read nothing, so an Item passed through a
 * Parcel returns as a new empty instance.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a gift card.
 */
public class Item implements Parcelable {

    public Item() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Item(Parcel in) {
    }

    /**
     * Static CREATOR the platform requires to unparcel Item objects and arrays.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
