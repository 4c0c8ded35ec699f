/*
 * Appointment states paired with fixed integer codes from getValue. The codes are sparse and
 * include negatives, such as NOSHOW at -2, so they cannot be derived from ordinal().
 */
package com.cytevik.customer.models.enums;

public enum AppointmentStatus {
    NOSHOW(-2),
    CANCELLED(-1),
    NEW(0),
    CLOSED(1),
    CHECKIN(2),
    CONFIRM(4),
    BREAK(10),
    NONSPECIFIED(11),
    AVAILABLE(20),
    SELF_PAY(500),
    STARTED(501);
    int status;

    AppointmentStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return status;
    }
}
