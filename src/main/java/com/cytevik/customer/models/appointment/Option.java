/*
 * Read-only redemption option that Gson fills and that Android components can pass as a
 * Parcelable.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The option a redemption was paid with: its redemption mode and name, e.g. a gift card number.
 */
public class Option implements Parcelable {

    /**
     * Boxed, so an option without a Mode keeps null rather than 0.
     */
    @SerializedName("Mode")
    @Expose
    private Integer mode;
    @SerializedName("Name")
    @Expose
    private String name;

    public Integer getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public Option() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed mode so a null survives; the constructor reads mode first and
        // name second, in the same order.
        dest.writeValue(this.mode);
        dest.writeString(this.name);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Option(Parcel in) {
        this.mode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild options from a Parcel.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
