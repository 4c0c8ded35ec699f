/*
 * Transaction types SALE, CREATE_ACCOUNT and ALL, each giving its integer code through getValue.
 */
package com.cytevik.customer.models.enums;

public enum TransactionType {
    SALE(1),
    CREATE_ACCOUNT(7),
    ALL(7);

    int type;

    TransactionType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }
}
