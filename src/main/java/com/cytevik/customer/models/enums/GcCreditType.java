/*
 * Three credit kinds coded 0 to 2 through getValue; the names mix lowercase and PascalCase, such
 * as amount and DayPackages, and valueOf must match them exactly.
 */
package com.cytevik.customer.models.enums;

public enum GcCreditType {
    amount(0),
    service(1),
    DayPackages(2);
    int type;

    GcCreditType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
