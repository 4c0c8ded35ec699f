/*
 * Holds the body of a catalog add-on change request: service ids to add and add-on appointment ids
 * to remove.
 */
package com.cytevik.customer.models.addon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogAddOnServiceRequest {
    /**
     * Both lists start null, and Gson leaves a null field out of the JSON by default, so an unset
     * list is omitted rather than sent as an empty array.
     */
    @SerializedName("AddedServiceIds")
    @Expose
    private List<String> addedServiceIds = null;
    @SerializedName("RemovedAddOnAppointmentIds")
    @Expose
    private List<String> removedAddOnAppointmentIds = null;

    /**
     * The Boolean wrapper keeps a third state: null drops the key, whereas a primitive would
     * always send false.
     */
    @SerializedName("ForceApplyAutomaticMembership")
    @Expose
    private Boolean forceApplyAutomaticMembership;

    public List<String> getAddedServiceIds() {
        return addedServiceIds;
    }

    public void setAddedServiceIds(List<String> addedServiceIds) {
        this.addedServiceIds = addedServiceIds;
    }

    public List<String> getRemovedAddOnAppointmentIds() {
        return removedAddOnAppointmentIds;
    }

    public void setRemovedAddOnAppointmentIds(List<String> removedAddOnAppointmentIds) {
        this.removedAddOnAppointmentIds = removedAddOnAppointmentIds;
    }

    public Boolean getForceApplyAutomaticMembership() {
        return forceApplyAutomaticMembership;
    }

    public void setForceApplyAutomaticMembership(Boolean forceApplyAutomaticMembership) {
        this.forceApplyAutomaticMembership = forceApplyAutomaticMembership;
    }
}
