/*
 * Request body for adding a membership payment, serialized by Gson: the user membership id, the
 * total amount, a tip, and the amounts split between services and products. Every amount is a
 * Double wrapper, so an unset one is null. Gson skips null fields unless serializeNulls is
 * enabled, so those keys are then left out of the JSON.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMembershipRequest {

    @SerializedName(value = "UserMembershipId")
    @Expose
    private String userMembershipId;

    @SerializedName(value = "Amount")
    @Expose
    private Double amount;

    @SerializedName(value = "TipAmount")
    @Expose
    private Double tipAmount;

    /**
     * The keys for the split amounts start lowercase, unlike Amount and TipAmount, and Gson writes
     * them exactly as spelled.
     */
    @SerializedName(value = "amountForServices")
    @Expose
    private Double amountForServices;

    @SerializedName(value = "amountForProducts")
    @Expose
    private Double amountForProducts;

    public String getUserMembershipId() {
        return userMembershipId;
    }

    public void setUserMembershipId(String userMembershipId) {
        this.userMembershipId = userMembershipId;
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

    public Double getAmountForServices() {
        return amountForServices;
    }

    public void setAmountForServices(Double amountForServices) {
        this.amountForServices = amountForServices;
    }

    public Double getAmountForProducts() {
        return amountForProducts;
    }

    public void setAmountForProducts(Double amountForProducts) {
        this.amountForProducts = amountForProducts;
    }
}
