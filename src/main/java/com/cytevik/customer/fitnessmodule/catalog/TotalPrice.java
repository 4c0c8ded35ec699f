/*
 * Gson maps an order total into this holder: a numeric currency id, the net price, the tax, a
 * rounding adjustment and the sum. Only the sum is exposed, and nothing here checks that the parts
 * add up to it.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

public final class TotalPrice {
    @SerializedName("currency_id")
    private int currencyId;
    @SerializedName("net_price")
    private double netPrice;
    @SerializedName("tax")
    private double tax;
    @SerializedName("rounding_adjustment")
    private double roundingAdjustment;
    @SerializedName("sum_total")
    private double sumTotal;

    public final double getSumTotal()
    {
        return this.sumTotal;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TotalPrice) {
                TotalPrice price = (TotalPrice)other;
                if(this.currencyId == price.currencyId && Double.compare(this.netPrice, price.netPrice) == 0 && Double.compare(this.tax, price.tax) == 0 && Double.compare(this.roundingAdjustment, price.roundingAdjustment) == 0 && Double.compare(this.sumTotal, price.sumTotal) == 0) {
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
        // The currency id enters as its own value, then each amount's Double.hashCode is folded in
        // with 31. All-zero fields give 0, but a sumTotal of -0.0 adds Integer.MIN_VALUE, in step
        // with equals, which tells 0.0 from -0.0.
        return (((this.currencyId * 31 + Double.hashCode(this.netPrice)) * 31 + Double.hashCode(this.tax)) * 31 + Double.hashCode(this.roundingAdjustment)) * 31 + Double.hashCode(this.sumTotal);
    }

    @Override
    public String toString() {
        return "TotalPrice(currencyId=" + this.currencyId + ", netPrice=" + this.netPrice + ", tax=" + this.tax + ", roundingAdjustment=" + this.roundingAdjustment + ", sumTotal=" + this.sumTotal + ")";
    }
}
