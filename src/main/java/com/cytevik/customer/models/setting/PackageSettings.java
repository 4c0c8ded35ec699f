/*
 * Same shape as MembershipSettings: a single EnableSale flag bound by Gson. writeToParcel and the
 * Parcel constructor copy it through a Parcel, and CREATOR lets Android rebuild the object.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageSettings implements Parcelable {

    @SerializedName("EnableSale")
    @Expose
    private Boolean enableSale;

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
        // Null-safe write: writeValue tags the value's type, so a missing flag comes back as null
        // rather than false.
        dest.writeValue(this.enableSale);
    }

    public PackageSettings() {
    }

    protected PackageSettings(Parcel in) {
        this.enableSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PackageSettings> CREATOR = new Parcelable.Creator<PackageSettings>() {
        @Override
        public PackageSettings createFromParcel(Parcel source) {
            // Android calls this through CREATOR to rebuild the object from the parcel it
            // receives.
            return new PackageSettings(source);
        }

        @Override
        public PackageSettings[] newArray(int size) {
            return new PackageSettings[size];
        }
    };
}
