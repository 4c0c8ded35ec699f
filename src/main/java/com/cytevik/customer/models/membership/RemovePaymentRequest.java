/*
 * Set-only request body naming an invoice and a transaction; Gson writes both under capitalized
 * keys and by default skips any left null.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the remove payment call.
 */
public class RemovePaymentRequest {

    @SerializedName(value = "InvoiceId")
    @Expose
    private String invoiceId;

    @SerializedName(value = "TransactionId")
    @Expose
    private String transactionId;

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
