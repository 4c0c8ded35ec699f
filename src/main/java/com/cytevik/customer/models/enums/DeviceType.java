/*
 * Device categories coded 0 to 4 via getValue, with UNKNOWN taking the last code, 4, rather than a
 * zero or negative one.
 */
package com.cytevik.customer.models.enums;

public enum DeviceType {
    DESKTOP(0),
    LAPTOP(1),
    PHONE(2),
    TABLET(3),
    UNKNOWN(4);
    int device;

    DeviceType(int device) {
        this.device = device;
    }

    public int getValue() {
        return device;
    }
}
