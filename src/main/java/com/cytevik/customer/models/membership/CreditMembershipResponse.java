/*
 * Parses the reply to a membership credit, sent with snake_case keys. It holds an Invoice, whether
 * the payment was added, the transaction id, an error and an eligible amount. Unlike
 * AddPaymentResponse, the error here is an ErrorModel from the login package, so the two replies
 * expose their errors through different types.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.login.ErrorModel;

public class CreditMembershipResponse {
    @SerializedName(value = "invoice")
    @Expose
    private Invoice invoice;
    /**
     * Boolean wrapper that is null when is_payment_added is missing, so unboxing it directly can
     * throw.
     */
    @SerializedName(value = "is_payment_added")
    @Expose
    private Boolean isPaymentAdded;
    @SerializedName(value = "transaction_id")
    @Expose
    private String transactionId;
    @SerializedName(value = "error")
    @Expose
    private ErrorModel error;
    /**
     * Read from the key eligible, and null when the reply leaves that key out.
     */
    @SerializedName(value = "eligible")
    @Expose
    private Double eligible;

    public Double getEligible() {
        return eligible;
    }

    public void setEligible(Double eligible) {
        this.eligible = eligible;
    }

    public Boolean getIsPaymentAdded() {
        return isPaymentAdded;
    }

    public void setIsPaymentAdded(Boolean isPaymentAdded) {
        this.isPaymentAdded = isPaymentAdded;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

}
