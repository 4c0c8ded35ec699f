/*
 * Holds one product entry of an invoice: the appointment product, plus applied membership, package
 * and discount objects that may each be null. Gson fills it from the JSON keys shown.
 * writeToParcel writes the four nested objects in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. Invoice rebuilds its product list
 * element by element with this CREATOR.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceProduct implements Parcelable {
    @Expose
    @SerializedName(value = "AppointmentProduct")
    private AppointmentProduct appointmentProduct;
    @Expose
    @SerializedName(value = "AppliedMembership")
    private AppliedMembership appliedMembership;
    @Expose
    @SerializedName(value = "AppliedPackage")
    private AppliedPackage appliedPackage;
    @Expose
    @SerializedName(value = "AppliedDiscount")
    private AppliedDiscount appliedDiscount;

    /**
     * createTypedArrayList in Invoice calls createFromParcel once per element, which delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<InvoiceProduct> CREATOR = new Parcelable.Creator<InvoiceProduct>() {
        @Override
        public InvoiceProduct createFromParcel(Parcel source) {
            return new InvoiceProduct(source);
        }

        @Override
        public InvoiceProduct[] newArray(int size) {
            return new InvoiceProduct[size];
        }
    };

    public AppointmentProduct getAppointmentProduct() {
        return appointmentProduct;
    }

    public void setAppointmentProduct(AppointmentProduct appointmentProduct) {
        this.appointmentProduct = appointmentProduct;
    }

    public AppliedMembership getAppliedMembership() {
        return appliedMembership;
    }

    public void setAppliedMembership(AppliedMembership appliedMembership) {
        this.appliedMembership = appliedMembership;
    }

    public AppliedPackage getAppliedPackage() {
        return appliedPackage;
    }

    public void setAppliedPackage(AppliedPackage appliedPackage) {
        this.appliedPackage = appliedPackage;
    }

    public AppliedDiscount getAppliedDiscount() {
        return appliedDiscount;
    }

    public void setAppliedDiscount(AppliedDiscount appliedDiscount) {
        this.appliedDiscount = appliedDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appointmentProduct, flags);
        dest.writeParcelable(this.appliedMembership, flags);
        dest.writeParcelable(this.appliedPackage, flags);
        dest.writeParcelable(this.appliedDiscount, flags);
    }

    /**
     * Used by Gson and by callers; all four fields start null.
     */
    public InvoiceProduct() {
    }

    /**
     * Must read in the same order writeToParcel writes; reordering only one side would feed one
     * nested type's bytes to another type's CREATOR.
     */
    protected InvoiceProduct(Parcel in) {
        this.appointmentProduct = in.readParcelable(AppointmentProduct.class.getClassLoader());
        this.appliedMembership = in.readParcelable(AppliedMembership.class.getClassLoader());
        this.appliedPackage = in.readParcelable(AppliedPackage.class.getClassLoader());
        this.appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
    }
}
