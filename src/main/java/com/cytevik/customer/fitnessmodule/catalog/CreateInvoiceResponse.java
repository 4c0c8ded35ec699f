/*
 * Gson-mapped result of an invoice creation call, carrying a success flag, an invoice id, a
 * numeric code and a message. Each field is boxed or a String, so a missing JSON key leaves it
 * null. Only Gson sets the fields, through the implicit default constructor. Callers read
 * invoiceId, code and message through getters, and equals, hashCode and toString span all four
 * fields.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateInvoiceResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("invoice_id")
    private String invoiceId;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public final String getInvoiceId() {
        return this.invoiceId;
    }

    /**
     * Boxed Integer: compare it with equals, or unbox it only after a null check, since unboxing a
     * missing code throws NullPointerException.
     */
    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateInvoiceResponse) {
                CreateInvoiceResponse other = (CreateInvoiceResponse) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So two
                // Integer codes of 500 match by value even when they are different boxed objects.
                if (Intrinsics.areEqual(this.success, other.success)
                        && Intrinsics.areEqual(this.invoiceId, other.invoiceId)
                        && Intrinsics.areEqual(this.code, other.code)
                        && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.success;
        int i = 0;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.invoiceId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.code;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CreateInvoiceResponse(success=");
        stringBuilder.append(this.success);
        stringBuilder.append(", invoiceId=");
        stringBuilder.append(this.invoiceId);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
