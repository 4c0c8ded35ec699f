/*
 * Receives a JSON reply with a closed flag, an error object and a numeric status, all boxed, so a
 * missing key leaves null.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceCloseResponse {

    /**
     * This is a Boolean, not a boolean, so check for null before reading it as closed or not
     * closed.
     */
    @SerializedName(value = "IsInvoiceClosed")
    @Expose
    private Boolean isInvoiceClosed;

    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;
    @SerializedName(value = "Status")
    @Expose
    private Integer status;

    public Boolean getIsInvoiceClosed() {
        return isInvoiceClosed;
    }

    public void setIsInvoiceClosed(Boolean isInvoiceClosed) {
        this.isInvoiceClosed = isInvoiceClosed;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
