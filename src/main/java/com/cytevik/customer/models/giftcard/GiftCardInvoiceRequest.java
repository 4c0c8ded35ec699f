/*
 * Request body sent as JSON to ask for a gift card invoice. It holds a center, a user id or online
 * guest id, and the list of gift card amounts. Gson writes each field under the snake_case key in
 * its annotation.
 */
package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardInvoiceRequest {

    @SerializedName("center_id")
    @Expose
    private String centerId;
    /**
     * Typed as Object, so Gson writes whatever runtime value is set here, a string or a number
     * alike.
     */
    @SerializedName("online_guest_id")
    @Expose
    private Object onlineGuestId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Starts null; it is filled only through setGiftCardAmounts.
     */
    @SerializedName("gift_card_amounts")
    @Expose
    private List<GiftCardAmount> giftCardAmounts = null;

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getOnlineGuestId() {
        return onlineGuestId;
    }

    public void setOnlineGuestId(Object onlineGuestId) {
        this.onlineGuestId = onlineGuestId;
    }

    public List<GiftCardAmount> getGiftCardAmounts() {
        return giftCardAmounts;
    }

    public void setGiftCardAmounts(List<GiftCardAmount> giftCardAmounts) {
        this.giftCardAmounts = giftCardAmounts;
    }

}
