/*
 * Holds gift card sale options read by Gson and lets Android pass them between components as a
 * Parcelable. writeToParcel writes priceAndValue and then enableSale, and the Parcel constructor
 * reads them back in that same order, so the two methods must change together.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardSettings implements Parcelable {


    @Expose
    @SerializedName(value = "PriceAndValue")
    private PriceAndValue priceAndValue;

    /**
     * This is a Boolean object, so it has three states: true, false, or null when "EnableSale" is
     * absent.
     */
    @Expose
    @SerializedName(value = "EnableSale")
    private Boolean enableSale;

    public PriceAndValue getPriceAndValue() {
        return priceAndValue;
    }

    public void setPriceAndValue(PriceAndValue priceAndValue) {
        this.priceAndValue = priceAndValue;
    }

    public Boolean getEnableSale() {
        return enableSale;
    }

    public void setEnableSale(Boolean enableSale) {
        this.enableSale = enableSale;
    }


    public static final Creator<GiftCardSettings> CREATOR = new Creator<GiftCardSettings>() {
        @Override
        public GiftCardSettings createFromParcel(Parcel source) {
            return new GiftCardSettings(source);
        }

        @Override
        public GiftCardSettings[] newArray(int size) {
            return new GiftCardSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.priceAndValue, flags);
        // writeValue records a type marker, so a null flag is read back as null rather than false.
        dest.writeValue(this.enableSale);
    }

    public GiftCardSettings() {
    }

    protected GiftCardSettings(Parcel in) {
        // readParcelable returns null where null was written, so a missing PriceAndValue also
        // survives the round trip.
        this.priceAndValue = in.readParcelable(PriceAndValue.class.getClassLoader());
        this.enableSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
