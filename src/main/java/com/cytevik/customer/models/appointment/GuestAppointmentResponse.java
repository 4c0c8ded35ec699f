/*
 * Gson target for a paged appointment listing. It holds page info, a list of appointment groups
 * and an error object, each bound to the key given in its annotation. It has no parcelling, so it
 * serves only as a parse result.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuestAppointmentResponse {
    @SerializedName("page_info")
    @Expose
    private PageInfo pageInfo;
    @SerializedName("appointment_groups")
    @Expose
    private List<AppointmentGroupWebstore> appointmentGroups = null;

    @SerializedName("Error")
    @Expose
    private Error error;

    public List<AppointmentGroupWebstore> getAppointmentGroups() {
        return appointmentGroups;
    }

    public void setAppointmentGroups(List<AppointmentGroupWebstore> appointmentGroups) {
        this.appointmentGroups = appointmentGroups;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
