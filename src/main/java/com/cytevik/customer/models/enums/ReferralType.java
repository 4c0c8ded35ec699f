/*
 * Referral kinds, DISCOUNTS coded 0 and GIFTCARD coded 1, read through getValue.
 */
package com.cytevik.customer.models.enums;

public enum ReferralType {
    DISCOUNTS(0),
    GIFTCARD(1);
    int referralType;

    ReferralType(int i) {
        this.referralType = i;
    }

    public int getValue() {
        return referralType;
    }
}
