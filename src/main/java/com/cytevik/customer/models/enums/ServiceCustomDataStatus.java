/*
 * Service custom data states coded 1 to 9 via getValue in declaration order; no constant has code
 * 0, so a zero from storage matches none of them.
 */
package com.cytevik.customer.models.enums;

public enum ServiceCustomDataStatus {
    HAS_ANY_SCD(1),
    SCD_FILLED(2),
    PRESCRIPTION_FILLED(3),
    PRESCRIPTION_NOT_SIGNED(4),
    REQUIRED_SCD_UNFILLED(5),
    IS_HTML(6),
    IS_SUBMITTED(7),
    IS_VIEW_ONLY(8),
    IS_ACTIVE(9);
    int scd;

    ServiceCustomDataStatus(int scd) {
        this.scd = scd;
    }

    public int getValue() {
        return scd;
    }
}
