package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

/**
 * Gson result of a custom gift card amount request: either an amount or an error.
 */
public class GiftCardCustomAmountResponse {

    /**
     * SerializedName sets the JSON key the field maps to, and Expose marks it for serialization.
     */
    @SerializedName("amount")
    @Expose
    private Amount amount;
    @SerializedName("error")
    @Expose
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
