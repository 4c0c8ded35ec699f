/*
 * One confirmed booking entry, as listed inside ConfirmBookingResponse. It holds a guest id, an
 * appointment group id, booked services, therapist and room ids, quantity, notes, price, a virtual
 * guest and the cart item ids. Gson fills it from PascalCase keys, and it is Parcelable too. The
 * Parcel constructor and writeToParcel must handle all ten fields in the same order. Each reader
 * call is matched to its writer: readString/writeString, createTypedArrayList/writeTypedList,
 * readValue/writeValue, readParcelable/writeParcelable and createStringArrayList/writeStringList.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedBooking implements Parcelable {

    @Expose
    @SerializedName("GuestId")
    private String guestId;

    @Expose
    @SerializedName("AppointmentGroupId")
    private String appointmentGroupId;

    @Expose
    @SerializedName("Services")
    private List<AppointmentService> services = new ArrayList<>();

    @Expose
    @SerializedName("TherapistId")
    private String therapistId;

    @Expose
    @SerializedName("RoomId")
    private String roomId;

    @Expose
    @SerializedName("Quantity")
    private Integer quantity;

    @Expose
    @SerializedName("BookingNotes")
    private String bookingNotes;

    @Expose
    @SerializedName("Price")
    private Price price;

    @Expose
    @SerializedName("VirtualGuest")
    private VirtualGuest virtualGuest;

    @Expose
    @SerializedName("CartItemIds")
    private List<String> cartItemIds = new ArrayList<>();

    /**
     * Android uses this creator for each element when ConfirmBookingResponse reads its list of
     * bookings.
     */
    public final static Parcelable.Creator<ConfirmedBooking> CREATOR = new Parcelable.Creator<ConfirmedBooking>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ConfirmedBooking createFromParcel(Parcel in) {
            return new ConfirmedBooking(in);
        }

        public ConfirmedBooking[] newArray(int size) {
            return (new ConfirmedBooking[size]);
        }

    };

    /**
     * Reads the fields in write order: guestId, appointmentGroupId, services, therapistId, roomId,
     * quantity, bookingNotes, price, virtualGuest, cartItemIds.
     */
    protected ConfirmedBooking(Parcel in) {
        this.guestId = in.readString();
        this.appointmentGroupId = in.readString();
        // Each service is built through AppointmentService.CREATOR, matching writeTypedList. A
        // list written as null comes back as null here, even though the field initializer would
        // start it empty.
        this.services = in.createTypedArrayList(AppointmentService.CREATOR);
        this.therapistId = in.readString();
        this.roomId = in.readString();
        // readValue pairs with writeValue so a null quantity stays null. The result is cast back
        // to Integer.
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bookingNotes = in.readString();
        // readParcelable uses Price's class loader to find the stored class. A null written by
        // writeParcelable reads back as null.
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.virtualGuest = in.readParcelable(VirtualGuest.class.getClassLoader());
        // This pairs with writeStringList. As with services, a null list comes back as null, not
        // empty.
        this.cartItemIds = in.createStringArrayList();
    }

    public ConfirmedBooking() {
    }

    /**
     * @return The guestId
     */
    public String getGuestId() {
        return guestId;
    }

    /**
     * @param guestId The GuestId
     */
    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    /**
     * @return The services
     */
    public List<AppointmentService> getServices() {
        return services;
    }

    /**
     * @param services The Services
     */
    public void setServices(List<AppointmentService> services) {
        this.services = services;
    }

    /**
     * @return The therapistId
     */
    public String getTherapistId() {
        return therapistId;
    }

    /**
     * @param therapistId The TherapistId
     */
    public void setTherapistId(String therapistId) {
        this.therapistId = therapistId;
    }

    /**
     * @return The roomId
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * @param roomId The RoomId
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * @return The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The Quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The bookingNotes
     */
    public String getBookingNotes() {
        return bookingNotes;
    }

    /**
     * @param bookingNotes The BookingNotes
     */
    public void setBookingNotes(String bookingNotes) {
        this.bookingNotes = bookingNotes;
    }

    /**
     * @return The price
     */
    public Price getPrice() {
        return price;
    }

    /**
     * @param price The Price
     */
    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * @return The virtualGuest
     */
    public VirtualGuest getVirtualGuest() {
        return virtualGuest;
    }

    /**
     * @param virtualGuest The VirtualGuest
     */
    public void setVirtualGuest(VirtualGuest virtualGuest) {
        this.virtualGuest = virtualGuest;
    }

    public List<String> getCartItemIds() {
        return cartItemIds;
    }

    public void setCartItemIds(List<String> cartItemIds) {
        this.cartItemIds = cartItemIds;
    }

    /**
     * String fields are wrapped in single quotes. Nested lists, price and virtualGuest print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "ConfirmedBooking{" +
                "guestId='" + guestId + '\'' +
                ", appointmentGroupId='" + appointmentGroupId + '\'' +
                ", services=" + services +
                ", therapistId='" + therapistId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", quantity=" + quantity +
                ", bookingNotes='" + bookingNotes + '\'' +
                ", price=" + price +
                ", virtualGuest=" + virtualGuest +
                ", cartItemIds=" + cartItemIds +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. Inserting a field in one
     * place only makes every later read take the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guestId);
        dest.writeString(this.appointmentGroupId);
        // This writes no per-element class name, which is why the reader uses
        // AppointmentService.CREATOR directly.
        dest.writeTypedList(this.services);
        dest.writeString(this.therapistId);
        dest.writeString(this.roomId);
        // writeValue is used because quantity is a boxed Integer that may be null.
        dest.writeValue(this.quantity);
        dest.writeString(this.bookingNotes);
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.virtualGuest, flags);
        // This writes the string list last, to match createStringArrayList at the end of the
        // constructor.
        dest.writeStringList(this.cartItemIds);
    }

}
