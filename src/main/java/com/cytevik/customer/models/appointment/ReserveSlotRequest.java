package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Request body model with no Parcelable support; all state goes through the getters and setters
 * below.
 */
public class ReserveSlotRequest {
	@a_2
	@c_2(a = "CreateInvoice")
	private Boolean createInvoice;
	@a_2
	@c_2(a = "CenterId")
	private String centerId;
	@a_2
	@c_2(a = "CenterTime")
	private String centerTime;
	@a_2
	@c_2(a = "ReservationId")
	private String reservationId;
	@a_2
	@c_2(a = "ReservationNotes")
	private String reservationNotes;
	/**
	 * Starts as null rather than an empty list, so callers must check for null before iterating
	 * over getSlotBookings().
	 */
	@a_2
	@c_2(a = "SlotBookings")
	private List<SlotBooking> slotBookings = null;
	/**
	 * A primitive int, so when it is never set it holds 0 rather than null.
	 */
	@a_2
	@c_2(a = "BookingSource")
	private int bookingSource;
	@a_2
	@c_2(a = "AppointmentInterval")
	private Integer appointmentInterval;
	@a_2
	@c_2(a = "Authorize")
	private Authorize authorize;

	@a_2
	@c_2(a = "IsGenerateBookingId")
	private Boolean isGenerateBookingId;

	@a_2
	@c_2(a="UserMembershipId")
	private String userMembershipId;

	@a_2
	@c_2(a="ForceApplyAutomaticMembership")
	private Boolean forceApplyAutomaticMembership;

	/**
	 * A primitive boolean, so when unset it holds false rather than null; the accessors use the
	 * names isKioskMode and setKioskMode.
	 */
	@a_2
	@c_2(a="KioskMode")
	private boolean isKioskMode;

	@a_2
	@c_2(a="AllowBookingAtDifferentTimesForDifferentGuests")
	private Boolean allowBookingAtDifferentTimesForDifferentGuests;

	public Boolean getForceApplyAutomaticMembership() {
		return forceApplyAutomaticMembership;
	}

	public void setForceApplyAutomaticMembership(
			Boolean forceApplyAutomaticMembership) {
		this.forceApplyAutomaticMembership = forceApplyAutomaticMembership;
	}

	public Boolean getCreateInvoice() {
		return createInvoice;
	}

	public void setCreateInvoice(Boolean createInvoice) {
		this.createInvoice = createInvoice;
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

	public String getReservationId() {
		return reservationId;
	}

	public void setReservationId(String reservationId) {
		this.reservationId = reservationId;
	}

	public String getReservationNotes() {
		return reservationNotes;
	}

	public void setReservationNotes(String reservationNotes) {
		this.reservationNotes = reservationNotes;
	}

	public List<SlotBooking> getSlotBookings() {
		return slotBookings;
	}

	public void setSlotBookings(List<SlotBooking> slotBookings) {
		this.slotBookings = slotBookings;
	}

	public int getBookingSource() {
		return bookingSource;
	}

	public void setBookingSource(int bookingSource) {
		this.bookingSource = bookingSource;
	}

	public Integer getAppointmentInterval() {
		return appointmentInterval;
	}

	public void setAppointmentInterval(Integer appointmentInterval) {
		this.appointmentInterval = appointmentInterval;
	}

	public Authorize getAuthorize() {
		return authorize;
	}

	public void setAuthorize(Authorize authorize) {
		this.authorize = authorize;
	}

	/**
	 * The accessors drop the "is" prefix of the isGenerateBookingId field. The value is boxed, so
	 * it may be null.
	 */
	public Boolean getGenerateBookingId() {
		return isGenerateBookingId;
	}

	public void setGenerateBookingId(Boolean generateBookingId) {
		isGenerateBookingId = generateBookingId;
	}

	public String getUserMembershipId() {
		return userMembershipId;
	}

	public void setUserMembershipId(String userMembershipId) {
		this.userMembershipId = userMembershipId;
	}

	public Boolean getAllowBookingAtDifferentTimesForDifferentGuests() {
		return allowBookingAtDifferentTimesForDifferentGuests;
	}

	public void setAllowBookingAtDifferentTimesForDifferentGuests(Boolean allowBookingAtDifferentTimesForDifferentGuests) {
		this.allowBookingAtDifferentTimesForDifferentGuests = allowBookingAtDifferentTimesForDifferentGuests;
	}

	/**
	 * Covers only the fields up to authorize. The membership fields, isGenerateBookingId, the
	 * kiosk flag and the guest-timing flag are not printed.
	 */
	@Override
	public String toString() {
		return "ReserveSlotRequest{" +
				"createInvoice=" + createInvoice +
				", centerId='" + centerId + '\'' +
				", centerTime='" + centerTime + '\'' +
				", reservationId='" + reservationId + '\'' +
				", reservationNotes='" + reservationNotes + '\'' +
				", slotBookings=" + slotBookings +
				", bookingSource=" + bookingSource +
				", appointmentInterval=" + appointmentInterval +
				", authorize=" + authorize +
				'}';
	}

	public boolean isKioskMode() {
		return isKioskMode;
	}

	public void setKioskMode(boolean kioskMode) {
		isKioskMode = kioskMode;
	}
}
