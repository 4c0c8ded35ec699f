/*
 * Form completion stages NOTFILLED, SAVED and SUBMITTED, paired with the codes 0, 1 and 2 that
 * getValue returns.
 */
package com.cytevik.customer.models.enums;

public enum FormFilledStatus {
    NOTFILLED(0),
    SAVED(1),
    SUBMITTED(2);

    int type;

    FormFilledStatus(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
