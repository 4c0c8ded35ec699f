/*
 * Request body that Gson serializes for checkout; it carries only the invoice id, set before
 * sending.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the invoice checkout call.
 */
public class CheckoutRequestModel {

    @SerializedName("InvoiceId")
    private String invoiceId;

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
