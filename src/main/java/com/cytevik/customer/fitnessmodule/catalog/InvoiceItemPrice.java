/*
 * Price breakdown of an invoice line: a currency id plus sales, tax, final and discount amounts
 * held as primitive doubles. Absent JSON keys therefore read as 0, never null. Equality and
 * hashing both work on the exact bit patterns of the doubles, which keeps the two consistent.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

public final class InvoiceItemPrice {
    @SerializedName("currency_id")
    private int currencyId;
    private double sales;
    private double tax;
    @SerializedName("final")
    private double finalPrice;
    private double discount;

    public final double getFinalPrice() {
        return this.finalPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvoiceItemPrice) {
                InvoiceItemPrice other = (InvoiceItemPrice) obj;
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
                // matching the doubleToLongBits values that hashCode uses.
                if (this.currencyId == other.currencyId && Double.compare(this.sales, other.sales) == 0
                        && Double.compare(this.tax, other.tax) == 0
                        && Double.compare(this.finalPrice, other.finalPrice) == 0
                        && Double.compare(this.discount, other.discount) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.currencyId * 31;
        double d = this.sales;
        long doubleToLongBits = Double.doubleToLongBits(d);
        // Each double is folded to an int by XOR-ing its high and low 32 bits. With currencyId 1
        // and all amounts 0.0, the result is 1 * 31 * 31 * 31 * 31 = 923521.
        i = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        d = this.tax;
        doubleToLongBits = Double.doubleToLongBits(d);
        i = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        d = this.finalPrice;
        doubleToLongBits = Double.doubleToLongBits(d);
        i = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        d = this.discount;
        doubleToLongBits = Double.doubleToLongBits(d);
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InvoiceItemPrice(currencyId=");
        stringBuilder.append(this.currencyId);
        stringBuilder.append(", sales=");
        stringBuilder.append(this.sales);
        stringBuilder.append(", tax=");
        stringBuilder.append(this.tax);
        stringBuilder.append(", final=");
        stringBuilder.append(this.finalPrice);
        stringBuilder.append(", discount=");
        stringBuilder.append(this.discount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
