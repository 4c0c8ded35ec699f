/*
 * Two action kinds, Cancel and Update, coded 0 and 1 by getValue; valueOf must match their
 * mixed-case names exactly.
 */
package com.cytevik.customer.models.enums;

public enum ReasonActionType {
    Cancel(0),
    Update(1);
    int type;

    ReasonActionType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
