/*
 * Holds the booking in progress as one mutable object shared across the process: guests, the
 * total, slot bounds, paging, a time window, queue bookings, and cart and payment flags. Callers
 * get it from getInstance, which builds it lazily on first use, and change it through plain
 * setters. resetQueueFilters and resetAll put selected fields back to start values. Only part of
 * the state goes through a Parcel, and unparcelling gives a separate object, not the shared one.
 */
package com.cytevik.customer.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevik.customer.models.appointment.Guest;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;

import java.util.ArrayList;
import java.util.List;

public class BookingState implements Parcelable {
    /**
     * The shared instance stays null until getInstance is first called, so getCachedInstance can
     * return null before that.
     */
    private static BookingState cachedInstance = null;
    private double totalAmount;
    private List<Guest> guests = new ArrayList<>();
    private Guest primaryGuest = new Guest();
    private int maxSlots;
    private int minSlots;
    private int pageIndex;
    private int pageSize;
    private String startTime;
    private String endTime;

    /**
     * Set by callers and not parcelled, so a copy rebuilt from a Parcel starts with false.
     */
    private boolean queueBooking = false;

    private List<QueueBookingInitializationModel> queueBookings = new ArrayList<>();

    public void setQueueBooking(boolean queueBooking) {
        this.queueBooking = queueBooking;
    }

    public boolean getQueueBooking() {
        return queueBooking;
    }

    /**
     * Like queueBooking, these two flags are not parcelled. resetAll clears paymentPending but
     * leaves cartLocked as it is.
     */
    private boolean cartLocked = false;
    private boolean paymentPending = false;

    public void setCartLocked(boolean cartLocked) {
        this.cartLocked = cartLocked;
    }

    public boolean getCartLocked() {
        return cartLocked;
    }

    /**
     * Services and labels start null, are not parcelled, and are not touched by either reset
     * method.
     */
    private List<Service> services;
    private List<String> labels;

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private BookingState() {
    }

    public static BookingState getCachedInstance() {
        return cachedInstance;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static BookingState getInstance() {
        if (cachedInstance == null) {
            synchronized (BookingState.class) {
                if (cachedInstance == null) {
                    cachedInstance = new BookingState();
                }
            }
        }
        return cachedInstance;
    }

    public int getMaxSlots() {
        return maxSlots;
    }

    public void setMaxSlots(int maxSlots) {
        this.maxSlots = maxSlots;
    }

    public int getMinSlots() {
        return minSlots;
    }

    public void setMinSlots(int minSlots) {
        this.minSlots = minSlots;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. primaryGuest, services, labels and the flags keep their
     * field defaults here.
     */
    protected BookingState(Parcel in) {
        totalAmount = in.readDouble();
        guests = in.createTypedArrayList(Guest.CREATOR);
        queueBookings = in.createTypedArrayList(QueueBookingInitializationModel.CREATOR);
        maxSlots = in.readInt();
        minSlots = in.readInt();
        pageIndex = in.readInt();
        pageSize = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalAmount);
        dest.writeTypedList(guests);
        dest.writeTypedList(queueBookings);
        dest.writeInt(maxSlots);
        dest.writeInt(minSlots);
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * createFromParcel builds a fresh object and does not replace cachedInstance, so an
     * unparcelled state is separate from the one getInstance returns.
     */
    public static final Creator<BookingState> CREATOR = new Creator<BookingState>() {
        @Override
        public BookingState createFromParcel(Parcel in) {
            return new BookingState(in);
        }

        @Override
        public BookingState[] newArray(int size) {
            return new BookingState[size];
        }
    };

    public List<QueueBookingInitializationModel> getQueueBookings() {
        return queueBookings;
    }

    public void setQueueBookings(List<QueueBookingInitializationModel> queueBookings) {
        this.queueBookings = queueBookings;
    }

    public List<Guest> getGuests() {
        return guests;
    }

    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }

    public void setPrimaryGuest(Guest primaryGuest) {
        this.primaryGuest = primaryGuest;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean getPaymentPending() {
        return paymentPending;
    }

    public void setPaymentPending(boolean amount) {
        this.paymentPending = amount;
    }

    /**
     * Sets both slot bounds to the fixed values below and drops the queue bookings by assigning a
     * new empty list. Lists handed out earlier by getQueueBookings are left as they were.
     */
    public void resetQueueFilters() {
        setMinSlots(-7);
        setMaxSlots(-100);
        setQueueBookings(new ArrayList<>());
    }

    /**
     * Runs resetQueueFilters first. Then it sets both times to empty strings, assigns a new empty
     * guest list, zeroes the total and clears paymentPending. Page fields, services, labels,
     * primaryGuest, queueBooking and cartLocked keep their values.
     */
    public void resetAll() {
        this.resetQueueFilters();
        this.setEndTime("");
        this.setStartTime("");
        this.setGuests(new ArrayList<>());
        this.setTotalAmount(0D);
        this.paymentPending = false;
    }
}
