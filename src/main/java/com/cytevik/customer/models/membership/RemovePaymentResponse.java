/*
 * Returns the outcome of removing a payment: a removal flag, the updated Invoice, an untyped group
 * invoice and an Error object. Gson reads all four from PascalCase keys.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Invoice;

public class RemovePaymentResponse {

    @Expose
    @SerializedName("IsPaymentRemoved")
    private Boolean isPaymentRemoved;
    /**
     * Typed as Object, so Gson fills it with its generic form: a map for a JSON object, a list for
     * an array, a Double for a number, or null.
     */
    @Expose
    @SerializedName("GroupInvoice")
    private Object groupInvoice;
    @Expose
    @SerializedName("Error")
    private com.cytevik.customer.models.appointment.Error error;
    @Expose
    @SerializedName("Invoice")
    private Invoice invoice;

    /**
     * Boxed, so this is null when the key was absent.
     */
    public Boolean isPaymentRemoved() {
        return isPaymentRemoved;
    }

    public void setPaymentRemoved(Boolean isPaymentRemoved) {
        this.isPaymentRemoved = isPaymentRemoved;
    }

    public Object getGroupInvoice() {
        return groupInvoice;
    }

    public void setGroupInvoice(Object groupInvoice) {
        this.groupInvoice = groupInvoice;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

}
