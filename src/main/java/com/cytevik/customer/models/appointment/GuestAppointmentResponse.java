package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Response wrapper; its keys use snake_case ("page_info", "appointment_groups") while the error
 * key is "Error". When the error is set the other fields may be absent and null.
 */
public class GuestAppointmentResponse {
    @c_2(a = "page_info")
    @a_2
    private PageInfo pageInfo;
    @c_2(a = "appointment_groups")
    @a_2
    private List<AppointmentGroupWebstore> appointmentGroups = null;

    @c_2(a = "Error")
    @a_2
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
