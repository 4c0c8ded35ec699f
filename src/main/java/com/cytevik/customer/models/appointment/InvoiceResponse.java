/*
 * Read-only reply that Gson fills with the invoice found or with an Error; each is null when its
 * key is missing.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the invoice lookup call.
 */
public class InvoiceResponse {

    @SerializedName("Invoice")
    private Invoice invoice;

    @SerializedName("Error")
    private Error error;

    public Invoice getInvoice() {
        return invoice;
    }

    public Error getError() {
        return error;
    }
}
