/*
 * Maps the reply to an add-on booking request, as Gson reads it from JSON. It holds the success
 * flag, the ids of the add-on appointment and the main appointment, and any error. It is not
 * Parcelable, so it stays inside the code that gets it.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonAddResponse {

    /**
     * Boxed, so it is null when the reply has no IsAddOnServiceAdded key, which callers must tell
     * apart from false.
     */
    @Expose
    @SerializedName("IsAddOnServiceAdded")
    private Boolean isAddOnServiceAdded;

    @Expose
    @SerializedName("AddOnAppointmentId")
    private String addOnAppointmentId;

    @Expose
    @SerializedName("AppointmentId")
    private String appointmentId;

    /**
     * Filled from the "Error" key.
     */
    @Expose
    @SerializedName("Error")
    private Error error;

    public Boolean getIsAddOnServiceAdded() {
        return isAddOnServiceAdded;
    }

    public void setIsAddOnServiceAdded(Boolean addOnServiceAdded) {
        isAddOnServiceAdded = addOnServiceAdded;
    }

    public String getAddOnAppointmentId() {
        return addOnAppointmentId;
    }

    public void setAddOnAppointmentId(String addOnAppointmentId) {
        this.addOnAppointmentId = addOnAppointmentId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "AddonAddResponse{" +
                "isAddOnServiceAdded=" + isAddOnServiceAdded +
                ", addOnAppointmentId='" + addOnAppointmentId + '\'' +
                ", appointmentId='" + appointmentId + '\'' +
                ", error=" + error +
                '}';
    }
}
