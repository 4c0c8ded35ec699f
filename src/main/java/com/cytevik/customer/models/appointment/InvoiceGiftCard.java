/*
 * Holds one gift-card entry of an invoice: the gift card itself, plus applied membership, package
 * and discount objects that may each be null. Gson fills it from the JSON keys shown.
 * writeToParcel writes the four nested objects in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. Invoice rebuilds its gift-card list
 * element by element with this CREATOR.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceGiftCard implements Parcelable{

    @Expose
    @SerializedName(value = "AppointmentGiftCard")
    private AppointmentGiftCard appointmentGiftCard;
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
     * Invoice's Parcel constructor passes this to createTypedArrayList, and each createFromParcel
     * call delegates to the protected constructor.
     */
    public static final Parcelable.Creator<InvoiceGiftCard> CREATOR = new Parcelable.Creator<InvoiceGiftCard>() {
        @Override
        public InvoiceGiftCard createFromParcel(Parcel source) {
            return new InvoiceGiftCard(source);
        }

        @Override
        public InvoiceGiftCard[] newArray(int size) {
            return new InvoiceGiftCard[size];
        }
    };

    public AppointmentGiftCard getAppointmentGiftCard() {
        return appointmentGiftCard;
    }

    public void setAppointmentGiftCard(AppointmentGiftCard appointmentGiftCard) {
        this.appointmentGiftCard = appointmentGiftCard;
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

    /**
     * Used by Gson and by callers; all four fields start null.
     */
    public InvoiceGiftCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appointmentGiftCard, flags);
        dest.writeParcelable(this.appliedMembership, flags);
        dest.writeParcelable(this.appliedPackage, flags);
        dest.writeParcelable(this.appliedDiscount, flags);
    }

    /**
     * Reads back in writeToParcel's order; swapping two lines would hand one nested type's bytes
     * to another type's CREATOR.
     */
    protected InvoiceGiftCard(Parcel in) {
        this.appointmentGiftCard = in.readParcelable(AppointmentGiftCard.class.getClassLoader());
        this.appliedMembership = in.readParcelable(AppliedMembership.class.getClassLoader());
        this.appliedPackage = in.readParcelable(AppliedPackage.class.getClassLoader());
        this.appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
    }

}
