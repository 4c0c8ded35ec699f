/*
 * Holds an appointment group in the webstore's JSON shape. Most keys here are snake_case, such as
 * "appointment_group_id" and "center_details", while the invoice, autopay and tip fields keep
 * capitalised keys. Gson fills the object from JSON, and the Parcelable methods let it be passed
 * between Android components. writeToParcel and the Parcel constructor must list the parcelled
 * fields in the same order, because a Parcel is read back strictly in sequence. Unlike
 * AppointmentGroup, this class parcels its list with writeList and readList rather than the
 * typed-list calls.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppointmentGroupWebstore implements Parcelable {
    @Expose
    @SerializedName(value = "appointment_group_id")
    private String appointmentGroupId;
    @Expose
    @SerializedName(value = "center_details")
    private WebstoreCustomCenterModel centerDetails;
    @Expose
    @SerializedName(value = "no_of_guests")
    private Integer noOfGuests;
    @Expose
    @SerializedName(value = "guest_details")
    private GuestDetails guestDetails;
    @Expose
    @SerializedName(value = "appointment_details")
    private List<AppointmentDetails> appointmentDetails = null;
    @Expose
    @SerializedName(value = "InvoiceAuthStatus")
    private Integer invoiceAuthStatus;
    @Expose
    @SerializedName(value = "InvTransactionStatusForAutoPay")
    private Integer invTransactionStatusForAutoPay;
    @Expose
    @SerializedName(value = "TipPaidThroughAutopay")
    private Boolean tipPaidThroughAutopay;
    /**
     * Holds the time exactly as the server sent it. This class does no parsing or time-zone
     * conversion.
     */
    @Expose
    @SerializedName(value = "InvoiceClosedTimeInCenter")
    private String invoiceClosedTimeInCenter;

    /**
     * Boxed so that an absent "deposit_amount" stays null, which is distinct from a deposit of
     * 0.0.
     */
    @Expose
    @SerializedName(value = "deposit_amount")
    private Double depositAmount;

    /**
     * Creates an instance with every field null, for Gson and for code that fills the object
     * through setters.
     */
    public AppointmentGroupWebstore() {
    }

    /**
     * Reads in the order writeToParcel writes: id, center, guest count, details list, two status
     * integers, tip flag, closed time and deposit.
     */
    protected AppointmentGroupWebstore(Parcel in) {
        this.appointmentGroupId = in.readString();
        this.centerDetails = in.readParcelable(WebstoreCustomCenterModel.class.getClassLoader());
        this.noOfGuests = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into an existing list rather than returning a new one, so a fresh
        // ArrayList is created first. Each element is unmarshalled with AppointmentDetails' class
        // loader.
        this.appointmentDetails = new ArrayList<>();
        in.readList(this.appointmentDetails, AppointmentDetails.class.getClassLoader());
        this.invoiceAuthStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invTransactionStatusForAutoPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tipPaidThroughAutopay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.invoiceClosedTimeInCenter = in.readString();
        // This cast matches the Double that writeValue wrote. If the read order drifted from the
        // write order, the cast would throw ClassCastException.
        this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    public WebstoreCustomCenterModel getCenterDetails() {
        return centerDetails;
    }

    public void setCenterDetails(WebstoreCustomCenterModel centerDetails) {
        this.centerDetails = centerDetails;
    }

    public Integer getNoOfGuests() {
        return noOfGuests;
    }

    public void setNoOfGuests(Integer noOfGuests) {
        this.noOfGuests = noOfGuests;
    }

    public List<AppointmentDetails> getAppointmentDetails() {
        return appointmentDetails;
    }

    public void setAppointmentDetails(List<AppointmentDetails> appointmentDetails) {
        this.appointmentDetails = appointmentDetails;
    }

    public Integer getInvoiceAuthStatus() {
        return invoiceAuthStatus;
    }

    public void setInvoiceAuthStatus(Integer invoiceAuthStatus) {
        this.invoiceAuthStatus = invoiceAuthStatus;
    }

    public Integer getInvTransactionStatusForAutoPay() {
        return invTransactionStatusForAutoPay;
    }

    public void setInvTransactionStatusForAutoPay(Integer invTransactionStatusForAutoPay) {
        this.invTransactionStatusForAutoPay = invTransactionStatusForAutoPay;
    }

    public Boolean getTipPaidThroughAutopay() {
        return tipPaidThroughAutopay;
    }

    public void setTipPaidThroughAutopay(Boolean tipPaidThroughAutopay) {
        this.tipPaidThroughAutopay = tipPaidThroughAutopay;
    }

    public String getInvoiceClosedTimeInCenter() {
        return invoiceClosedTimeInCenter;
    }

    public void setInvoiceClosedTimeInCenter(String invoiceClosedTimeInCenter) {
        this.invoiceClosedTimeInCenter = invoiceClosedTimeInCenter;
    }

    public GuestDetails getGuestDetails() {
        return guestDetails;
    }

    public void setGuestDetails(GuestDetails guestDetails) {
        this.guestDetails = guestDetails;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appointmentGroupId);
        dest.writeParcelable(this.centerDetails, flags);
        dest.writeValue(this.noOfGuests);
        // writeList writes each element through writeValue, which stores the element's class along
        // with its data. Each AppointmentDetails must therefore be a type that Parcel.writeValue
        // can marshal, or writing throws.
        dest.writeList(this.appointmentDetails);
        dest.writeValue(this.invoiceAuthStatus);
        dest.writeValue(this.invTransactionStatusForAutoPay);
        dest.writeValue(this.tipPaidThroughAutopay);
        dest.writeString(this.invoiceClosedTimeInCenter);
        dest.writeValue(this.depositAmount);
    }

    /**
     * Parcel looks up this static field by the name CREATOR to rebuild instances through the
     * protected constructor. newArray supplies typed arrays for array unmarshalling.
     */
    public static final Parcelable.Creator<AppointmentGroupWebstore> CREATOR = new Parcelable.Creator<AppointmentGroupWebstore>() {
        @Override
        public AppointmentGroupWebstore createFromParcel(Parcel source) {
            return new AppointmentGroupWebstore(source);
        }

        @Override
        public AppointmentGroupWebstore[] newArray(int size) {
            return new AppointmentGroupWebstore[size];
        }
    };
}
