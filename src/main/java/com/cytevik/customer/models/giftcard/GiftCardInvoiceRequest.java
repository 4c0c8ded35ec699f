package com.cytevik.customer.models.giftcard;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Request body for creating a gift card invoice. Field names map to the snake_case JSON keys in
 * the annotations.
 */
public class GiftCardInvoiceRequest {

    @c_2(a = "center_id")
    @a_2
    private String centerId;
    @c_2(a = "online_guest_id")
    @a_2
    private Object onlineGuestId;
    @c_2(a = "user_id")
    @a_2
    private String userId;
    @c_2(a = "gift_card_amounts")
    @a_2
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
