/*
 * Operating system kinds coded 0 to 2 via getValue, with UNKNOWN set apart at 21.
 */
package com.cytevik.customer.models.enums;

public enum OsTypes {
    WINDOWS(0),
    IOS(1),
    ANDROID(2),
    UNKNOWN(21);
    int osTyp;

    OsTypes(int osTyp) {
        this.osTyp = osTyp;
    }

    public int getValue() {
        return osTyp;
    }
}
