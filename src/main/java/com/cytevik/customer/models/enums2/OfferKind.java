/*
 * Offer kinds coded 0 to 3 in declaration order, so here getType equals ordinal().
 */
package com.cytevik.customer.models.enums2;

public enum OfferKind {
    Regular(0),
    Custom(1),
    Offer(2),

    CustomOffer(3);

    private final int type;

    OfferKind(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
