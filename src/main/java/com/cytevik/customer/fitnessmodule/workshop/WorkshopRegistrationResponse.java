/*
 * Carries the result of a workshop registration: an error, a list of Registration entries, the
 * workshop, an invoice id and invoice details. The error and the list are fixed at construction.
 * The last three fields have setters, so callers can fill them in after the object is built. The
 * no-argument constructor starts with every field null. equals and hashCode include all five
 * fields.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import com.cytevik.customer.fitnessmodule.model.ErrorNew;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkshopRegistrationResponse {
    private final ErrorNew error;
    /**
     * Element type is Registration, not the WorkshopRegistration class in this package.
     */
    private final ArrayList<Registration> registrations;
    private Workshop workshop;
    private String invoiceId;
    private InvoiceResponse2 invoiceDetails;

    public WorkshopRegistrationResponse(ErrorNew error, ArrayList<Registration> registrations, Workshop workshop, String invoiceId, InvoiceResponse2 invoiceDetails) {
        this.error = error;
        this.registrations = registrations;
        this.workshop = workshop;
        this.invoiceId = invoiceId;
        this.invoiceDetails = invoiceDetails;
    }

    // Bits of mask select which arguments fall back to null
    public WorkshopRegistrationResponse(ErrorNew error, ArrayList registrations, Workshop workshop, String invoiceId, InvoiceResponse2 invoiceDetails, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : error,
                (mask & 2) != 0 ? null : registrations,
                (mask & 4) != 0 ? null : workshop,
                (mask & 8) != 0 ? null : invoiceId,
                (mask & 16) != 0 ? null : invoiceDetails);
    }

    public final ErrorNew getError() {
        return this.error;
    }

    public final ArrayList<Registration> getRegistrations() {
        return this.registrations;
    }

    /**
     * Changing the workshop, invoice id or invoice details changes equals and hashCode, since both
     * include these fields; avoid doing so while the instance is stored in a hash-based
     * collection.
     */
    public final void setWorkshop(Workshop workshop) {
        this.workshop = workshop;
    }

    public final Workshop getWorkshop() {
        return this.workshop;
    }

    public final void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public final String getInvoiceId() {
        return this.invoiceId;
    }

    public final void setInvoiceDetails(InvoiceResponse2 invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public final InvoiceResponse2 getInvoiceDetails() {
        return this.invoiceDetails;
    }

    public WorkshopRegistrationResponse() {
        // Mask 31 is 1+2+4+8+16, one bit for each argument, so all five fields start null.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order, using 0 for each
        // null; when every field is null the result is 0.
        int hashCode;
        ErrorNew errorNew = this.error;
        int invoiceHash = 0;
        hashCode = (errorNew != null ? errorNew.hashCode() : 0) * 31;
        ArrayList arrayList = this.registrations;
        hashCode = (hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Workshop workshop = this.workshop;
        hashCode = (hashCode + (workshop != null ? workshop.hashCode() : 0)) * 31;
        String str = this.invoiceId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        InvoiceResponse2 invoiceResponse = this.invoiceDetails;
        if (invoiceResponse != null) {
            invoiceHash = invoiceResponse.hashCode();
        }
        return hashCode + invoiceHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another response whose five fields all match by equals, with two nulls
        // counting as a match; the same reference short-circuits to true.
        if (!(this == obj || (obj instanceof WorkshopRegistrationResponse) && Intrinsics.areEqual(this.error, ((WorkshopRegistrationResponse) obj).error) && Intrinsics.areEqual(this.registrations, ((WorkshopRegistrationResponse) obj).registrations) && Intrinsics.areEqual(this.workshop, ((WorkshopRegistrationResponse) obj).workshop) && Intrinsics.areEqual(this.invoiceId, ((WorkshopRegistrationResponse) obj).invoiceId) && Intrinsics.areEqual(this.invoiceDetails, ((WorkshopRegistrationResponse) obj).invoiceDetails))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Embeds each nested object's own toString, so the output grows with the size of the
        // registration list.
        return "WorkshopRegistrationResponse(error=" + this.error + ", registrations=" + this.registrations + ", workshop=" + this.workshop + ", invoiceId=" + this.invoiceId + ", invoiceDetails=" + this.invoiceDetails + ")";
    }
}
