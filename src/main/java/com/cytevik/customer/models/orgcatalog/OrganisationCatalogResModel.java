/*
 * Holds the parsed organisation catalog reply. Gson fills the organization block, the Error block,
 * or both from the matching JSON keys. A key missing from the payload leaves its field null, so
 * callers should check both before use.
 */
package com.cytevik.customer.models.orgcatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

@SuppressWarnings("unused")
public class OrganisationCatalogResModel {

    @SerializedName("Organization")
    @Expose
    private com.cytevik.customer.models.orgcatalog.Organization organization;
    /**
     * Error is the appointment package type, which the other response models shown here also
     * reuse.
     */
    @SerializedName("Error")
    @Expose
    private Error error;

    public com.cytevik.customer.models.orgcatalog.Organization getOrganization() {
        return organization;
    }

    public void setOrganization(com.cytevik.customer.models.orgcatalog.Organization organization) {
        this.organization = organization;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "OrganisationCatalogResModel{" +
                "organization=" + organization +
                ", error=" + error +
                '}';
    }
}
