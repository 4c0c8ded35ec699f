/*
 * Holds prepaid-card sale settings: a flag for whether sale is enabled and a nested PriceAndValue
 * object. Both are read by Gson and carried across a Parcel. writeToParcel writes the nested
 * object first and the flag second, and the Parcel constructor reads them in that same order. If
 * either side changed its order, the flag's bytes would be read as the nested object.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidCardSettings implements Parcelable {

    @SerializedName("PriceAndValue")
    @Expose
    private PriceAndValue priceAndValue;
    @SerializedName("EnableSale")
    @Expose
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own fields and also accepts
        // null, so an absent priceAndValue comes back as null.
        dest.writeParcelable(this.priceAndValue, flags);
        dest.writeValue(this.enableSale);
    }

    public PrepaidCardSettings() {
    }

    protected PrepaidCardSettings(Parcel in) {
        this.priceAndValue = in.readParcelable(PriceAndValue.class.getClassLoader());
        this.enableSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepaidCardSettings> CREATOR = new Parcelable.Creator<PrepaidCardSettings>() {
        @Override
        public PrepaidCardSettings createFromParcel(Parcel source) {
            return new PrepaidCardSettings(source);
        }

        @Override
        public PrepaidCardSettings[] newArray(int size) {
            return new PrepaidCardSettings[size];
        }
    };
}
