/*
 * Auto-pay outcomes with codes from getValue; apart from NA at 0, each code is a distinct power of
 * two, and 32 is not used.
 */
package com.cytevik.customer.models.enums;

public enum AutoPayStatus {
    NA(0),
    AUTHSUCCESS(1),
    CAPTURESUCCESS(2),
    CAPTUREFAILED(4),
    RELEASED(8),
    VOIDED(16),
    AUTHFAILED(64);
    int autopay_status;

    AutoPayStatus(int autopay_status) {
        this.autopay_status = autopay_status;
    }

    public int getValue() {
        return autopay_status;
    }
}
