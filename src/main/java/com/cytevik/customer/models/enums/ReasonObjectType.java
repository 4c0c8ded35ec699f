/*
 * Reason object kinds Membership, TurnAway, Appointment and Deletion, coded 0 to 3 via getValue in
 * declaration order.
 */
package com.cytevik.customer.models.enums;

public enum ReasonObjectType {
    Membership(0),
    TurnAway(1),
    Appointment(2),
    Deletion(3);
    int type;

    ReasonObjectType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
