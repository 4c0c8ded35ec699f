/*
 * Holds two flags, AllowDifference and RequiresAuthorization, bound by Gson. It is Parcelable so
 * PrepaidCardSettings can nest it with writeParcelable. Its own writeToParcel and Parcel
 * constructor handle the flags in a fixed order that both must share.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceAndValue implements Parcelable {

    @SerializedName("AllowDifference")
    @Expose
    private Boolean allowDifference;
    @SerializedName("RequiresAuthorization")
    @Expose
    private Boolean requiresAuthorization;

    public Boolean getAllowDifference() {
        return allowDifference;
    }

    public void setAllowDifference(Boolean allowDifference) {
        this.allowDifference = allowDifference;
    }

    public Boolean getRequiresAuthorization() {
        return requiresAuthorization;
    }

    public void setRequiresAuthorization(Boolean requiresAuthorization) {
        this.requiresAuthorization = requiresAuthorization;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // allowDifference goes first and requiresAuthorization second, and the Parcel constructor
        // reads them in that order. A new field has to be added at the same position on both
        // sides.
        dest.writeValue(this.allowDifference);
        dest.writeValue(this.requiresAuthorization);
    }

    public PriceAndValue() {
    }

    protected PriceAndValue(Parcel in) {
        this.allowDifference = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.requiresAuthorization = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * readParcelable finds this by name when PrepaidCardSettings is rebuilt, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PriceAndValue> CREATOR = new Parcelable.Creator<PriceAndValue>() {
        @Override
        public PriceAndValue createFromParcel(Parcel source) {
            return new PriceAndValue(source);
        }

        @Override
        public PriceAndValue[] newArray(int size) {
            return new PriceAndValue[size];
        }
    };
}
