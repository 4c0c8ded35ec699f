/*
 * Transaction sources coded 5, 6 and 7 through getValue; the codes start at 5, so ordinal() cannot
 * stand in for them.
 */
package com.cytevik.customer.models.enums;

public enum TransactionSource {
    MOBILE(5),
    MOBILEPOS(6),
    ALL(7);
    int source;

    TransactionSource(int source) {
        this.source = source;
    }

    public int getValue() {
        return source;
    }
}
