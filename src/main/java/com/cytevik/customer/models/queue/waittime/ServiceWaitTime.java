/*
 * Describes the wait entry for one booked service: center, service and therapist ids, wait time,
 * queue number, appointment time, guest and service counts, the group invoice and its status, a
 * nested Center, a list of AppGroupId entries and a check-in flag. Gson fills it from JSON.
 * writeToParcel and the Parcel constructor copy all thirteen fields in one fixed sequence that
 * differs from the declaration order, with appGroupIds parcelled near the end. The Integer and
 * Boolean fields use wrapper types so a missing key stays null through both JSON and Parcel.
 */
package com.cytevik.customer.models.queue.waittime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Center;

import java.util.ArrayList;
import java.util.List;

public class ServiceWaitTime implements Parcelable {

    /**
     * CREATOR is declared first, but Android finds it by name, so its position in the class does
     * not matter.
     */
    public static final Creator<ServiceWaitTime> CREATOR = new Creator<ServiceWaitTime>() {
        @Override
        public ServiceWaitTime createFromParcel(Parcel in) {
            return new ServiceWaitTime(in);
        }


        @Override
        public ServiceWaitTime[] newArray(int size) {
            return new ServiceWaitTime[size];
        }
    };
    /**
     * Starts null when the key is absent from JSON, but after a Parcel round trip it is never
     * null. The constructor always creates an ArrayList, and a null list written by writeList
     * reads back as empty.
     */
    @Expose
    @SerializedName(value = "AppGroupIds")
    private List<AppGroupId> appGroupIds = null;
    @Expose
    @SerializedName(value = "CenterId")
    private String centerId;
    @Expose
    @SerializedName(value = "ServiceId")
    private String serviceId;
    @Expose
    @SerializedName(value = "TherapistId")
    private String therapistId;
    /**
     * WaitTime, QueueNumber, GuestCount, ServiceCount and GroupInvoiceStatus are Integer objects,
     * so each may be null and must be checked before arithmetic or unboxing.
     */
    @Expose
    @SerializedName(value = "WaitTime")
    private Integer waitTime;
    @Expose
    @SerializedName(value = "QueueNumber")
    private Integer queueNumber;
    @Expose
    @SerializedName(value = "AppointmentTime")
    private String appointmentTime;
    @Expose
    @SerializedName(value = "GuestCount")
    private Integer guestCount;
    @Expose
    @SerializedName(value = "ServiceCount")
    private Integer serviceCount;
    @Expose
    @SerializedName(value = "GroupInvoiceId")
    private String groupInvoiceId;
    @Expose
    @SerializedName(value = "GroupInvoiceStatus")
    private Integer groupInvoiceStatus;
    @Expose
    @SerializedName(value = "Center")
    private Center center;
    /**
     * A Boolean wrapper, where null means the key was absent and is distinct from false. It is
     * parcelled with writeValue so all three states survive.
     */
    @Expose
    @SerializedName(value = "CheckinStatus")
    private Boolean checkinStatus;


    public ServiceWaitTime() {
    }


    protected ServiceWaitTime(Parcel in) {
        // Reads must follow writeToParcel exactly. The order here starts with centerId and ends
        // with checkinStatus, which is not the order the fields are declared in.
        this.centerId = in.readString();
        this.serviceId = in.readString();
        this.therapistId = in.readString();
        // Each Integer is read with readValue and cast, matching writeValue on the write side. A
        // written null returns as null.
        this.waitTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.queueNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appointmentTime = in.readString();
        this.guestCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupInvoiceId = in.readString();
        this.groupInvoiceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        // center is read before the list because writeToParcel writes it before writeList.
        // Swapping them would make the list read the Center's bytes.
        this.center = in.readParcelable(Center.class.getClassLoader());
        this.appGroupIds = new ArrayList<AppGroupId>();
        // AppGroupId is Serializable, so writeList and readList carry each element through Parcel
        // value handling.
        in.readList(this.appGroupIds, AppGroupId.class.getClassLoader());
        // Read last because it is written last. writeValue stored either a Boolean or a null
        // marker, so the cast yields a Boolean or null.
        this.checkinStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }


