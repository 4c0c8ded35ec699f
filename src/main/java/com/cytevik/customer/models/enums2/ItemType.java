/*
 * Item kinds with integer codes; Default uses -1, so it never collides with the positive codes 1
 * to 3.
 */
package com.cytevik.customer.models.enums2;

public enum ItemType {
    Default(-1),
    Category(1),
    Service(2),
    Tag(3);

    private final int type;

    ItemType(int type) {
        this.type = type;
    }


    public final int getType() {
        return this.type;
    }
}
