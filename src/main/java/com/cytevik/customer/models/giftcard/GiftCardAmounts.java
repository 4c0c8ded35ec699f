/*
 * Gson target for a reply that lists gift card amount options under the amounts key, along with an
 * error object. amounts stays null, not empty, when the key is absent, so callers must check it
 * before iterating.
 */
package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardAmounts {

    @SerializedName("amounts")
    @Expose
    private List<Amount> amounts = null;
    @SerializedName("error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public List<Amount> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<Amount> amounts) {
        this.amounts = amounts;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

}
