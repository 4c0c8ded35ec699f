/*
 * Carries the minimum loyalty points needed for redemption, which Gson fills from
 * MinPointsForRedemption. It is Parcelable so Android components can pass it along. writeToParcel
 * and the Parcel constructor must handle the single field the same way, and CREATOR is the entry
 * point Android uses to rebuild the object.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsSettings implements Parcelable {

    @SerializedName("MinPointsForRedemption")
    @Expose
    private Double minPointsForRedemption;

    public Double getMinPointsForRedemption() {
        return minPointsForRedemption;
    }

    public void setMinPointsForRedemption(Double minPointsForRedemption) {
        this.minPointsForRedemption = minPointsForRedemption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null Double survives the round trip.
        // readValue in the Parcel constructor then gives back null.
        dest.writeValue(this.minPointsForRedemption);
    }

    public LoyaltyPointsSettings() {
    }

    protected LoyaltyPointsSettings(Parcel in) {
        this.minPointsForRedemption = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoyaltyPointsSettings> CREATOR = new Parcelable.Creator<LoyaltyPointsSettings>() {
        @Override
        public LoyaltyPointsSettings createFromParcel(Parcel source) {
            return new LoyaltyPointsSettings(source);
        }

        @Override
        public LoyaltyPointsSettings[] newArray(int size) {
            return new LoyaltyPointsSettings[size];
        }
    };
}
