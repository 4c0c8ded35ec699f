/*
 * Referral states coded 0 to 2 via getValue, with PROCESSING at 1 placed between the two benefit
 * states rather than first.
 */
package com.cytevik.customer.models.enums;

public enum ReferralStatus {
    GOT_BENIFIT(0),
    PROCESSING(1),
    USED_BENIFIT(2);

    int referralStatus;

    ReferralStatus(int referralStatus) {
        this.referralStatus = referralStatus;
    }

    public int getValue() {
        return referralStatus;
    }
}
