/*
 * Two source kinds coded 0 and 1 via getValue; the lowercase constant names are the exact
 * spellings valueOf expects.
 */
package com.cytevik.customer.models.enums;

public enum AvsSourceType {
    client(0),
    provider(1);
    int type;

    AvsSourceType(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }
}
