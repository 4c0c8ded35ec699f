/*
 * Membership states paired with integer codes, plus a static lookup that turns a stored code back
 * into its constant. Codes run 1 to 10, skip 11, then Failed is 12 and Default is -1.
 */
package com.cytevik.customer.models.enums;

public enum MembershipStatus {
    Active(1),
    InActive(2),
    Frozen(3),
    Cancelled(4),
    Expired(5),
    Closed(6),
    NotStarted(7),
    Suspended(8),
    Refund(9),
    Deleted(10),
    Failed(12),
    Default(-1);
    private int status;


    MembershipStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return status;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals value;
     * a code with no constant, such as 0 or 11, throws IllegalArgumentException instead of
     * returning Default, so callers must pass a known code or catch it.
     */
    public static MembershipStatus getStatus(int value) {
        for (MembershipStatus membershipStatus : MembershipStatus.values()) {
            if (membershipStatus.status == value) {
                return membershipStatus;
            }
        }
        throw new IllegalArgumentException("No membership status found.");
    }

}
