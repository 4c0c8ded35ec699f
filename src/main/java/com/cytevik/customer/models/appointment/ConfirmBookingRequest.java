/*
 * Gson request body for confirming a booking. It is built by calling setters and then serialized.
 * The JSON keys mix styles: "CenterId" and "ReservationNotes" are PascalCase, "notes" is lowercase
 * and "guestCCCheck" is camelCase. Each key must match the server exactly.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmBookingRequest {

    @Expose
    @SerializedName("CenterId")
    private String centerId;
    @Expose
    @SerializedName("ReservationId")
    private String reservationId;
    /**
     * "notes" and "ReservationNotes" are separate keys with separate fields, so both can be sent
     * at once.
     */
    @Expose
    @SerializedName("notes")
    private String notes;
    /**
     * This is a boxed Integer. If it is left null, Gson omits the key unless the Gson instance was
     * built with serializeNulls.
     */
    @Expose
    @SerializedName("BookingSource")
    private Integer bookingSource;
    @Expose
    @SerializedName("HostId")
    private String hostId;
    @Expose
    @SerializedName("ReservationNotes")
    private String reservationNotes;
    @Expose
    @SerializedName("SlotBookings")
    private List<SlotBooking> slotBookings = null;
    @Expose
    @SerializedName("guestCCCheck")
    private Boolean guestCCCheck;

    public String getReservationNotes() {
        return reservationNotes;
    }

    public void setReservationNotes(String reservationNotes) {
        this.reservationNotes = reservationNotes;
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

    public Integer getBookingSource() {
        return bookingSource;
    }

    public void setBookingSource(Integer bookingSource) {
        this.bookingSource = bookingSource;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public List<SlotBooking> getSlotBookings() {
        return slotBookings;
    }

    public void setSlotBookings(List<SlotBooking> slotBookings) {
        this.slotBookings = slotBookings;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getGuestCCCheck() {
        return guestCCCheck;
    }

    public void setGuestCCCheck(Boolean guestCCCheck) {
        this.guestCCCheck = guestCCCheck;
    }
}
