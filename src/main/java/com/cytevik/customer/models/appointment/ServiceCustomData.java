/*
 * Wraps a single Permission object that Gson fills from the "Permission" JSON key. It is
 * Parcelable, so it can travel in an Intent or Bundle, and the parcel holds just that one nested
 * Parcelable.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCustomData implements Parcelable {

    public static final Creator<ServiceCustomData> CREATOR = new Creator<ServiceCustomData>() {
        @Override
        public ServiceCustomData createFromParcel(Parcel source) {
            return new ServiceCustomData(source);
        }

        @Override
        public ServiceCustomData[] newArray(int size) {
            return new ServiceCustomData[size];
        }
    };
    @Expose
    @SerializedName("Permission")
    private Permission permission;

    /**
     * Reads the Permission with its own class loader, which readParcelable needs to find that
     * type's CREATOR. A null written by writeToParcel reads back as null.
     */
    protected ServiceCustomData(Parcel in) {
        this.permission = in.readParcelable(Permission.class.getClassLoader());
    }

    public ServiceCustomData() {
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.permission, flags);
    }
}
