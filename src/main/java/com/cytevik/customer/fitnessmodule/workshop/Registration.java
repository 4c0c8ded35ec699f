/*
 * Holds one workshop registration as read by Gson: an id, a status, and an invoice id that Gson
 * fills from the JSON key invoice_id. The other two fields are matched by their own names.
 * Equality, hashing and the text form all use the same three fields.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Registration {
    private Integer registrationId;
    private Integer status;

    public final Integer getRegistrationId() {
        return registrationId;
    }

    public final String getInvoiceId() {
        return invoiceId;
    }

    @SerializedName("invoice_id")
    private String invoiceId;

    @Override
    public int hashCode() {
        // A null field adds 0. Equal objects therefore hash alike, since equals also treats two
        // nulls as equal.
        int result = registrationId != null ? registrationId.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (invoiceId != null ? invoiceId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Registration)) return false;

        Registration that = (Registration) obj;

        if (!Intrinsics.areEqual(registrationId, that.registrationId)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(invoiceId, that.invoiceId))
            return false;

        return true;
    }

    /**
     * registrationId is printed under the label id.
     */
    public String toString() {
        return "Registration(id=" + this.registrationId + ", status=" + this.status
                + ", invoiceId=" + this.invoiceId + ")";
    }
}