    /**
     * @return The centerId
     *
     */
    public String getCenterId() {
        return centerId;
    }


    /**
     * @param centerId The CenterId
     *
     */
    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }


    /**
     * @return The serviceId
     *
     */
    public String getServiceId() {
        return serviceId;
    }


    /**
     * @param serviceId The ServiceId
     *
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }


    /**
     * @return The therapistId
     *
     */
    public String getTherapistId() {
        return therapistId;
    }


    /**
     * @param therapistId The TherapistId
     *
     */
    public void setTherapistId(String therapistId) {
        this.therapistId = therapistId;
    }


    /**
     * @return The waitTime
     *
     */
    public Integer getWaitTime() {
        return waitTime;
    }


    /**
     * @param waitTime The WaitTime
     *
     */
    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }


    /**
     * @return The queueNumber
     *
     */
    public Integer getQueueNumber() {
        return queueNumber;
    }


    /**
     * @param queueNumber The QueueNumber
     *
     */
    public void setQueueNumber(Integer queueNumber) {
        this.queueNumber = queueNumber;
    }


    /**
     * @return The appointmentTime
     *
     */
    public String getAppointmentTime() {
        return appointmentTime;
    }


    /**
     * @param appointmentTime The AppointmentTime
     *
     */
    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }


    /**
     * @return The guestCount
     *
     */
    public Integer getGuestCount() {
        return guestCount;
    }


    /**
     * @param guestCount The GuestCount
     *
     */
    public void setGuestCount(Integer guestCount) {
        this.guestCount = guestCount;
    }


    /**
     * @return The serviceCount
     *
     */
    public Integer getServiceCount() {
        return serviceCount;
    }


    /**
     * @param serviceCount The ServiceCount
     *
     */
    public void setServiceCount(Integer serviceCount) {
        this.serviceCount = serviceCount;
    }


    /**
     * @return The groupInvoiceId
     *
     */
    public String getGroupInvoiceId() {
        return groupInvoiceId;
    }


    /**
     * @param groupInvoiceId The GroupInvoiceId
     *
     */
    public void setGroupInvoiceId(String groupInvoiceId) {
        this.groupInvoiceId = groupInvoiceId;
    }


    /**
     * @return The groupInvoiceStatus
     *
     */
    public Integer getGroupInvoiceStatus() {
        return groupInvoiceStatus;
    }


    /**
     * @param groupInvoiceStatus The GroupInvoiceStatus
     *
     */
    public void setGroupInvoiceStatus(Integer groupInvoiceStatus) {
        this.groupInvoiceStatus = groupInvoiceStatus;
    }


    /**
     * @return The center
     *
     */
    public Center getCenter() {
        return center;
    }


    /**
     * @param center The Center
     *
     */
    public void setCenter(Center center) {
        this.center = center;
    }


    /**
     * @return The appGroupIds
     *
     */
    public List<AppGroupId> getAppGroupIds() {
        return appGroupIds;
    }


    /**
     * @param appGroupIds The AppGroupIds
     *
     */
    public void setAppGroupIds(List<AppGroupId> appGroupIds) {
        // Stores the caller's list reference itself rather than a copy, so later changes to that
        // list show here.
        this.appGroupIds = appGroupIds;
    }


    public Boolean getCheckinStatus() {
        return checkinStatus;
    }


    public void setCheckinStatus(Boolean checkinStatus) {
        this.checkinStatus = checkinStatus;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each line's position must match the read at the same position in the Parcel constructor.
        // Adding a field means inserting a write here and a read there at the same point.
        dest.writeString(this.centerId);
        dest.writeString(this.serviceId);
        dest.writeString(this.therapistId);
        dest.writeValue(this.waitTime);
        dest.writeValue(this.queueNumber);
        dest.writeString(this.appointmentTime);
        dest.writeValue(this.guestCount);
        dest.writeValue(this.serviceCount);
        dest.writeString(this.groupInvoiceId);
        dest.writeValue(this.groupInvoiceStatus);
        dest.writeParcelable(this.center, flags);
        dest.writeList(this.appGroupIds);
        dest.writeValue(this.checkinStatus);
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
