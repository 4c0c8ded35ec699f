/*
 * Wraps a past-appointments reply: Gson fills the appointment list and the error object from the
 * JSON keys Appointments and Error. The Parcelable methods carry both across Android components.
 * The list is written with writeTypedList and rebuilt with createTypedArrayList through
 * Appointment.CREATOR, and the error follows it.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PastAppointmentResponse implements Parcelable {

    public static final Creator<PastAppointmentResponse> CREATOR = new Creator<PastAppointmentResponse>() {
        @Override
        public PastAppointmentResponse createFromParcel(Parcel in) {
            return new PastAppointmentResponse(in);
        }

        @Override
        public PastAppointmentResponse[] newArray(int size) {
            return new PastAppointmentResponse[size];
        }
    };
    @SerializedName("Appointments")
    @Expose
    private List<Appointment> appointments = null;
    @SerializedName("Error")
    @Expose
    private Error error;

    public PastAppointmentResponse() {
    }

    protected PastAppointmentResponse(Parcel in) {
        // Reads in the same order writeToParcel writes: list first, then error. A null list
        // written by writeTypedList comes back as null, not as an empty list.
        appointments = in.createTypedArrayList(Appointment.CREATOR);
        error = in.readParcelable(Error.class.getClassLoader());
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PastAppointmentResponse{" +
                "appointments=" + appointments +
                ", error=" + error +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(appointments);
        parcel.writeParcelable(error, flags);
    }
}
