/*
 * A Parcelable with no fields. Writing adds nothing to the parcel and reading consumes nothing, so
 * each round trip yields a new empty instance.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePaths implements Parcelable {
    public ImagePaths() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ImagePaths(Parcel in) {
    }

    public static final Creator<ImagePaths> CREATOR = new Creator<ImagePaths>() {
        @Override
        public ImagePaths createFromParcel(Parcel in) {
            return new ImagePaths(in);
        }

        @Override
        public ImagePaths[] newArray(int size) {
            return new ImagePaths[size];
        }
    };
}
