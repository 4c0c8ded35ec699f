/*
 * Models a JSON payload about a slot reservation: Gson fills each annotated field from its key
 * (such as "IsReserved", "ReservationId" or "SlotBookings"), and the object can then move between
 * Android components as a Parcel. writeToParcel and the Parcel constructor handle the same eleven
 * fields in the same order. A Parcel stores no field names, so values are matched by position
 * alone. Boxed Boolean and Integer fields go through writeValue/readValue, so a missing value
 * comes back as null rather than false or 0.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReserveSlotResponse  implements Parcelable{

    /**
     * Nested object read from the "InvoiceDetails" key; it is written with writeParcelable, so its
     * class must itself be Parcelable.
     */
    @SerializedName(value = "InvoiceDetails")
    @Expose
    private Invoice invoice;
    @SerializedName(value = "CenterId")
    @Expose
    private String centerId;
    @SerializedName(value = "CenterTime")
    @Expose
    private String centerTime;
    /**
     * Boxed, so a response without "IsReserved" leaves it null; unboxing it straight into a
     * boolean would then throw a NullPointerException.
     */
    @SerializedName(value = "IsReserved")
    @Expose
    private Boolean isReserved;
    @SerializedName(value = "ReservationId")
    @Expose
    private String reservationId;
    @SerializedName(value = "InvoiceId")
    @Expose
    private String invoiceId;
    @SerializedName(value = "ExpiryTime")
    @Expose
    private String expiryTime;
    /**
     * Boxed Integer, so it stays null when the key is absent instead of reading as 0.
     */
    @SerializedName(value = "BlockingTime")
    @Expose
    private Integer blockingTime;
    @SerializedName(value = "BookingId")
    @Expose
    private String bookingId;
    @SerializedName(value = "SlotBookings")
    @Expose
    private List<SlotBooking> slotBookings = null;
    @SerializedName(value = "Error")
    @Expose
    private Error error;

    public ReserveSlotResponse() {
    }


    /**
     * Rebuilds an instance from a Parcel made by writeToParcel; each read must mirror the write at
     * the same position, or every later field picks up the wrong bytes.
     */
    protected ReserveSlotResponse(Parcel in) {
        invoice = in.readParcelable(Invoice.class.getClassLoader());
        centerId = in.readString();
        centerTime = in.readString();
        isReserved = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reservationId = in.readString();
        invoiceId = in.readString();
        expiryTime = in.readString();
        blockingTime = (Integer) in.readValue(Integer.class.getClassLoader());
        bookingId = in.readString();
        // Builds each element with SlotBooking.CREATOR, which matches the writeTypedList call on
        // the write side.
        slotBookings = in.createTypedArrayList(SlotBooking.CREATOR);
        error = in.readParcelable(Error.class.getClassLoader());

    }

    /**
     * The platform finds this field by name when unparceling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<ReserveSlotResponse> CREATOR = new Creator<ReserveSlotResponse>() {
        @Override
        public ReserveSlotResponse createFromParcel(Parcel in) {
            return new ReserveSlotResponse(in);
        }

        @Override
        public ReserveSlotResponse[] newArray(int size) {
            return new ReserveSlotResponse[size];
        }
    };

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getCenterTime() {
        return centerTime;
    }

    public void setCenterTime(String centerTime) {
        this.centerTime = centerTime;
    }

    public Boolean getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(Boolean isReserved) {
        this.isReserved = isReserved;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Integer getBlockingTime() {
        return blockingTime;
    }

    public void setBlockingTime(Integer blockingTime) {
        this.blockingTime = blockingTime;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public List<SlotBooking> getSlotBookings() {
        return slotBookings;
    }

    public void setSlotBookings(List<SlotBooking> slotBookings) {
        this.slotBookings = slotBookings;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ReserveSlotResponse{" +
                "invoice='" + invoice + '\'' +
                "centerId='" + centerId + '\'' +
                ", centerTime='" + centerTime + '\'' +
                ", isReserved=" + isReserved +
                ", reservationId='" + reservationId + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                ", blockingTime=" + blockingTime +
                ", slotBookings=" + slotBookings +
                ", error=" + error +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the Parcel layout that the Parcel constructor reads back; a new
        // field must go in at the same position in both methods.
        dest.writeParcelable(invoice, flags);
        dest.writeString(centerId);
        dest.writeString(centerTime);
        // writeValue tags the value with its type and can carry null, which a plain writeByte or
        // writeInt could not.
        dest.writeValue(isReserved);
        dest.writeString(reservationId);
        dest.writeString(invoiceId);
        dest.writeString(expiryTime);
        dest.writeValue(blockingTime);
        dest.writeString(bookingId);
        dest.writeTypedList(slotBookings);
        dest.writeParcelable(error, flags);
    }
}
