/*
 * Holds the data of a slot reservation for Gson to map to JSON under the @SerializedName keys:
 * center, center time, reservation id and notes, a list of SlotBooking entries, an Authorize
 * object, a membership id and several flags. It is not Parcelable and has no logic beyond getters,
 * setters and toString. Under Gson's default settings, boxed fields left null are omitted from the
 * JSON. The primitive bookingSource and isKioskMode are always sent, as 0 and false if never set.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReserveSlotRequest {
	@Expose
	@SerializedName("CreateInvoice")
	private Boolean createInvoice;
	@Expose
	@SerializedName("CenterId")
	private String centerId;
	@Expose
	@SerializedName("CenterTime")
	private String centerTime;
	@Expose
	@SerializedName("ReservationId")
	private String reservationId;
	@Expose
	@SerializedName("ReservationNotes")
	private String reservationNotes;
	/**
	 * The explicit null is the same as the field's default, so the list is absent until
	 * setSlotBookings is called. The setter stores the caller's list itself, so later changes the
	 * caller makes to that list also show up in this request.
	 */
	@Expose
	@SerializedName("SlotBookings")
	private List<SlotBooking> slotBookings = null;
	/**
	 * A primitive int, so it can never be left out: a request whose source was never set carries 0
	 * under "BookingSource".
	 */
	@Expose
	@SerializedName("BookingSource")
	private int bookingSource;
	@Expose
	@SerializedName("AppointmentInterval")
	private Integer appointmentInterval;
	@Expose
	@SerializedName("Authorize")
	private Authorize authorize;

	/**
	 * Its getter and setter are named getGenerateBookingId and setGenerateBookingId, but the JSON
	 * key still comes from the annotation, "IsGenerateBookingId", because Gson works on the field
	 * rather than the accessors.
	 */
	@Expose
	@SerializedName("IsGenerateBookingId")
	private Boolean isGenerateBookingId;

	@Expose
	@SerializedName("UserMembershipId")
	private String userMembershipId;

	@Expose
	@SerializedName("ForceApplyAutomaticMembership")
	private Boolean forceApplyAutomaticMembership;

	/**
	 * The field is named isKioskMode but its JSON key is "KioskMode". As a primitive boolean it is
	 * sent as false unless setKioskMode(true) is called.
	 */
	@Expose
	@SerializedName("KioskMode")
	private boolean isKioskMode;

	/**
	 * Boxed Boolean. If it is left null, Gson's default settings omit it from the JSON instead of
	 * sending false, so the receiving side sees no value at all.
	 */
	@Expose
	@SerializedName("AllowBookingAtDifferentTimesForDifferentGuests")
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
