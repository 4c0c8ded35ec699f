/*
 * Payment methods with codes from getValue; NOTSPECIFIED is -1 and the rest run 0 to 9 in
 * declaration order, so for example CASH, at ordinal 1, has code 0.
 */
package com.cytevik.customer.models.enums;

public enum PaymentMode {
    NOTSPECIFIED(-1),
    CASH(0),
    GIFTCARD(1),
    MEMBERSHIP(2),
    PACKAGE(3),
    CUSTOM(4),
    CREDITCARD(5),
    CHEQUE(6),
    LOYALTYPOINTS(7),
    CASHBACK(8),
    PREPADCARD(9);
    int paymentMode;

    PaymentMode(int i) {
        this.paymentMode = i;
    }

    public int getValue() {
        return paymentMode;
    }
}
