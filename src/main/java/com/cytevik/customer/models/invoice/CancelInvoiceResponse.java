/*
 * Holds the reply to an invoice cancellation, which Gson fills from the JSON keys "success" and
 * "error".
 */
package com.cytevik.customer.models.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class CancelInvoiceResponse {
    /**
     * Kept as a boxed Boolean, so it stays null when the reply has no "success" key, and
     * isCancelled() can then return null.
     */
    @SerializedName("success")
    @Expose
    private Boolean isCancelled;

    @SerializedName("error")
    @Expose
    private Error error;

    public Boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(Boolean cancelled) {
        isCancelled = cancelled;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
