/*
 * Holds the reply to a catalog add-on change: flags for whether services were added or removed,
 * the resulting add-on appointment ids, the appointment id and an error. Gson fills the fields by
 * their SerializedName keys, and any key missing from the reply leaves its field null.
 */
package com.cytevik.customer.models.addon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class CatalogAddOnServiceResponse {

    /**
     * The flags are Boolean wrappers, so a caller must handle null before unboxing, because
     * auto-unboxing a null flag throws NullPointerException.
     */
    @SerializedName("IsAddOnServiceAdded")
    @Expose
    private Boolean isAddOnServiceAdded;
    @SerializedName("IsAddOnServiceRemoved")
    @Expose
    private Boolean isAddOnServiceRemoved;
    /**
     * addOnAppointmentIds stays null, not empty, when the reply has no such key.
     */
    @SerializedName("AddOnAppointmentIds")
    @Expose
    private List<String> addOnAppointmentIds = null;
    @SerializedName("AppointmentId")
    @Expose
    private String appointmentId;
    @SerializedName("Error")
    @Expose
    private Error error;

    public Boolean getIsAddOnServiceAdded() {
        return isAddOnServiceAdded;
    }

    public void setIsAddOnServiceAdded(Boolean isAddOnServiceAdded) {
        this.isAddOnServiceAdded = isAddOnServiceAdded;
    }

    public Boolean getIsAddOnServiceRemoved() {
        return isAddOnServiceRemoved;
    }

    public void setIsAddOnServiceRemoved(Boolean isAddOnServiceRemoved) {
        this.isAddOnServiceRemoved = isAddOnServiceRemoved;
    }

    public List<String> getAddOnAppointmentIds() {
        return addOnAppointmentIds;
    }

    public void setAddOnAppointmentIds(List<String> addOnAppointmentIds) {
        this.addOnAppointmentIds = addOnAppointmentIds;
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
}
