/*
 * Wraps a time zone id so Gson can read it from the "Id" key and a Parcel can carry it as one
 * boxed value.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time zone of a center, by its id.
 */
public class TimeZonelocal implements Parcelable {

    /**
     * Boxed Integer: null when the key is absent, and writeValue and readValue keep that null
     * across parceling.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public TimeZonelocal() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected TimeZonelocal(Parcel in) {
        // readValue needs a class loader to resolve the tagged type; it returns the Integer that
        // was written, or null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<TimeZonelocal> CREATOR = new Creator<TimeZonelocal>() {
        @Override
        public TimeZonelocal createFromParcel(Parcel source) {
            return new TimeZonelocal(source);
        }

        @Override
        public TimeZonelocal[] newArray(int size) {
            return new TimeZonelocal[size];
        }
    };
}
