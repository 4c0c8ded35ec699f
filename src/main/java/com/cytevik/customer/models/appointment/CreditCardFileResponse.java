/*
 * Read-only reply that Gson fills with the guest's saved cards as PaymentAccount entries, which
 * CardExpiryChecker.isCardExpired can test.
 */
package com.cytevik.customer.models.appointment;

import com.cytevik.customer.models.payment.PaymentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the guest's cards on file call.
 */
public class CreditCardFileResponse {
    @SerializedName("CreditCards")
    private List<PaymentAccount> creditCards;

    public List<PaymentAccount> getCreditCards() {
        return creditCards;
    }
}
