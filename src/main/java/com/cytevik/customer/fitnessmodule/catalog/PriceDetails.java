/*
 * Gson fills this nested price block from its currency and amount keys. Only the currency symbol
 * and the final price are exposed to callers; the code, sale price and sale tax take part just in
 * equals, hashCode and toString. Amounts are doubles as the JSON gives them, so a missing key
 * reads as 0.0, and no rounding happens here.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PriceDetails {
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("sale_price")
    private double salePrice;
    @SerializedName("sale_tax")
    private double saleTax;
    @SerializedName("final_price")
    private double finalPrice;

    public final String getCurrencySymbol()
    {
        return this.currencySymbol;
    }

    public final double getFinalPrice()
    {
        return this.finalPrice;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PriceDetails) {
                PriceDetails details = (PriceDetails)other;
                // Amounts use Double.compare, so 0.0 and -0.0 differ and NaN equals NaN, matching
                // the Double.hashCode values summed below.
                if(Intrinsics.areEqual(this.currencyCode, details.currencyCode) && Intrinsics.areEqual(this.currencySymbol, details.currencySymbol) && Double.compare(this.salePrice, details.salePrice) == 0 && Double.compare(this.saleTax, details.saleTax) == 0 && Double.compare(this.finalPrice, details.finalPrice) == 0) {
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
        String currencyCode = this.currencyCode;
        int result = (currencyCode != null?currencyCode.hashCode():0) * 31;
        String currencySymbol = this.currencySymbol;
        // Unrolls the 31-based fold: the code, then the symbol, then the three amounts in field
        // order.
        return (((result + (currencySymbol != null?currencySymbol.hashCode():0)) * 31 + Double.hashCode(this.salePrice)) * 31 + Double.hashCode(this.saleTax)) * 31 + Double.hashCode(this.finalPrice);
    }

    @Override
    public String toString() {
        return "PriceDetails(currencyCode=" + this.currencyCode + ", currencySymbol=" + this.currencySymbol + ", salePrice=" + this.salePrice + ", saleTax=" + this.saleTax + ", finalPrice=" + this.finalPrice + ")";
    }
}
