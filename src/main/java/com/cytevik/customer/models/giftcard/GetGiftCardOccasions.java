/*
 * Gson reads the occasion list and the error object of the reply into this class; each is null
 * when its key is absent, and the setters replace them as given.
 */
package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the gift card occasions call.
 */
public class GetGiftCardOccasions {
    @SerializedName("occasions")
    private List<Occasion> occasions;
    /**
     * Typed with the appointment models' Error, written out in full; its JSON key is capitalized,
     * unlike "occasions".
     */
    @SerializedName("Error")
    private com.cytevik.customer.models.appointment.Error error;

    public List<Occasion> getOccasions() {
        return occasions;
    }

    public void setOccasions(List<Occasion> occasions) {
        this.occasions = occasions;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
