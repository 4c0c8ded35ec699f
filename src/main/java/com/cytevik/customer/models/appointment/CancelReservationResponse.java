package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Response to a reservation cancellation. isCancelled is a boxed Boolean and can be null as well
 * as true or false.
 */
public class CancelReservationResponse {

    @a_2
    @c_2(a = "ReservationId")
    private String reservationId;
    @a_2
    @c_2(a = "IsCancelled")
    private Boolean isCancelled;
    @a_2
    @c_2(a = "Error")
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
