/*
 * Holds the fields of a payment request that Gson writes as JSON with PascalCase keys: invoice,
 * amount and tip, gateway, source, cash register, guest, nested billing details, group billing and
 * a save-card flag. Callers fill it through the setters before serialising, and nothing here
 * checks that any field is set.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.payment.BillingInfo;

public class InitiatePaymentRequest {
    @SerializedName(value = "InvoiceId")
    @Expose
    private String invoiceId;

    /**
     * Amounts are Doubles, so a value like 0.1 is not an exact binary fraction. Gson writes each
     * as a JSON number, so a whole amount such as 25 appears as 25.0.
     */
    @SerializedName(value = "Amount")
    @Expose
    private Double amount;

    @SerializedName(value = "TipAmount")
    @Expose
    private Double tipAmount;

    @SerializedName(value = "CreditCardGateway")
    @Expose
    private String creditCardGateway;

    @SerializedName(value = "Source")
    @Expose
    private Integer source;

    @SerializedName(value = "CashRegisterId")
    @Expose
    private String cashRegisterId;

    @SerializedName(value = "GuestId")
    @Expose
    private String guestId;

    /**
     * Written as a nested JSON object, using BillingInfo's own annotations for its keys.
     */
    @SerializedName(value = "BillingInfo")
    @Expose
    private BillingInfo billingInfo;

    @SerializedName(value = "GroupBilling")
    @Expose
    private String groupBilling;

    /**
     * Like every field here, a null value is left out of the JSON unless the Gson instance is
     * built with serializeNulls, so an unset flag is absent rather than false.
     */
    @SerializedName(value = "SaveCard")
    @Expose
    private Boolean saveCard;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getCreditCardGateway() {
        return creditCardGateway;
    }

    public void setCreditCardGateway(String creditCardGateway) {
        this.creditCardGateway = creditCardGateway;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public String getGroupBilling() {
        return groupBilling;
    }

    public void setGroupBilling(String groupBilling) {
        this.groupBilling = groupBilling;
    }

    public Boolean getSaveCard() {
        return saveCard;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }
}
