/*
 * Three conflict policies with integer codes 1 to 3 in declaration order, read through getType.
 */
package com.cytevik.customer.models.enums2;

public enum ConflictPolicy {
    NotApplicable(1),
    Block(2),
    AllowWithWarning(3);

    private final int type;

    ConflictPolicy(int type) {
        this.type = type;
    }


    public final int getType() {
        return this.type;
    }
}
