/*
 * Search filter kinds whose codes are declared out of order (1, 3, 2), so getType, not ordinal(),
 * gives the code.
 */
package com.cytevik.customer.models.enums2;

public enum SearchFilter {
    Category(1),

    Tags(3),

    Product(2);

    private final int type;

    SearchFilter(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
