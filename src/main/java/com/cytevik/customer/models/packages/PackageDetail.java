/*
 * Describes one benefit line of a package: its names, quantity, used and balance counts, and an
 * add-on flag. It is parsed from JSON by Gson and made Parcelable for handing between Android
 * components. Counts are boxed Integers that stay null when their key is missing. The class does
 * not derive balance from quantity and used; it stores whatever the JSON held. writeToParcel and
 * the Parcel constructor share one field order that both must keep.
 */
package com.cytevik.customer.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PackageDetail implements Parcelable {

    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("BenefitName")
    @Expose
    private String benefitName;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("Used")
    @Expose
    private Integer used;
    @SerializedName("Balance")
    @Expose
    private Integer balance;
    @SerializedName("IsAddOn")
    @Expose
    private Boolean isAddOn;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Boolean getIsAddOn() {
        return isAddOn;
    }

    public void setIsAddOn(Boolean isAddOn) {
        this.isAddOn = isAddOn;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.benefitName);
        // writeValue writes a type tag before each boxed number, so null counts round-trip as
        // null. writeInt would throw here on a null Integer when unboxing.
        dest.writeValue(this.quantity);
        dest.writeValue(this.used);
        dest.writeValue(this.balance);
        dest.writeValue(this.isAddOn);
    }

    public PackageDetail() {
    }

    protected PackageDetail(Parcel in) {
        this.packageName = in.readString();
        this.benefitName = in.readString();
        // Each cast relies on the matching writeValue call. Reading fields out of order would hand
        // this cast a String or Boolean and throw ClassCastException.
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.used = (Integer) in.readValue(Integer.class.getClassLoader());
        this.balance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAddOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PackageDetail> CREATOR = new Parcelable.Creator<PackageDetail>() {
        @Override
        public PackageDetail createFromParcel(Parcel source) {
            return new PackageDetail(source);
        }

        @Override
        public PackageDetail[] newArray(int size) {
            // Lets the framework allocate a typed PackageDetail array when unparcelling arrays of
            // this type.
            return new PackageDetail[size];
        }
    };
}
