/*
 * Builds the body of a wait-time query: center ids, slot bookings, invoice and guest ids, a
 * guest-information flag, a start and end time, an organization id and the user's coordinates,
 * mapped to JSON keys by Gson. Only the first five fields carry @Expose, so a Gson set to exclude
 * unexposed fields would send just those. The object can also be parcelled. writeToParcel and the
 * Parcel constructor walk the fields in the same order and must be kept in step.
 */
package com.cytevik.customer.models.queue.waittime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.SlotBooking;

import java.util.Date;
import java.util.List;

public class GetWaitTimeForQueueRequest implements Parcelable {
    public static final Creator<GetWaitTimeForQueueRequest> CREATOR = new Creator<GetWaitTimeForQueueRequest>() {
        @Override
        public GetWaitTimeForQueueRequest createFromParcel(Parcel in) {
            return new GetWaitTimeForQueueRequest(in);
        }


        @Override
        public GetWaitTimeForQueueRequest[] newArray(int size) {
            return new GetWaitTimeForQueueRequest[size];
        }
    };
    @Expose
    @SerializedName(value = "CenterIds")
    private String centerIds;
    /**
     * The list is parcelled with writeTypedList, so a null list is written as a marker and comes
     * back as null rather than as an empty list.
     */
    @Expose
    @SerializedName(value = "SlotBookings")
    private List<SlotBooking> slotBookings = null;
    @Expose
    @SerializedName(value = "InvoiceId")
    private String invoiceId;
    @Expose
    @SerializedName(value = "GuestId")
    private String guestId;
    @Expose
    @SerializedName(value = "ShowGuestInformation")
    private boolean showGuestInformation;
    @SerializedName(value = "StartTime")
    private Date startTime;
    @SerializedName(value = "EndTime")
    private Date endTime;
    @SerializedName(value = "organizationId")
    private String organizationId;
    @SerializedName(value = "UserGeoLatitude")
    private double userGeoLatitude;
    @SerializedName(value = "UserGeoLongitude")
    private double userGeoLongitude;


    public GetWaitTimeForQueueRequest() {
    }


    protected GetWaitTimeForQueueRequest(Parcel in) {
        centerIds = in.readString();
        slotBookings = in.createTypedArrayList(SlotBooking.CREATOR);
        invoiceId = in.readString();
        guestId = in.readString();
        // The boolean was written as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        showGuestInformation = in.readByte() != 0;
        // Dates travel as milliseconds since the epoch. A null date was written as 0, so it comes
        // back as new Date(0), which is 1 January 1970 UTC, rather than null.
        startTime = new Date(in.readLong());
        endTime = new Date(in.readLong());
        organizationId = in.readString();
        // The coordinates are primitive doubles, so an unset coordinate is 0.0 rather than null.
        userGeoLatitude = in.readDouble();
        userGeoLongitude = in.readDouble();
    }


    public String getCenterIds() {
        return centerIds;
    }


    public void setCenterIds(String centerIds) {
        this.centerIds = centerIds;
    }


    public List<SlotBooking> getSlotBookings() {
        return slotBookings;
    }


    public void setSlotBookings(List<SlotBooking> slotBookings) {
        this.slotBookings = slotBookings;
    }


    public String getInvoiceId() {
        return invoiceId;
    }


    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }


    public String getGuestId() {
        return guestId;
    }


    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }


    public boolean isShowGuestInformation() {
        return showGuestInformation;
    }


    public void setShowGuestInformation(boolean showGuestInformation) {
        this.showGuestInformation = showGuestInformation;
    }


    public Date getStartTime() {
        return startTime;
    }


    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }


    public Date getEndTime() {
        return endTime;
    }


    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }


    public String getOrganizationId() {
        return organizationId;
    }


    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }


    public double getUserGeoLatitude() {
        return userGeoLatitude;
    }


    public void setUserGeoLatitude(double userGeoLatitude) {
        this.userGeoLatitude = userGeoLatitude;
    }


    public double getUserGeoLongitude() {
        return userGeoLongitude;
    }


    public void setUserGeoLongitude(double userGeoLongitude) {
        this.userGeoLongitude = userGeoLongitude;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write here is matched by the read at the same position in the Parcel constructor.
        // For example, the two writeLong calls come right after the guest flag byte, so inserting
        // a field between them shifts every later read.
        parcel.writeString(centerIds);
        parcel.writeTypedList(slotBookings);
        parcel.writeString(invoiceId);
        parcel.writeString(guestId);
        parcel.writeByte((byte) (showGuestInformation ? 1 : 0));
        parcel.writeLong(startTime != null ? startTime.getTime() : 0);
        parcel.writeLong(endTime != null ? endTime.getTime() : 0);
        parcel.writeString(organizationId);
        parcel.writeDouble(userGeoLatitude);
        parcel.writeDouble(userGeoLongitude);
    }
}
