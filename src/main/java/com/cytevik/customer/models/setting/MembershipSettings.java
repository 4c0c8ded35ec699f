/*
 * Holds one flag, EnableSale, which Gson reads from JSON. The class is Parcelable so the flag can
 * be written into and rebuilt from a Parcel.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipSettings implements Parcelable {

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
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt so that a null Boolean is kept. The Parcel
        // constructor reads it back with readValue and a cast, and that read must stay in step
        // with this write.
        dest.writeValue(this.enableSale);
    }

    public MembershipSettings() {
    }

    protected MembershipSettings(Parcel in) {
        this.enableSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MembershipSettings> CREATOR = new Parcelable.Creator<MembershipSettings>() {
        @Override
        public MembershipSettings createFromParcel(Parcel source) {
            return new MembershipSettings(source);
        }

        @Override
        public MembershipSettings[] newArray(int size) {
            return new MembershipSettings[size];
        }
    };
}
