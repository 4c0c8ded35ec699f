/*
 * Pairs one service line of an invoice with the membership, package and discount applied to that
 * service. Gson fills it from the JSON keys in the annotations, and Android parceling carries it
 * between components. writeToParcel emits the four nested Parcelables in a fixed order, the Parcel
 * constructor reads them back in that order, and CREATOR routes unparcelling through that
 * constructor. Any field may be null, and the null is kept across the round trip.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceService implements Parcelable {
    @Expose
    @SerializedName(value = "AppointmentService")
    private AppointmentService appointmentService;
    @Expose
    @SerializedName(value = "AppliedMembership")
    private AppliedMembership appliedMembership;
    @Expose
    @SerializedName(value = "AppliedPackage")
    private AppliedPackage appliedPackage;
    @Expose
    @SerializedName(value = "AppliedDiscount")
    private AppliedDiscount appliedDiscount;

    public InvoiceService() {
    }

    /**
     * The order must match writeToParcel: service, membership, package, discount. If a field is
     * added here but not there, or the other way round, every later read is shifted onto the wrong
     * type.
     */
    protected InvoiceService(Parcel in) {
        appointmentService = in.readParcelable(AppointmentService.class.getClassLoader());
        appliedMembership = in.readParcelable(AppliedMembership.class.getClassLoader());
        appliedPackage = in.readParcelable(AppliedPackage.class.getClassLoader());
        appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
    }

    public AppointmentService getAppointmentService() {
        return appointmentService;
    }

    public void setAppointmentService(AppointmentService appointmentService) {
        this.appointmentService = appointmentService;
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

    public static final Creator<InvoiceService> CREATOR = new Creator<InvoiceService>() {
        @Override
        public InvoiceService createFromParcel(Parcel in) {
            return new InvoiceService(in);
        }

        @Override
        public InvoiceService[] newArray(int size) {
            return new InvoiceService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are forwarded unchanged to each nested object. Any reordering here must be
        // mirrored in the Parcel constructor.
        parcel.writeParcelable(appointmentService, flags);
        parcel.writeParcelable(appliedMembership, flags);
        parcel.writeParcelable(appliedPackage, flags);
        parcel.writeParcelable(appliedDiscount, flags);
    }
}
