/*
 * Holds the Gson-parsed reply to a payment start: a success flag, an integer mode, an error
 * object, and the identifiers, URL and flags that the server returns for the transaction. Every
 * field is boxed, so each getter returns null for a key that the reply leaves out. The class only
 * stores values and does not check that they agree with one another.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitializePaymentResponse {

    /**
     * The key "success" is lowercase while every other key here is PascalCase; each annotation
     * must match the server's spelling exactly.
     */
    @SerializedName(value = "success")
    @Expose
    private Boolean success;

    @SerializedName(value = "Mode")
    @Expose
    private Integer mode;
    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;
    @SerializedName(value = "HostedPaymentURL")
    @Expose
    private String hostedPaymentURL;
    @SerializedName(value = "InvoiceTransactionId")
    @Expose
    private String invoiceTransactionId;
    /**
     * The key keeps the spelling "PrintReciept", as do the getter and setter; changing only the
     * annotation's string would stop Gson from filling the field.
     */
    @SerializedName(value = "PrintReciept")
    @Expose
    private Boolean printReciept;
    @SerializedName(value = "TransactionId")
    @Expose
    private String transactionId;

    /**
     * Boxed Boolean like printReciept, so test it with Boolean.TRUE.equals(...) to treat a missing
     * value as false without unboxing a null.
     */
    @SerializedName(value = "RequireSignature")
    @Expose
    private Boolean requireSignature;

    @SerializedName(value = "TokenFK")
    @Expose
    private String tokenFK;

    /**
     * Read from the same "ProcessorId" key that CardReader and PaymentAccount use.
     */
    @SerializedName(value = "ProcessorId")
    @Expose
    private String processorId;

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public String getTokenFK() {
        return tokenFK;
    }

    public void setTokenFK(String tokenFK) {
        this.tokenFK = tokenFK;
    }

    public String getHostedPaymentURL() {
        return hostedPaymentURL;
    }

    public void setHostedPaymentURL(String hostedPaymentURL) {
        this.hostedPaymentURL = hostedPaymentURL;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

    public String getInvoiceTransactionId() {
        return invoiceTransactionId;
    }

    public void setInvoiceTransactionId(String invoiceTransactionId) {
        this.invoiceTransactionId = invoiceTransactionId;
    }

    public Boolean getPrintReciept() {
        return printReciept;
    }

    public void setPrintReciept(Boolean printReciept) {
        this.printReciept = printReciept;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Boolean getRequireSignature() {
        return requireSignature;
    }

    public void setRequireSignature(Boolean requireSignature) {
        this.requireSignature = requireSignature;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
