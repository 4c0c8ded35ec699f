/*
 * Carries a single RoundingDecimals integer that Gson reads from JSON. It is Parcelable, so the
 * value can be written into and rebuilt from a Parcel.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceSettings implements Parcelable {

    /**
     * Boxed Integer, so an absent key stays null. Unboxing it to int without a null check throws
     * NullPointerException.
     */
    @SerializedName("RoundingDecimals")
    @Expose
    private Integer roundingDecimals;

    public Integer getRoundingDecimals() {
        return roundingDecimals;
    }

    public void setRoundingDecimals(Integer roundingDecimals) {
        this.roundingDecimals = roundingDecimals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null Integer intact, which matches the readValue cast in the Parcel
        // constructor.
        dest.writeValue(this.roundingDecimals);
    }

    public PriceSettings() {
    }

    protected PriceSettings(Parcel in) {
        this.roundingDecimals = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PriceSettings> CREATOR = new Parcelable.Creator<PriceSettings>() {
        @Override
        public PriceSettings createFromParcel(Parcel source) {
            return new PriceSettings(source);
        }

        @Override
        public PriceSettings[] newArray(int size) {
            return new PriceSettings[size];
        }
    };
}
