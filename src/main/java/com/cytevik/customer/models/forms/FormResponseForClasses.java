/*
 * Gson target with the same shape as FormResponseCombined but read from different JSON keys,
 * GuestFormDetails and ServiceForms. Both lists and the Error object start null and stay null when
 * their key is missing, so callers check for null before iterating.
 */
package com.cytevik.customer.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.FormDetail;

import java.util.List;

public class FormResponseForClasses {
    @SerializedName("GuestFormDetails")
    @Expose
    private List<FormDetail> guestFormDetails = null;
    /**
     * The JSON key ServiceForms feeds the field named serviceFormDetails, so the accessor names do
     * not match the key.
     */
    @SerializedName("ServiceForms")
    @Expose
    private List<FormDetail> serviceFormDetails = null;
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error = null;

    public List<FormDetail> getGuestFormDetails() {
        return guestFormDetails;
    }

    public void setGuestFormDetails(List<FormDetail> guestFormDetails) {
        this.guestFormDetails = guestFormDetails;
    }

    public List<FormDetail> getServiceFormDetails() {
        return serviceFormDetails;
    }

    public void setServiceFormDetails(List<FormDetail> serviceFormDetails) {
        this.serviceFormDetails = serviceFormDetails;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
