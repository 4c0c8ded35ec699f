/*
 * Appointment request ranges coded through getValue: PAST 0, UPCOMING 1 and ALL 2, while
 * PARTICULAR_DATE, declared last, has the only negative code, -1.
 */
package com.cytevik.customer.models.enums;

public enum UserApptRequestType {
    PAST(0),
    UPCOMING(1),
    ALL(2),
    PARTICULAR_DATE(-1);
    int type;

    UserApptRequestType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
