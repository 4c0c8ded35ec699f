/*
 * Gson target for a reply that carries guest form details and service form details as two lists of
 * FormDetail, plus the object under the Error key. It is not Parcelable, so it cannot be put into
 * a Parcel as it stands.
 */
package com.cytevik.customer.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.FormDetail;

import java.util.List;

public class FormResponseCombined {
    /**
     * These keys start lowercase (guestFormDetails, serviceFormDetails), and Gson matches them
     * case-sensitively. Either list stays null, not empty, when its key is absent.
     */
    @SerializedName("guestFormDetails")
    @Expose
    private List<FormDetail> guestFormDetails = null;
    @SerializedName("serviceFormDetails")
    @Expose
    private List<FormDetail> serviceFormDetails = null;
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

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
