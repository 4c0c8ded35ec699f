/*
 * Holds the redemption limits and state attached to a guest membership: payment totals and caps as
 * integers, a closed flag, a redeemable service count, and accepted and paused moments kept as
 * strings. Gson fills it from snake_case keys, and nothing here checks that the values agree with
 * one another.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionSettingDetails {

    /**
     * All amount and count fields here are Integer, so Gson binds 250 or 250.0 but throws
     * JsonSyntaxException on a value like 12.5. EligibleAmountResponse uses Double for its amounts
     * instead.
     */
    @Expose
    @SerializedName("total_payment")
    private Integer totalPayment;
    /**
     * The key string, not the Java name, drives binding. Renaming the field is harmless, but the
     * key must keep the exact spelling the JSON uses.
     */
    @Expose
    @SerializedName("intial_recognized_revenue")
    private Integer intialRecognizedRevenue;
    @Expose
    @SerializedName("allowed_redeemable_amount_for_partial_payment")
    private Integer allowedRedeemableAmountForPartialPayment;
    @Expose
    @SerializedName("closed")
    private Boolean closed;
    @Expose
    @SerializedName("service_redeemable_quantity")
    private Integer serviceRedeemableQuantity;
    /**
     * Raw strings, where null means the key was absent. No parsing or ordering between the two is
     * done here.
     */
    @Expose
    @SerializedName("accepted_on")
    private String acceptedOn;
    @Expose
    @SerializedName("paused_on")
    private String pausedOn;
    @Expose
    @SerializedName("max_payment_per_invoice")
    private Integer maxPaymentPerInvoice;

    public Integer getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(Integer totalPayment) {
        this.totalPayment = totalPayment;
    }

    public Integer getIntialRecognizedRevenue() {
        return intialRecognizedRevenue;
    }

    public void setIntialRecognizedRevenue(Integer intialRecognizedRevenue) {
        this.intialRecognizedRevenue = intialRecognizedRevenue;
    }

    public Integer getAllowedRedeemableAmountForPartialPayment() {
        return allowedRedeemableAmountForPartialPayment;
    }

    public void setAllowedRedeemableAmountForPartialPayment(Integer allowedRedeemableAmountForPartialPayment) {
        this.allowedRedeemableAmountForPartialPayment = allowedRedeemableAmountForPartialPayment;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public Integer getServiceRedeemableQuantity() {
        return serviceRedeemableQuantity;
    }

    public void setServiceRedeemableQuantity(Integer serviceRedeemableQuantity) {
        this.serviceRedeemableQuantity = serviceRedeemableQuantity;
    }

    public String getAcceptedOn() {
        return acceptedOn;
    }

    public void setAcceptedOn(String acceptedOn) {
        this.acceptedOn = acceptedOn;
    }

    public String getPausedOn() {
        return pausedOn;
    }

    public void setPausedOn(String pausedOn) {
        this.pausedOn = pausedOn;
    }

    public Integer getMaxPaymentPerInvoice() {
        return maxPaymentPerInvoice;
    }

    public void setMaxPaymentPerInvoice(Integer maxPaymentPerInvoice) {
        this.maxPaymentPerInvoice = maxPaymentPerInvoice;
    }

}
