/*
 * Parcelable permission holder with no fields, so a Parcel round trip carries no data and returns
 * an empty Permission.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Permission part of service custom data.
 */
public class Permission implements Parcelable {

    public Permission() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which keeps it in step with the protected constructor, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Permission(Parcel in) {
    }

    /**
     * Android uses this static CREATOR to rebuild permissions and typed arrays of them.
     */
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel source) {
            return new Permission(source);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
