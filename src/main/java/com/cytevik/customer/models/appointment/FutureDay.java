/*
 * Holds one day string and whether it is available, parsed by Gson and passed between components
 * through a Parcel, where writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FutureDay implements Parcelable {

    @SerializedName("Day")
    @Expose
    private String day;
    /**
     * Boxed, so a missing "IsAvailable" key gives null. Callers must null-check before treating it
     * as a boolean.
     */
    @SerializedName("IsAvailable")
    @Expose
    private Boolean isAvailable;

    public FutureDay() {
    }

    public Boolean getAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        // writeValue tags the value's type, so a null availability survives the round trip.
        dest.writeValue(this.isAvailable);
    }

    /**
     * Reads the day first and then availability, matching the order in writeToParcel.
     */
    protected FutureDay(Parcel in) {
        this.day = in.readString();
        this.isAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<FutureDay> CREATOR = new Creator<FutureDay>() {
        public FutureDay createFromParcel(Parcel source) {
            return new FutureDay(source);
        }

        public FutureDay[] newArray(int size) {
            return new FutureDay[size];
        }
    };
}
