/*
 * Invoice body parsed by Gson: an id, a closed flag, the center it belongs to, a TotalPrice and a
 * list of InvoiceItem rows, with nested objects parsed by their own classes. The closed flag is a
 * primitive, so a JSON body without is_closed yields false rather than null. Equals and hashCode
 * compare all five fields and descend into TotalPrice and each InvoiceItem through their own
 * equals and hashCode.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Invoice2 {
    @SerializedName("id")
    private String id;
    @SerializedName("is_closed")
    private boolean isClosed;
    @SerializedName("center_id")
    private String centerId;
    @SerializedName("total_price")
    private TotalPrice totalPrice;
    @SerializedName("invoice_items")
    private ArrayList<InvoiceItem> invoiceItems;

    public final String getId() {
        return this.id;
    }

    public final String getCenterId() {
        return this.centerId;
    }

    public final TotalPrice getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Returns the list itself, not a copy, and may be null when invoice_items was absent. Edits
     * made through it change this invoice's equality and hash.
     */
    public final ArrayList<InvoiceItem> getInvoiceItems() {
        return this.invoiceItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Invoice2) {
                Invoice2 other = (Invoice2) obj;
                if (Intrinsics.areEqual(this.id, other.id) && this.isClosed == other.isClosed
                        && Intrinsics.areEqual(this.centerId, other.centerId)
                        && Intrinsics.areEqual(this.totalPrice, other.totalPrice)
                        && Intrinsics.areEqual(this.invoiceItems, other.invoiceItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        // The primitive flag adds 1 for true and 0 for false before the next multiply by 31. A
        // boxed Boolean would instead add 1231 or 1237.
        hashCode = (hashCode + (this.isClosed ? 1 : 0)) * 31;
        str = this.centerId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        TotalPrice totalPrice = this.totalPrice;
        hashCode = (hashCode + (totalPrice != null ? totalPrice.hashCode() : 0)) * 31;
        ArrayList<InvoiceItem> arrayList = this.invoiceItems;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output is labelled Invoice( rather than with the class name, so log searches should use
        // that prefix.
        stringBuilder.append("Invoice(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", isClosed=");
        stringBuilder.append(this.isClosed);
        stringBuilder.append(", centerId=");
        stringBuilder.append(this.centerId);
        stringBuilder.append(", totalPrice=");
        stringBuilder.append(this.totalPrice);
        stringBuilder.append(", invoiceItems=");
        stringBuilder.append(this.invoiceItems);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
