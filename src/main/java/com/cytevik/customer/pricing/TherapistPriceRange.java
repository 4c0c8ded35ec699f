/*
 * Mutable value object for one price and its discounted price, both nullable, together with an
 * optional Gender. The no-argument constructor passes mask 7 to the masked constructor, which
 * nulls all three fields. equals, hashCode and toString compare, hash and print price,
 * discountedPrice and gender, in that order.
 */
package com.cytevik.customer.pricing;

import com.cytevik.customer.models.enums.Gender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TherapistPriceRange {
    private Double price;
    private Double discountedPrice;
    private Gender gender;

    public final Double getPrice() {
        return price;
    }

    public final void setPrice(Double value) {
        price = value;
    }

    public final Double getDiscountedPrice() {
        return discountedPrice;
    }

    public final void setDiscountedPrice(Double value) {
        discountedPrice = value;
    }

    public final void setGender(Gender gender) {
        this.gender = gender;
    }

    public final Gender getGender() {
        return gender;
    }

    public TherapistPriceRange() {
        this((Double)null, (Double)null, (Gender)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; any object that is not a TherapistPriceRange,
        // null included, is unequal.
        if (this != other) {
            if (!(other instanceof TherapistPriceRange)) {
                return false;
            }

            TherapistPriceRange that = (TherapistPriceRange)other;
            // Unequal as soon as price, discountedPrice or gender differs under Intrinsics.areEqual.
            if (!Intrinsics.areEqual((Object) this.price, (Object) that.price) || !Intrinsics.areEqual((Object) this.discountedPrice, (Object) that.discountedPrice) || !Intrinsics.areEqual(this.gender, that.gender)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With hashes p, d and g, where null counts as 0, the result is p*961 + d*31 + g, wrapping
        // on int overflow; a default all-null instance hashes to 0.
        byte seed = 0;
        Double value = this.price;
        int result = ((value != null ? value.hashCode() : 0) + seed) * 31;
        value = this.discountedPrice;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        Gender gender = this.gender;
        return result + (gender != null ? gender.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output starts with TherapistPriceRangeDataModel rather than the class name.
        return "TherapistPriceRangeDataModel(price=" + this.price + ", discountedPrice=" + this.discountedPrice + ", gender=" + this.gender + ")";
    }

    /**
     * Stores the three arguments as given, with no checks, so any of them may be null.
     */
    public TherapistPriceRange(Double price, Double discountedPrice, Gender gender) {
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.gender = gender;
    }

    /**
     * Each set bit in {@code mask} replaces the matching argument with null.
     */
    public TherapistPriceRange(Double price, Double discountedPrice, Gender gender, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 null price, discountedPrice and gender respectively; for example,
        // mask 3 keeps only gender, and the marker is not read.
        this((mask & 1) != 0 ? (Double) null : price, (mask & 2) != 0 ? (Double) null : discountedPrice,
                (mask & 4) != 0 ? (Gender) null : gender);
    }

}
