/*
 * Wrapper for an invoice lookup result as parsed by Gson, holding an Invoice2 and an ErrorNew,
 * either of which may be null. Equality, hashing and toString delegate to the two nested objects.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceResponse2 {
    @SerializedName("invoice")
    private Invoice2 invoice;
    @SerializedName("error")
    private ErrorNew error;

    /**
     * Neither argument is checked, so both fields may be null.
     */
    public InvoiceResponse2(Invoice2 invoice, ErrorNew error) {
        this.invoice = invoice;
        this.error = error;
    }

    /**
     * No-argument form that delegates with two nulls. Gson uses a no-argument constructor when one
     * exists, so fields missing from the JSON stay null.
     */
    public InvoiceResponse2() {
        this(null, null);
    }

    public final Invoice2 getInvoice() {
        return this.invoice;
    }

    public final ErrorNew getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvoiceResponse2) {
                InvoiceResponse2 other = (InvoiceResponse2) obj;
                if (Intrinsics.areEqual(this.invoice, other.invoice) && Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Invoice2 invoice2 = this.invoice;
        int i = 0;
        int hashCode = (invoice2 != null ? invoice2.hashCode() : 0) * 31;
        ErrorNew errorNew = this.error;
        if (errorNew != null) {
            i = errorNew.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output is labelled InvoiceResponse( without the 2.
        stringBuilder.append("InvoiceResponse(invoice=");
        stringBuilder.append(this.invoice);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
