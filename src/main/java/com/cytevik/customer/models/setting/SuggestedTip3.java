/*
 * Holds one suggested tip option, an amount plus a flag telling whether that amount is a
 * percentage. Gson fills it from the "Amount" and "IsPercent" keys. Android carries it between
 * components as a Parcelable, and the parcel constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedTip3 implements Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<SuggestedTip3> CREATOR = new Creator<SuggestedTip3>() {
        @Override
        public SuggestedTip3 createFromParcel(Parcel in) {
            return new SuggestedTip3(in);
        }

        @Override
        public SuggestedTip3[] newArray(int size) {
            return new SuggestedTip3[size];
        }
    };
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("IsPercent")
    @Expose
    private Boolean isPercent;

    /**
     * @return The Amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * @param Amount The Amount
     */
    public void setAmount(Double Amount) {
        this.amount = Amount;
    }

    /**
     * @return The IsPercent
     */
    public Boolean getIsPercent() {
        return isPercent;
    }

    /**
     * @param IsPercent The IsPercent
     */
    public void setIsPercent(Boolean IsPercent) {
        this.isPercent = IsPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null amount or flag comes back as null
        // after the round trip.
        dest.writeValue(amount);
        dest.writeValue(isPercent);
    }

    public SuggestedTip3() {
    }

    protected SuggestedTip3(Parcel in) {
        // Reads must follow the write order; swapping these two would cast a Boolean to Double and
        // throw ClassCastException.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        isPercent = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
