package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Response to an appointment cancellation. The boxed fields stay null when the server omits them,
 * so callers must check before unboxing.
 */
public class CancelAppointmentResponse {

    @a_2
    @c_2(a = "IsAppointmentStatusSet")
    private Boolean isAppointmentStatusSet;
    @a_2
    @c_2(a = "Status")
    private Integer status;
    @a_2
    @c_2(a = "IsCancelChargeApplied")
    private Boolean isCancelChargeApplied;
    /**
     * Error here is the type in this package if one exists, otherwise java.lang.Error.
     */
    @a_2
    @c_2(a = "Error")
    private Error error;

    public Boolean getIsAppointmentStatusSet() {
        return isAppointmentStatusSet;
    }

    public void setIsAppointmentStatusSet(Boolean isAppointmentStatusSet) {
        this.isAppointmentStatusSet = isAppointmentStatusSet;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getIsCancelChargeApplied() {
        return isCancelChargeApplied;
    }

    public void setIsCancelChargeApplied(Boolean isCancelChargeApplied) {
        this.isCancelChargeApplied = isCancelChargeApplied;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "CancelAppointmentResponse{" +
                "isAppointmentStatusSet=" + isAppointmentStatusSet +
                ", status=" + status +
                ", isCancelChargeApplied=" + isCancelChargeApplied +
                ", error=" + error +
                '}';
    }
}
