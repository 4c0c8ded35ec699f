/*
 * Immutable holder that ties a service id to a therapist id and a center id, set once in the
 * constructor with no setters.
 */
package com.cytevik.customer.models.appointment;

public final class ServiceDetailsMapping {

    private String serviceId;
    private String therapistId;
    private String centerID;

    public ServiceDetailsMapping(String serviceId, String therapistId, String centerID) {
        this.serviceId = serviceId;
        this.therapistId = therapistId;
        this.centerID = centerID;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTherapistId() {
        return therapistId;
    }

    public String getCenterID() {
        return centerID;
    }

}
