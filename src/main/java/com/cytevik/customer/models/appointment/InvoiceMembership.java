/*
 * Holds one membership entry of an invoice: the appointment membership, plus applied membership,
 * package and discount objects that may each be null. Gson fills it from the JSON keys shown, and
 * the object crosses Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the four nested objects in one fixed order, and Invoice rebuilds its membership list with
 * this CREATOR through createTypedArrayList.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceMembership implements Parcelable {

    @Expose
    @SerializedName(value = "AppointmentMembership")
    private AppointmentMembership appointmentMembership;
    @Expose
    @SerializedName(value = "AppliedMembership")
    private AppliedMembership appliedMembership;
    @Expose
    @SerializedName(value = "AppliedPackage")
    private AppliedPackage appliedPackage;
    @Expose
    @SerializedName(value = "AppliedDiscount")
    private AppliedDiscount appliedDiscount;

    public AppointmentMembership getAppointmentMembership() {
        return appointmentMembership;
    }

    public void setAppointmentMembership(AppointmentMembership appointmentMembership) {
        this.appointmentMembership = appointmentMembership;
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
     * Found by Android through the field name; createFromParcel delegates to the protected
     * constructor, and newArray supplies arrays of the requested size.
     */
    public static final Parcelable.Creator<InvoiceMembership> CREATOR = new Parcelable.Creator<InvoiceMembership>() {
        @Override
        public InvoiceMembership createFromParcel(Parcel source) {
            return new InvoiceMembership(source);
        }

        @Override
        public InvoiceMembership[] newArray(int size) {
            return new InvoiceMembership[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appointmentMembership, flags);
        dest.writeParcelable(this.appliedMembership, flags);
        dest.writeParcelable(this.appliedPackage, flags);
        dest.writeParcelable(this.appliedDiscount, flags);
    }

    /**
     * Used by Gson and by callers; all fields start null.
     */
    public InvoiceMembership() {
    }

    /**
     * The order here must match writeToParcel line for line, since a Parcel holds values only by
     * position.
     */
    protected InvoiceMembership(Parcel in) {
        this.appointmentMembership = in.readParcelable(AppointmentMembership.class.getClassLoader());
        this.appliedMembership = in.readParcelable(AppliedMembership.class.getClassLoader());
        this.appliedPackage = in.readParcelable(AppliedPackage.class.getClassLoader());
        this.appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
    }

}
