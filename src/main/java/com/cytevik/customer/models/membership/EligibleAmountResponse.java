package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.login.ErrorModel;

/**
 * Every amount here is a boxed Double, so any getter can return null and callers must check before
 * unboxing. The error field uses the login ErrorModel type, not the appointment Error type the
 * other membership responses use.
 */
public class EligibleAmountResponse {

    @a_2
    @c_2(a = "amount")
    private Double amount;
    @a_2
    @c_2(a = "service_amount")
    private Double serviceAmount;
    @a_2
    @c_2(a = "product_amount")
    private Double productAmount;
    @a_2
    @c_2(a = "error")
    private ErrorModel error;

    /**
     * Returns null when no amount was set; unboxing it directly throws a NullPointerException.
     */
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
