/*
 * Represents one booking returned by the server: its services grouped under an invoice and
 * appointment group, the center it belongs to, and whether that center runs services in parallel.
 * Gson fills every field from the JSON. The Parcelable form carries only the invoice id, group id,
 * service list and parallel flag, written in that order and read back the same way. centerId and
 * centerName are therefore null in a copy rebuilt from a parcel.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QBApptBooking implements Parcelable {

    public static final Creator<QBApptBooking> CREATOR = new Creator<QBApptBooking>() {
        @Override
        public QBApptBooking createFromParcel(Parcel in) {
            return new QBApptBooking(in);
        }

        @Override
        public QBApptBooking[] newArray(int size) {
            return new QBApptBooking[size];
        }
    };
    @SerializedName(value = "InvoiceId")
    @Expose
    private String invoiceId;
    @SerializedName(value = "AppointmentGroupId")
    @Expose
    private String appointmentGroupId;
    /**
     * Null when the JSON has no Services key. After a parcel round trip it is always a non-null
     * list, which may be empty.
     */
    @SerializedName(value = "Services")
    @Expose
    private List<QBApptService> services = null;

    @SerializedName(value = "CenterId")
    @Expose
    private String centerId;

    @SerializedName(value = "CenterName")
    @Expose
    private String centerName;

    /**
     * Whether parallel services are enabled at the center.
     */
    @SerializedName(value = "EnableParallelServicesAtCenter")
    @Expose
    private boolean enableParallelServicesCenter;

    /**
     * No args constructor for use in serialization
     */
    @SuppressWarnings("unused")
    public QBApptBooking() {
    }

    /**
     * Parcelling part
     */
    @SuppressWarnings("unchecked")
    protected QBApptBooking(Parcel in) {
        this.invoiceId = in.readString();
        this.appointmentGroupId = in.readString();
        // A fresh ArrayList is needed because readList adds elements into an existing list rather
        // than creating one.
        this.services = new ArrayList<>();
        // The QBApptService class loader lets readList rebuild each element. writeList stores each
        // element with its own type tag, so every element must be of a type that Parcel can write.
        in.readList(this.services, QBApptService.class.getClassLoader());
        // A byte of 1 means true and any other byte false, matching the 1 or 0 byte that
        // writeToParcel writes last.
        this.enableParallelServicesCenter = in.readByte() != 0;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    public List<QBApptService> getServices() {
        return services;
    }

    public void setServices(List<QBApptService> services) {
        this.services = services;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    /**
     * A primitive boolean, so a reply without the EnableParallelServicesAtCenter key leaves it
     * false.
     */
    public boolean getEnableParallelServicesCenter() {
        return enableParallelServicesCenter;
    }

    public void setEnableParallelServicesCenter(boolean enableParallelServicesCenter) {
        this.enableParallelServicesCenter = enableParallelServicesCenter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(invoiceId);
        parcel.writeString(appointmentGroupId);
        // The order here is fixed by the Parcel constructor: two strings, the list, then the flag
        // byte. Any field added to the parcel, such as the center fields, must be written and read
        // at the same position on both sides.
        parcel.writeList(services);
        parcel.writeByte((byte) (enableParallelServicesCenter ? 1 : 0));
    }
}
