/*
 * Holds one series-package line of an invoice together with the membership, package and discount
 * applied to it. Gson fills it from the JSON keys named in the annotations, and it is passed
 * between Android components as a Parcelable. Each of the four references is written with
 * writeParcelable and restored in the same order by the Parcel constructor, which CREATOR calls.
 * Any of them may be null, and a null stays null after a parcel round trip.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSeriesPackage implements Parcelable {

    @Expose
    @SerializedName(value = "AppointmentSeriesPackage")
    private AppointmentSeriesPackage appointmentSeriesPackage;
    @Expose
    @SerializedName(value = "AppliedMembership")
    private AppliedMembership appliedMembership;
    @Expose
    @SerializedName(value = "AppliedPackage")
    private AppliedPackage appliedPackage;
    @Expose
    @SerializedName(value = "AppliedDiscount")
    private AppliedDiscount appliedDiscount;

    public InvoiceSeriesPackage() {
    }

    /**
     * Reads the four nested objects in exactly the order writeToParcel wrote them. Swapping two
     * lines would hand one type's bytes to another type's class loader and creator, and corrupt
     * every field after it. The class loader of each field's own class is passed so that its
     * CREATOR can be found.
     */
    protected InvoiceSeriesPackage(Parcel in) {
        appointmentSeriesPackage = in.readParcelable(AppointmentSeriesPackage.class.getClassLoader());
        appliedMembership = in.readParcelable(AppliedMembership.class.getClassLoader());
        appliedPackage = in.readParcelable(AppliedPackage.class.getClassLoader());
        appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
    }

    public AppointmentSeriesPackage getAppointmentSeriesPackage() {
        return appointmentSeriesPackage;
    }

    public void setAppointmentSeriesPackage(AppointmentSeriesPackage appointmentSeriesPackage) {
        this.appointmentSeriesPackage = appointmentSeriesPackage;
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

    public static final Creator<InvoiceSeriesPackage> CREATOR = new Creator<InvoiceSeriesPackage>() {
        @Override
        public InvoiceSeriesPackage createFromParcel(Parcel in) {
            return new InvoiceSeriesPackage(in);
        }

        @Override
        public InvoiceSeriesPackage[] newArray(int size) {
            return new InvoiceSeriesPackage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The incoming flags are passed on unchanged, so each nested object is written in the same
        // context as this one. Keep this order in step with the Parcel constructor.
        parcel.writeParcelable(appointmentSeriesPackage, flags);
        parcel.writeParcelable(appliedMembership, flags);
        parcel.writeParcelable(appliedPackage, flags);
        parcel.writeParcelable(appliedDiscount, flags);
    }
}
