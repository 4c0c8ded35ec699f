/*
 * Holds what Gson reads from a reservation-cancel reply: the reservation id, whether it was
 * cancelled, and an error object. Each field is null when its JSON key is missing.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelReservationResponse {

    @Expose
    @SerializedName("ReservationId")
    private String reservationId;
    @Expose
    @SerializedName("IsCancelled")
    private Boolean isCancelled;
    /**
     * Error resolves the same way as in CancelAppointmentResponse, since both classes share this
     * package.
     */
    @Expose
    @SerializedName("Error")
    private Error error;

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public Boolean getIsCancelled() {
        return isCancelled;
    }

    public void setIsCancelled(Boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
