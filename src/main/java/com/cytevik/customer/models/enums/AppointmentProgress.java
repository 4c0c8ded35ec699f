/*
 * Three progress stages paired with the codes 0, 1 and 2 that getValue returns; these match
 * ordinal(), but getValue is the value to rely on.
 */
package com.cytevik.customer.models.enums;

public enum AppointmentProgress {
    NOT_STARTED(0),
    STARTED(1),
    COMPLETED(2);
    int progress;

    AppointmentProgress(int progress) {
        this.progress = progress;
    }

    public int getValue() {
        return progress;
    }
}
