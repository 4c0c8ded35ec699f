/*
 * Register states coded 0, 1 and 2, with Default declared last as -1, so ordinal() does not match
 * getType for Default.
 */
package com.cytevik.customer.models.enums2;

public enum RegisterState {
    Closed(0),
    Open(1),
    WithProcessing(2),
    Default(-1);

    private final int type;

    RegisterState(int type) {
        this.type = type;
    }


    public final int getType() {
        return this.type;
    }
}
