package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * One day with an availability flag, read from "Day" and "IsAvailable". The day is kept as the raw
 * string from the response.
 */
public class FutureDay implements Parcelable {

    @c_2(a = "Day")
    @a_2
    private String day;
    @c_2(a = "IsAvailable")
    @a_2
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
        // Order must match the Parcel constructor: day first, then the flag. writeValue keeps a
        // null flag as null.
        dest.writeString(this.day);
        dest.writeValue(this.isAvailable);
    }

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
