/*
 * Carries the result of a saved-card payment: Gson fills the invoice and the error from the keys
 * "Invoice" and "Error". Callers check each for null, since nothing here guarantees either is set.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Invoice;

public class PaymentSavedCardResponse {

    @SerializedName("Invoice")
    @Expose
    private Invoice invoice;
    /**
     * Fully qualified so it is not taken for java.lang.Error.
     */
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
