/*
 * Value object holding nullable minimum and maximum prices, both plain and discounted, for any,
 * female and male therapists. The twelve-argument constructor sets every field. Only the six plain
 * prices have setters; the discounted ones can be read but not changed. The no-argument
 * constructor passes mask 4095 to the masked constructor, which nulls every argument, so a default
 * instance has all twelve fields null. equals, hashCode and toString each cover all twelve fields
 * in declaration order.
 */
package com.cytevik.customer.pricing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TherapistMinMaxPrices {
    /**
     * Null means no value is known. Every field may be null, and equals and hashCode treat null as
     * a value of its own.
     */
    private Double minAny;
    private Double maxAny;
    private Double minFemale;
    private Double maxFemale;
    private Double minMale;
    private Double maxMale;
    /**
     * The discounted fields have no setters, so after construction they change only by building a
     * new instance.
     */
    private Double minAnyDiscountedPrice;
    private Double maxAnyDiscountedPrice;
    private Double minFemaleDiscountedPrice;
    private Double maxFemaleDiscountedPrice;
    private Double minMaleDiscountedPrice;
    private Double maxMaleDiscountedPrice;
    /**
     * Arguments map one-to-one onto the fields in declaration order. Nothing is checked, so nulls
     * are accepted and no ordering between a min and its max is enforced.
     */
    public TherapistMinMaxPrices(Double minAny,Double maxAny,Double minFemale, Double maxFemale,
                                  Double minMale, Double maxMale, Double minAnyDiscountedPrice,
    Double maxAnyDiscountedPrice, Double minFemaleDiscountedPrice, Double maxFemaleDiscountedPrice,
    Double minMaleDiscountedPrice, Double maxMaleDiscountedPrice) {
        this.minAny = minAny;
        this.maxAny = maxAny;
        this.minFemale = minFemale;
        this.maxFemale = maxFemale;
        this.minMale = minMale;
        this.maxMale = maxMale;
        this.minAnyDiscountedPrice = minAnyDiscountedPrice;
        this.maxAnyDiscountedPrice = maxAnyDiscountedPrice;
        this.minFemaleDiscountedPrice = minFemaleDiscountedPrice;
        this.maxFemaleDiscountedPrice = maxFemaleDiscountedPrice;
        this.minMaleDiscountedPrice = minMaleDiscountedPrice;
        this.maxMaleDiscountedPrice = maxMaleDiscountedPrice;
    }

    public final Double getMinAny() {
        return minAny;
    }

    /**
     * Each setter overwrites its field directly and accepts any Double, null included.
     */
    public final void setMinAny(Double value) {
        minAny = value;
    }

    public final Double getMaxAny() {
        return maxAny;
    }

    public final void setMaxAny(Double value) {
        maxAny = value;
    }

    public final Double getMinFemale() {
        return minFemale;
    }

    public final void setMinFemale(Double value) {
        minFemale = value;
    }

    public final Double getMaxFemale() {
        return maxFemale;
    }

    public final void setMaxFemale(Double value) {
        maxFemale = value;
    }

    public final Double getMinMale() {
        return minMale;
    }

    public final void setMinMale(Double value) {
        minMale = value;
    }

    public final Double getMaxMale() {
        return maxMale;
    }

    public final void setMaxMale(Double value) {
        maxMale = value;
    }

    /**
     * The getters return the stored Double as it is, possibly null, so unboxing the result to
     * double without a null check throws NullPointerException.
     */
    public final Double getMinAnyDiscountedPrice() {
        return minAnyDiscountedPrice;
    }

    public final Double getMaxAnyDiscountedPrice() {
        return maxAnyDiscountedPrice;
    }

    public final Double getMinFemaleDiscountedPrice() {
        return minFemaleDiscountedPrice;
    }

    public final Double getMaxFemaleDiscountedPrice() {
        return maxFemaleDiscountedPrice;
    }

    public final Double getMinMaleDiscountedPrice() {
        return minMaleDiscountedPrice;
    }

    public final Double getMaxMaleDiscountedPrice() {
        return maxMaleDiscountedPrice;
    }

    /**
     * 4095 is twelve set bits, one per field, so every argument is replaced with null; the nulls
     * passed here are discarded in any case.
     */
    public TherapistMinMaxPrices() {
        this((Double)null, (Double)null, (Double)null, (Double)null, (Double)null,
                (Double)null, (Double)null, (Double)null, (Double)null,
                (Double)null, (Double)null, (Double)null,
                4095, (DefaultConstructorMarker)null);
    }

    /**
     * Equal for the same instance, or for another TherapistMinMaxPrices whose twelve fields all
     * match pairwise under Intrinsics.areEqual. Any other type is unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity is tested first, so an instance always equals itself without any field
        // comparison.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false.
            if (other instanceof TherapistMinMaxPrices) {
                TherapistMinMaxPrices that = (TherapistMinMaxPrices)other;
                // Intrinsics.areEqual is null-aware: two nulls match, a null and a value do not,
                // and two Doubles are compared with Double.equals, under which 0.0 and -0.0 differ
                // and NaN equals NaN.
                if (Intrinsics.areEqual((Object) this.minAny, (Object) that.minAny) && Intrinsics.areEqual((Object) this.maxAny, (Object) that.maxAny) && Intrinsics.areEqual((Object) this.minFemale, (Object) that.minFemale) && Intrinsics.areEqual((Object) this.maxFemale, (Object) that.maxFemale) && Intrinsics.areEqual((Object) this.minMale, (Object) that.minMale) && Intrinsics.areEqual((Object) this.maxMale, (Object) that.maxMale) && Intrinsics.areEqual((Object) this.minAnyDiscountedPrice, (Object) that.minAnyDiscountedPrice) && Intrinsics.areEqual((Object) this.maxAnyDiscountedPrice, (Object) that.maxAnyDiscountedPrice) && Intrinsics.areEqual((Object) this.minFemaleDiscountedPrice, (Object) that.minFemaleDiscountedPrice) && Intrinsics.areEqual((Object) this.maxFemaleDiscountedPrice, (Object) that.maxFemaleDiscountedPrice) && Intrinsics.areEqual((Object) this.minMaleDiscountedPrice, (Object) that.minMaleDiscountedPrice) && Intrinsics.areEqual((Object) this.maxMaleDiscountedPrice, (Object) that.maxMaleDiscountedPrice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order: its hash, or 0 for null, is added to the
        // running result, which is then multiplied by 31. The last field is added without the
        // multiply.
        byte seed = 0;
        Double price = this.minAny;
        // Example: if only minAny is set, the result is minAny.hashCode() times 31 to the eleventh
        // power, wrapping on int overflow; an all-null instance hashes to 0.
        int result = ((price != null ? price.hashCode() : 0) + seed) * 31;
        price = this.maxAny;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.minFemale;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.maxFemale;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.minMale;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.maxMale;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.minAnyDiscountedPrice;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.maxAnyDiscountedPrice;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.minFemaleDiscountedPrice;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.maxFemaleDiscountedPrice;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.minMaleDiscountedPrice;
        result = ((price != null ? price.hashCode() : 0) + result) * 31;
        price = this.maxMaleDiscountedPrice;
        // The last field is added with no trailing multiply, so its hash enters with weight 1,
        // while minAny carries weight 31 to the eleventh.
        return result + (price != null ? price.hashCode() : 0);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so unset prices show up as
        // null in the output.
        return "TherapistMinMaxPrices(minAny=" + this.minAny + ", maxAny=" + this.maxAny + ", minFemale=" + this.minFemale + ", maxFemale=" + this.maxFemale + ", minMale=" + this.minMale + ", maxMale=" + this.maxMale + ", minAnyDiscountedPrice=" + this.minAnyDiscountedPrice + ", maxAnyDiscountedPrice=" + this.maxAnyDiscountedPrice + ", minFemaleDiscountedPrice=" + this.minFemaleDiscountedPrice + ", maxFemaleDiscountedPrice=" + this.maxFemaleDiscountedPrice + ", minMaleDiscountedPrice=" + this.minMaleDiscountedPrice + ", maxMaleDiscountedPrice=" + this.maxMaleDiscountedPrice + ")";
    }

    /**
     * Each set bit in {@code mask} replaces the matching argument with null.
     */
    public TherapistMinMaxPrices(Double minAny, Double maxAny, Double minFemale, Double maxFemale, Double minMale, Double maxMale, Double minAnyDiscountedPrice, Double maxAnyDiscountedPrice, Double minFemaleDiscountedPrice, Double maxFemaleDiscountedPrice, Double minMaleDiscountedPrice, Double maxMaleDiscountedPrice, int mask, DefaultConstructorMarker marker) {
        // Bit values run from 1 for minAny up to 2048 for maxMaleDiscountedPrice, in declaration
        // order. For example, mask 6 nulls maxAny and minFemale and keeps the other ten. Bits
        // above 2048 have no effect, and the marker is never read.
        this((mask & 1) != 0 ? (Double) null : minAny, (mask & 2) != 0 ? (Double) null : maxAny,
                (mask & 4) != 0 ? (Double) null : minFemale, (mask & 8) != 0 ? (Double) null : maxFemale,
                (mask & 16) != 0 ? (Double) null : minMale, (mask & 32) != 0 ? (Double) null : maxMale,
                (mask & 64) != 0 ? (Double) null : minAnyDiscountedPrice,
                (mask & 128) != 0 ? (Double) null : maxAnyDiscountedPrice,
                (mask & 256) != 0 ? (Double) null : minFemaleDiscountedPrice,
                (mask & 512) != 0 ? (Double) null : maxFemaleDiscountedPrice,
                (mask & 1024) != 0 ? (Double) null : minMaleDiscountedPrice,
                (mask & 2048) != 0 ? (Double) null : maxMaleDiscountedPrice);
    }

}
