/*
 * Holds four values Gson reads from a cancellation reply: whether the appointment status was set,
 * the resulting status code, whether a cancel charge applied, and an error object. Every field is
 * boxed or a reference, so each one is null when its key is absent. toString prints all four for
 * inspection.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelAppointmentResponse {

    /**
     * This stays null, not false, when the key is missing, so callers that unbox it must check for
     * null first.
     */
    @Expose
    @SerializedName("IsAppointmentStatusSet")
    private Boolean isAppointmentStatusSet;
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("IsCancelChargeApplied")
    private Boolean isCancelChargeApplied;
    /**
     * The type is written as Error without an import, so Java resolves it to a class named Error
     * in this package if one exists, and otherwise to java.lang.Error.
     */
    @Expose
    @SerializedName("Error")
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
