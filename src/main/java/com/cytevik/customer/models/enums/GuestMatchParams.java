/*
 * Guest match options coded through getValue: NONE is 0, and USERNAME, MOBILE and EMAIL take 1 to
 * 3.
 */
package com.cytevik.customer.models.enums;

public enum GuestMatchParams {
    NONE(0),
    USERNAME(1),
    MOBILE(2),
    EMAIL(3);
    int matchparam;

    GuestMatchParams(int i) {
        this.matchparam = i;
    }

    public int getValue() {
        return matchparam;
    }
}
