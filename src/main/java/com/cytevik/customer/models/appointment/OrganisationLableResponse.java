/*
 * Read-only reply that Gson fills with the label texts; it has getters only and supplies no
 * defaults of its own.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The organization's own words for therapist, add-ons, check-in, forms and contact.
 */
public class OrganisationLableResponse {

    /**
     * Each label is null when the reply leaves it out, so a caller has to supply its own default
     * text.
     */
    @SerializedName("TherapistLabel")
    @Expose
    private String therapistLabel;
    @SerializedName("AddOnLabel")
    @Expose
    private String addOnLabel;
    @SerializedName("CheckInLabel")
    @Expose
    private String checkInLabel;
    @SerializedName("FormsLabel")
    @Expose
    private String formsLabel;
    @SerializedName("ContactLabel")
    @Expose
    private String contactLabel;

    public String getTherapistLabel() {
        return therapistLabel;
    }

    public String getAddOnLabel() {
        return addOnLabel;
    }

    public String getCheckInLabel() {
        return checkInLabel;
    }

    public String getFormsLabel() {
        return formsLabel;
    }

    public String getContactLabel() {
        return contactLabel;
    }
}
