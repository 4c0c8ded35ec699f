/*
 * Request body for crediting a membership, serialized by Gson under snake_case keys. It holds the
 * total, its service and product parts, an otp, a cash register id, an autopay flag and the
 * membership id. Every field is an object type, so anything left unset is null and is left out of
 * the JSON under Gson's default of not writing nulls.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditMembershipRequest {

    /**
     * amount is a separate field, and nothing here keeps it equal to service_amount plus
     * product_amount, so callers set all three.
     */
    @SerializedName(value = "amount")
    @Expose
    private Double amount;

    @SerializedName(value = "service_amount")
    @Expose
    private Double serviceAmount;

    @SerializedName(value = "product_amount")
    @Expose
    private Double productAmount;

    @SerializedName(value = "otp")
    @Expose
    private String otp;

    @SerializedName(value = "cash_register_id")
    @Expose
    private String cashRegisterId;

    /**
     * Boolean wrapper, so leaving it null leaves autopay out of the JSON rather than sending
     * false.
     */
    @SerializedName(value = "autopay")
    @Expose
    private Boolean autopay;

    @SerializedName(value = "membership_id")
    @Expose
    private String membershipId;


    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public Double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public Boolean getAutopay() {
        return autopay;
    }

    public void setAutopay(Boolean autopay) {
        this.autopay = autopay;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

}
