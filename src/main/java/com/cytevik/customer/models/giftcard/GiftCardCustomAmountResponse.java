package com.cytevik.customer.models.giftcard;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Gson result of a custom gift card amount request: either an amount or an error.
 */
public class GiftCardCustomAmountResponse {

    /**
     * c_2 sets the JSON key the field maps to, and a_2 marks it for serialization.
     */
    @c_2(a = "amount")
    @a_2
    private Amount amount;
    @c_2(a = "error")
    @a_2
    private Error error;

    /**
     * @return The amount
     */
    public Amount getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    /**
     * @return The Error
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    public void setError(Error error) {
        this.error = error;
    }
}
