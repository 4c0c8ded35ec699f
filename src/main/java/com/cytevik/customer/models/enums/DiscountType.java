/*
 * Two discount kinds, PERCENTAGE coded 0 and FLAT coded 1, read through getValue.
 */
package com.cytevik.customer.models.enums;

public enum DiscountType {
    PERCENTAGE(0),
    FLAT(1);

    int type;

    DiscountType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
