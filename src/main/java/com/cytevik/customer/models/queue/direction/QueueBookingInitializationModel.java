/*
 * One guest-and-service pair of a queue booking. It is filled through its setters and passed
 * between screens as a Parcelable. writeToParcel writes the four strings as guest id, guest name,
 * service id, service name, and the Parcel constructor reads them back in that order. Any of them
 * may be null, because writeString and readString carry nulls.
 */
package com.cytevik.customer.models.queue.direction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A queue booking kept in the booking state: one guest of the party and the service chosen for them.
 */
public class QueueBookingInitializationModel implements Parcelable {
    private String guestId;
    private String guestName;
    private String serviceId;
    private String serviceName;

    /**
     * Used when building a booking through the setters, before any value is known.
     */
    public QueueBookingInitializationModel() {
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Zero because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor, or guest and service values
     * would be swapped after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guestId);
        dest.writeString(guestName);
        dest.writeString(serviceId);
        dest.writeString(serviceName);
    }

    /**
     * Reads in the same order writeToParcel wrote.
     */
    protected QueueBookingInitializationModel(Parcel in) {
        guestId = in.readString();
        guestName = in.readString();
        serviceId = in.readString();
        serviceName = in.readString();
    }

    /**
     * Android looks up this static field to rebuild the model, or arrays of it, from a parcel.
     */
    public static final Creator<QueueBookingInitializationModel> CREATOR = new Creator<QueueBookingInitializationModel>() {
        @Override
        public QueueBookingInitializationModel createFromParcel(Parcel source) {
            return new QueueBookingInitializationModel(source);
        }

        @Override
        public QueueBookingInitializationModel[] newArray(int size) {
            return new QueueBookingInitializationModel[size];
        }
    };
}
