package com.cytevik.customer.models.addon;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Request that adds services and removes add-on appointments in one call.
 */
public class CatalogAddOnServiceRequest {
    /**
     * Both lists stay null until set. Callers must distinguish null from empty themselves.
     */
    @c_2(a = "AddedServiceIds")
    @a_2
    private List<String> addedServiceIds = null;
    @c_2(a = "RemovedAddOnAppointmentIds")
    @a_2
    private List<String> removedAddOnAppointmentIds = null;

    /**
     * A Boolean wrapper, so null means "not specified", distinct from false.
     */
    @c_2(a = "ForceApplyAutomaticMembership")
    @a_2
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
