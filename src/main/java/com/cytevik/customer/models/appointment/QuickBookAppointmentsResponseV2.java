/*
 * Holds a Gson-parsed quick-book response: an error object and the qb_appointments list of
 * QBApptBooking entries, both left null when their keys are absent, with no parceling support.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickBookAppointmentsResponseV2
{

    @Expose
    @SerializedName("error")
    private Error error;

    @Expose
    @SerializedName("qb_appointments")
    private List<QBApptBooking> qbAppointments = null;

    public List<QBApptBooking> getQbAppointments() {
        return qbAppointments;
    }

    public void setQbAppointments(List<QBApptBooking> qbAppointments) {
        this.qbAppointments = qbAppointments;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
