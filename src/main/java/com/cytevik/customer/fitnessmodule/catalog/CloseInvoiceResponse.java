/*
 * Response body read by Gson, whose @SerializedName keys map is_invoice_closed, status and error
 * onto the three fields. There is no explicit constructor, so Gson builds the object through the
 * default one, and any key missing from the JSON leaves its field null. Equality, hashing and
 * toString all cover the three fields.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;

import kotlin.jvm.internal.Intrinsics;

public final class CloseInvoiceResponse {
    @SerializedName("is_invoice_closed")
    private Boolean isInvoiceClosed;
    @SerializedName("status")
    private Integer status;
    @SerializedName("error")
    private ErrorNew error;

    /**
     * Returns the boxed flag as parsed, so callers must handle null (key absent) as well as true
     * and false.
     */
    public final Boolean isInvoiceClosed() {
        return this.isInvoiceClosed;
    }

    public final ErrorNew getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CloseInvoiceResponse) {
                CloseInvoiceResponse other = (CloseInvoiceResponse) obj;
                if (Intrinsics.areEqual(this.isInvoiceClosed, other.isInvoiceClosed)
                        && Intrinsics.areEqual(this.status, other.status)
                        && Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isInvoiceClosed;
        int i = 0;
        // Folds the fields in declaration order with multiplier 31, with null counting as 0. For
        // isInvoiceClosed true (Boolean hash 1231) and null status and error, the result is (1231
        // * 31 + 0) * 31 + 0 = 1182991.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Integer num = this.status;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        ErrorNew errorNew = this.error;
        if (errorNew != null) {
            i = errorNew.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CloseInvoiceResponse(isInvoiceClosed=");
        stringBuilder.append(this.isInvoiceClosed);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
