/*
 * Parses the reply to an add-payment call through Gson: the resulting Invoice, whether the payment
 * was added, its transaction id, an eligible amount and an Error. All fields are object types, so
 * any key missing from the reply reads as null.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Invoice;

public class AddPaymentResponse {

    @SerializedName(value = "Invoice")
    @Expose
    private Invoice invoice;
    @SerializedName(value = "IsPaymentAdded")
    @Expose
    private Boolean isPaymentAdded;
    @SerializedName(value = "TransactionId")
    @Expose
    private String transactionId;
    @SerializedName(value = "EligibleAmount")
    @Expose
    private Double eligibleAmount;

    @SerializedName(value = "Error")
    @Expose
    private Error error;

    /**
     * Returns a Boolean rather than a boolean, so unboxing it in an if test throws a
     * NullPointerException when the reply lacked IsPaymentAdded.
     */
    public Boolean isPaymentAdded() {
        return isPaymentAdded;
    }

    public void setPaymentAdded(Boolean paymentAdded) {
        isPaymentAdded = paymentAdded;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * Null when the reply has no EligibleAmount key.
     */
    public Double getEligibleAmount() {
        return eligibleAmount;
    }

    public void setEligibleAmount(Double eligibleAmount) {
        this.eligibleAmount = eligibleAmount;
    }
}
