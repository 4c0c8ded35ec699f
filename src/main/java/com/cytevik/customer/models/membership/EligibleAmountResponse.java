/*
 * Holds one amount reply as three nullable Double totals plus an error object. Gson fills each
 * field from the JSON key named in its @SerializedName, and callers read them back through plain
 * getters and setters.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.login.ErrorModel;

public class EligibleAmountResponse {

    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("service_amount")
    private Double serviceAmount;
    @Expose
    @SerializedName("product_amount")
    private Double productAmount;
    /**
     * Uses the lowercase key error and the login ErrorModel type. The membership replies beside it
     * read Error into the appointment Error class instead.
     */
    @Expose
    @SerializedName("error")
    private ErrorModel error;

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

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

}
