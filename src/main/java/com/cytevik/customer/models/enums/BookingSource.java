/*
 * Booking channels with codes from getValue; the first four run 0 to 3, while KIOSK_CMA jumps to
 * 25, so ordinal() cannot stand in for the code.
 */
package com.cytevik.customer.models.enums;

public enum BookingSource {
    STORE(0),
    MOBILE(1),
    WEB(2),
    BOOKINGWIZARDADVANCEDMODE(3),
    KIOSK_CMA(25);
    int type;

    BookingSource(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }
}
