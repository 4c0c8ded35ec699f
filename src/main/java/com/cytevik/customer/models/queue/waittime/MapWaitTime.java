/*
 * Describes one center's wait entry: its id, wait time, appointment time, message, a nested
 * Center, a distance string and an out-of-range flag. Gson fills it from JSON. writeToParcel and
 * the Parcel constructor copy the same seven fields in one fixed order so the entry can be passed
 * between Android components.
 */
package com.cytevik.customer.models.queue.waittime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Center;

public class MapWaitTime implements Parcelable {

    @Expose
    @SerializedName(value = "CenterId")

    private String centerId;
    /**
     * Uses Integer rather than int, so a missing WaitTime stays null. Callers must null-check it
     * before unboxing.
     */
    @Expose
    @SerializedName(value = "WaitTime")

    private Integer waitTime;
    @Expose
    @SerializedName(value = "AppointmentTime")

    private String appointmentTime;
    @Expose
    @SerializedName(value = "Message")

    private String message;

    @SerializedName(value = "Center")
    private Center center;

    @SerializedName(value = "Distance")
    private String distance;
    /**
     * This is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName(value = "OutsideRange")
    private boolean outsideRange;


    public String getCenterId() {
        return centerId;
    }


    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }


    public Integer getWaitTime() {
        return waitTime;
    }


    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }


    public String getAppointmentTime() {
        return appointmentTime;
    }


    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }


    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public Center getCenter() {
        return center;
    }


    public void setCenter(Center center) {
        this.center = center;
    }


    public String getDistance() {
        return distance;
    }


    public void setDistance(String distance) {
        this.distance = distance;
    }


    public boolean isOutsideRange() {
        return outsideRange;
    }


    public void setOutsideRange(boolean outsideRange) {
        this.outsideRange = outsideRange;
    }


    public MapWaitTime() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.centerId);
        // writeValue tags the Integer with its type, so a null is written as a null marker and
        // read back as null instead of 0.
        dest.writeValue(this.waitTime);
        dest.writeString(this.appointmentTime);
        dest.writeString(this.message);
        dest.writeParcelable(this.center, flags);
        dest.writeString(this.distance);
        dest.writeByte(this.outsideRange ? (byte) 1 : (byte) 0);
    }


    protected MapWaitTime(Parcel in) {
        this.centerId = in.readString();
        // readValue returns Object, so the result is cast. A value written as null comes back as
        // null.
        this.waitTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appointmentTime = in.readString();
        this.message = in.readString();
        this.center = in.readParcelable(Center.class.getClassLoader());
        this.distance = in.readString();
        // Mirrors the write: 1 is true and 0 is false.
        this.outsideRange = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<MapWaitTime> CREATOR = new Creator<MapWaitTime>() {
        @Override
        public MapWaitTime createFromParcel(Parcel source) {
            return new MapWaitTime(source);
        }


        @Override
        public MapWaitTime[] newArray(int size) {
            return new MapWaitTime[size];
        }
    };
}
