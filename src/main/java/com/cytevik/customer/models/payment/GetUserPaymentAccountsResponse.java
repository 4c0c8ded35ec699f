/*
 * Holds the Gson-parsed list of a user's saved payment accounts, a flag for expired cards and an
 * optional error object.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserPaymentAccountsResponse {

    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;
    /**
     * Gson creates the object through the implicit no-arg constructor, so a reply without
     * "PaymentAccounts" leaves this empty list in place; an explicit JSON null, or
     * setPaymentAccounts(null), still makes it null.
     */
    @SerializedName(value = "PaymentAccounts")
    @Expose
    private List<PaymentAccount> paymentAccounts = new ArrayList<>();
    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName(value = "HasExpiredCards")
    @Expose
    private Boolean hasExpiredCards;

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

    public List<PaymentAccount> getPaymentAccounts() {
        return paymentAccounts;
    }

    public void setPaymentAccounts(List<PaymentAccount> paymentAccounts) {
        this.paymentAccounts = paymentAccounts;
    }

    public Boolean getHasExpiredCards() {
        return hasExpiredCards;
    }

    public void setHasExpiredCards(Boolean hasExpiredCards) {
        this.hasExpiredCards = hasExpiredCards;
    }
}
