/*
 * Guest uniqueness options with codes from getValue; NONE is -1 and MOBILE starts at 0, so each
 * code is one less than its constant's ordinal.
 */
package com.cytevik.customer.models.enums;

public enum GuestUniqness {
    NONE(-1),
    MOBILE(0),
    EMAIL(1),
    SPECIFIC(2),
    MULTIPLE(3);
    int uniquess;

    GuestUniqness(int uniquess) {
        this.uniquess = uniquess;
    }

    public int getValue() {
        return uniquess;
    }
}
