package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Request body for confirming a booking. It has no Parcel support, and every field is a wrapper
 * type, so unset values stay null.
 */
public class ConfirmBookingRequest {

    @a_2
    @c_2(a = "CenterId")
    private String centerId;
    @a_2
    @c_2(a = "ReservationId")
    private String reservationId;
    /**
     * This key is lowercase "notes", unlike the PascalCase keys around it. Keep the exact string.
     */
    @a_2
    @c_2(a = "notes")
    private String notes;
    @a_2
    @c_2(a = "BookingSource")
    private Integer bookingSource;
    @a_2
    @c_2(a = "HostId")
    private String hostId;
    @a_2
    @c_2(a = "ReservationNotes")
    private String reservationNotes;
    /**
     * Null until it is set, not an empty list.
     */
    @a_2
    @c_2(a = "SlotBookings")
    private List<SlotBooking> slotBookings = null;
    /**
     * Boxed Boolean, so there are three states: true, false and unset (null).
     */
    @a_2
    @c_2(a = "guestCCCheck")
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
