/*
 * Redemption methods coded 0 to 2 by getValue; these differ from PaymentMode, where MEMBERSHIP is
 * 2 and GIFTCARD is 1.
 */
package com.cytevik.customer.models.enums;

public enum RedemptionMode {
    Membership(0),
    LoyaltyPoints(1),
    GiftCard(2);
    int redemptionMode;

    RedemptionMode(int i) {
        this.redemptionMode = i;
    }

    public int getValue() {
        return redemptionMode;
    }
}
