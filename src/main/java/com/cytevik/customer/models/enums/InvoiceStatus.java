/*
 * Invoice states mapped to the sparse codes 0, 1, 4 and 11 via getValue; codes in the gaps, such
 * as 2, match no constant.
 */
package com.cytevik.customer.models.enums;

public enum InvoiceStatus {
    OPEN(0),
    PROCESSED(1),
    CLOSED(4),
    NOTSPECIFIED(11);
    int status;

    InvoiceStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return status;
    }
}
