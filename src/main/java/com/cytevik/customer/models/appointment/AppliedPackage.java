/*
 * Records a package discount on one invoice item: the package id, the amount, an action string and
 * the item id. Gson fills it from the annotated keys. It is parceled in the same four-field order
 * as AppliedMembership, with the package id in place of the membership id.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedPackage implements Parcelable {

    @Expose
    @SerializedName("PackageId")
    private String packageId;

    /**
     * A primitive double, as in AppliedMembership. An absent key gives 0.0, so a zero amount
     * cannot be told apart from a missing one.
     */
    @Expose
    @SerializedName("DiscountAmount")
    private double discountAmount;


    @Expose
    @SerializedName("Action")
    private String action;


    @Expose
    @SerializedName("InvoiceItemId")
    private String invoiceItemId;


    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string, the double, then the two strings. AppliedPackage(Parcel) must read them
     * in that same sequence, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageId);
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.action);
        dest.writeString(this.invoiceItemId);
    }

    public AppliedPackage() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; readDouble gives back the exact
     * stored amount.
     */
    protected AppliedPackage(Parcel in) {
        this.packageId = in.readString();
        this.discountAmount = in.readDouble();
        this.action = in.readString();
        this.invoiceItemId = in.readString();
    }

    /**
     * Android uses this creator to turn Parcel data back into AppliedPackage objects and arrays.
     */
    public static final Parcelable.Creator<AppliedPackage> CREATOR = new Parcelable.Creator<AppliedPackage>() {
        @Override
        public AppliedPackage createFromParcel(Parcel source) {
            return new AppliedPackage(source);
        }

        @Override
        public AppliedPackage[] newArray(int size) {
            return new AppliedPackage[size];
        }
    };
}
