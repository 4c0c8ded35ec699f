/*
 * Bundles the parameters for an available-time lookup: center, reservation, dates, required slot
 * count, existing slot bookings, interval and a future-day flag. Gson writes each field under its
 * @SerializedName key. The class is also Parcelable, so writeToParcel and the protected Parcel
 * constructor must keep the same field order, with the future-day flag stored last as a single
 * byte.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableTimeRequestModel implements Parcelable {

    @Expose
    @SerializedName("RequiredSlotsCount")
    private Integer requiredSlotsCount;
    @Expose
    @SerializedName("CenterId")
    private String centerId;
    @Expose
    @SerializedName("ReservationId")
    private String reservationId;
    @Expose
    @SerializedName("CenterDate")
    private String centerDate;
    @Expose
    @SerializedName("StartDateForSlots")
    private String startDateForSlots;
    /**
     * The list starts as null, not empty. writeTypedList and createTypedArrayList carry that null
     * across a parcel, so readers must still handle null.
     */
    @Expose
    @SerializedName("SlotBookings")
    private List<SlotBooking> slotBookings = null;
    @Expose
    @SerializedName("AppointmentInterval")
    private Integer appointmentInterval;

    /**
     * This is a primitive boolean, so it defaults to false and is never null. The JSON key is
     * CheckFutureDayAvailability, while the Java name and accessors keep the spelling
     * checkFutureAvailiblity.
     */
    @Expose
    @SerializedName("CheckFutureDayAvailability")
    private boolean checkFutureAvailiblity;

    public AvailableTimeRequestModel() {
    }

    public boolean isCheckFutureAvailiblity() {
        return checkFutureAvailiblity;
    }

    public void setCheckFutureAvailiblity(boolean checkFutureAvailiblity) {
        this.checkFutureAvailiblity = checkFutureAvailiblity;
    }

    public Integer getRequiredSlotsCount() {
        return requiredSlotsCount;
    }

    public void setRequiredSlotsCount(Integer requiredSlotsCount) {
        this.requiredSlotsCount = requiredSlotsCount;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getCenterDate() {
        return centerDate;
    }

    public void setCenterDate(String centerDate) {
        this.centerDate = centerDate;
    }

    public String getStartDateForSlots() {
        return startDateForSlots;
    }

    public void setStartDateForSlots(String startDateForSlots) {
        this.startDateForSlots = startDateForSlots;
    }

    public List<SlotBooking> getSlotBookings() {
        return slotBookings;
    }

    public void setSlotBookings(List<SlotBooking> slotBookings) {
        this.slotBookings = slotBookings;
    }

    public Integer getAppointmentInterval() {
        return appointmentInterval;
    }

    public void setAppointmentInterval(Integer appointmentInterval) {
        this.appointmentInterval = appointmentInterval;
    }

    /**
     * Lists every field except checkFutureAvailiblity, and slotBookings is printed through its
     * list's own toString.
     */
    @Override
    public String toString() {
        return "AvailableTimeRequestModel{" +
                "requiredSlotsCount=" + requiredSlotsCount +
                ", centerId='" + centerId + '\'' +
                ", reservationId='" + reservationId + '\'' +
                ", centerDate='" + centerDate + '\'' +
                ", startDateForSlots='" + startDateForSlots + '\'' +
                ", slotBookings=" + slotBookings +
                ", appointmentInterval=" + appointmentInterval +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, one write for each read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requiredSlotsCount);
        dest.writeString(this.centerId);
        dest.writeString(this.reservationId);
        dest.writeString(this.centerDate);
        dest.writeString(this.startDateForSlots);
        // Writes the list size and then each SlotBooking. The constructor reads the list back
        // through SlotBooking.CREATOR, so SlotBooking must stay Parcelable with that field.
        dest.writeTypedList(this.slotBookings);
        dest.writeValue(this.appointmentInterval);
        // The flag is stored as 1 for true and 0 for false in one byte.
        dest.writeByte(this.checkFutureAvailiblity ? (byte) 1 : (byte) 0);
    }

    protected AvailableTimeRequestModel(Parcel in) {
        this.requiredSlotsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.centerId = in.readString();
        this.reservationId = in.readString();
        this.centerDate = in.readString();
        this.startDateForSlots = in.readString();
        this.slotBookings = in.createTypedArrayList(SlotBooking.CREATOR);
        this.appointmentInterval = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.checkFutureAvailiblity = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR field to rebuild the class from a Parcel and to allocate
     * typed arrays of it.
     */
    public static final Parcelable.Creator<AvailableTimeRequestModel> CREATOR = new Parcelable.Creator<AvailableTimeRequestModel>() {
        @Override
        public AvailableTimeRequestModel createFromParcel(Parcel source) {
            return new AvailableTimeRequestModel(source);
        }

        @Override
        public AvailableTimeRequestModel[] newArray(int size) {
            return new AvailableTimeRequestModel[size];
        }
    };
}
