/*
 * Occasion read by Gson from "id" and "name" and parceled as those two strings, written and read
 * in the same order so the fields do not swap.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Occasion of a gift card.
 */
public class Occasion implements Parcelable {
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public Occasion() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the name alone, so code that turns an Occasion into text shows its name; a missing
     * name gives null.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an occasion without an id or name round-trips with that
        // null.
        dest.writeString(id);
        dest.writeString(name);
    }

    protected Occasion(Parcel in) {
        id = in.readString();
        name = in.readString();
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
