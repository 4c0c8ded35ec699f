/*
 * Prerequisite combination kinds, AND_CONDITION coded 0 and OR_CONDITION coded 1, read through
 * getValue.
 */
package com.cytevik.customer.models.enums;

public enum PrereqType {
    AND_CONDITION(0),
    OR_CONDITION(1);
    int prereqType;

    PrereqType(int prereqType) {
        this.prereqType = prereqType;
    }

    public int getValue() {
        return prereqType;
    }
}
