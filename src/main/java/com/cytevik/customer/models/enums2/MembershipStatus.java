/*
 * Membership states with fixed integer codes that skip 2 and 4, so getType, not ordinal(), gives
 * the code; Default is -1.
 */
package com.cytevik.customer.models.enums2;

public enum MembershipStatus {
    Default(-1),
    Active(1),
    Frozen(3),
    Expired(5),
    CancelledRefund(6),
    NotStarted(7),
    NotApplicable(8);

    private final int type;

    MembershipStatus(int type) {
        this.type = type;
    }


    public final int getType() {
        return this.type;
    }
}
