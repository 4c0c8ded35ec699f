package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * The payment, revenue and limit values are whole-number Integers, so fractional amounts cannot be
 * held here. Every field may be null.
 */
public class RedemptionSettingDetails {

    @a_2
    @c_2(a = "total_payment")
    private Integer totalPayment;
    @a_2
    @c_2(a = "intial_recognized_revenue")
    private Integer intialRecognizedRevenue;
    @a_2
    @c_2(a = "allowed_redeemable_amount_for_partial_payment")
    private Integer allowedRedeemableAmountForPartialPayment;
    @a_2
    @c_2(a = "closed")
    private Boolean closed;
    @a_2
    @c_2(a = "service_redeemable_quantity")
    private Integer serviceRedeemableQuantity;
    @a_2
    @c_2(a = "accepted_on")
    private String acceptedOn;
    @a_2
    @c_2(a = "paused_on")
    private String pausedOn;
    @a_2
    @c_2(a = "max_payment_per_invoice")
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
