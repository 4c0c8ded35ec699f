/*
 * Describes one slot booking for a guest: the guest and guest id, the appointment group, the
 * services, the therapist and room, quantity, notes, price, a virtual guest, cart item ids and a
 * reduced-time group id. Gson maps each field from the JSON key in its annotation. Being
 * Parcelable, it can be passed between components, and the parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlotBooking implements Parcelable {

    public static final Creator<SlotBooking> CREATOR = new Creator<SlotBooking>() {
        @Override
        public SlotBooking createFromParcel(Parcel source) {
            return new SlotBooking(source);
        }

        @Override
        public SlotBooking[] newArray(int size) {
            return new SlotBooking[size];
        }
    };
    @Expose
    @SerializedName("GuestId")
    private String guestId;

    @Expose
    @SerializedName("Guest")
    private Guest guest;

    @Expose
    @SerializedName("AppointmentGroupId")
    private String appointmentGroupId;

    /**
     * Both lists start as null, not empty, so callers must check before iterating when JSON or the
     * parcel supplied no list.
     */
    @Expose
    @SerializedName("Services")
    private List<AppointmentService> services = null;

    @Expose
    @SerializedName("TherapistId")
    private String therapistId;

    @Expose
    @SerializedName("RoomId")
    private String roomId;

    /**
     * Boxed so that an absent quantity stays null, both from JSON and through the parcel.
     */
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
    private List<String> cartItemIds = null;

    /**
     * Filled from JSON by Gson and carried through the parcel as the last value written.
     */
    @Expose
    @SerializedName("ReducedTimeGroupId")
    private String reducedTimeGroupId;

    public SlotBooking() {
    }

    /**
     * Twelve reads that mirror writeToParcel one for one. Strings, the boxed quantity and both
     * lists are positional, so adding a field means adding it at the same position in both
     * methods.
     */
    protected SlotBooking(Parcel in) {
        this.guestId = in.readString();
        this.guest = in.readParcelable(Guest.class.getClassLoader());
        this.appointmentGroupId = in.readString();
        this.services = in.createTypedArrayList(AppointmentService.CREATOR);
        this.therapistId = in.readString();
        this.roomId = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bookingNotes = in.readString();
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.virtualGuest = in.readParcelable(VirtualGuest.class.getClassLoader());
        // Pairs with writeStringList, and a list written as null reads back as null.
        this.cartItemIds = in.createStringArrayList();
        this.reducedTimeGroupId = in.readString();
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    public List<AppointmentService> getServices() {
        return services;
    }

    public void setServices(List<AppointmentService> services) {
        this.services = services;
    }

    public String getTherapistId() {
        return therapistId;
    }

    public void setTherapistId(String therapistId) {
        this.therapistId = therapistId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getBookingNotes() {
        return bookingNotes;
    }

    public void setBookingNotes(String bookingNotes) {
        this.bookingNotes = bookingNotes;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public VirtualGuest getVirtualGuest() {
        return virtualGuest;
    }

    public void setVirtualGuest(VirtualGuest virtualGuest) {
        this.virtualGuest = virtualGuest;
    }

    public List<String> getCartItemIds() {
        return cartItemIds;
    }

    public void setCartItemIds(List<String> cartItemIds) {
        this.cartItemIds = cartItemIds;
    }

    @Override
    public String toString() {
        // Leaves out guest and reducedTimeGroupId, so log output does not show them.
        return "SlotBooking{"
                + "guestId='" + guestId + '\''
                + ", appointmentGroupId='" + appointmentGroupId + '\''
                + ", services=" + services
                + ", therapistId='" + therapistId + '\''
                + ", roomId='" + roomId + '\''
                + ", quantity=" + quantity
                + ", bookingNotes='" + bookingNotes + '\''
                + ", price=" + price
                + ", virtualGuest=" + virtualGuest
                + ", cartItemIds=" + cartItemIds
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the parcel constructor.
        dest.writeString(this.guestId);
        dest.writeParcelable(this.guest, flags);
        dest.writeString(this.appointmentGroupId);
        dest.writeTypedList(this.services);
        dest.writeString(this.therapistId);
        dest.writeString(this.roomId);
        dest.writeValue(this.quantity);
        dest.writeString(this.bookingNotes);
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.virtualGuest, flags);
        dest.writeStringList(this.cartItemIds);
        dest.writeString(this.reducedTimeGroupId);
    }
}
