/*
 * Holds the result of booking a class session as read from JSON. Gson fills the six annotated
 * fields from their capitalised keys. The session and invoice details have no annotation and can
 * be set after parsing through their setters. The invoice id is the only annotated field with a
 * setter, so a caller can replace it after parsing. Equality and hashing use all eight fields in
 * the same order, so two responses with the same values, null ones included, compare equal and
 * hash alike.
 */
package com.cytevik.customer.fitnessmodule.booking2;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;
import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.ErrorEx;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookClassSessionResponse {
    @SerializedName(value = "Success") private boolean success;
    @SerializedName(value = "RegistrationId") private int registrationId;
    @SerializedName(value = "RegistrationStatusId") private int registrationStatusId;
    /**
     * The elements are typed as Object, so Gson fills them with whatever JSON structures the array
     * holds. No getter exposes this list; only toString, equals and hashCode read it.
     */
    @SerializedName(value = "MembershipBalance") private List<Object> membershipBalance;
    @SerializedName(value = "Error") private ErrorEx error;
    @SerializedName(value = "InvoiceId") private String invoiceId;
    private ClassSession session;
    private InvoiceResponse2 invoiceDetails;

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getRegistrationId() {
        return this.registrationId;
    }

    public final int getRegistrationStatusId() {
        return this.registrationStatusId;
    }

    public final ErrorEx getError() {
        return this.error;
    }

    public final void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public final String getInvoiceId() {
        return this.invoiceId;
    }

    /**
     * Throws through Intrinsics if error is null, before any field is set. Every other argument,
     * including the list, is stored as given without a copy.
     */
    public BookClassSessionResponse(boolean success, int registrationId, int registrationStatusId, List<Object> membershipBalance, ErrorEx error, String invoiceId, ClassSession session, InvoiceResponse2 invoiceDetails) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.success = success;
        this.registrationId = registrationId;
        this.registrationStatusId = registrationStatusId;
        this.membershipBalance = membershipBalance;
        this.error = error;
        this.invoiceId = invoiceId;
        this.session = session;
        this.invoiceDetails = invoiceDetails;
    }

    // Bits 6 and 7 of the mask default the session and invoice details to null.
    public BookClassSessionResponse(boolean success, int registrationId, int registrationStatusId, List membershipBalance, ErrorEx error, String invoiceId, ClassSession session, InvoiceResponse2 invoiceDetails, int parameterMask, DefaultConstructorMarker markerObj) {
        // Only bits 6 and 7 are read, and the first six arguments always pass through. A mask of
        // 192 nulls both trailing fields whatever was passed, and the main constructor still
        // checks the error argument.
        this(success, registrationId, registrationStatusId, membershipBalance, error, invoiceId,
                (parameterMask & 64) != 0 ? null : session,
                (parameterMask & 128) != 0 ? null : invoiceDetails);
    }

    public final void setSession(ClassSession session) {
        this.session = session;
    }

    public final ClassSession getSession() {
        return this.session;
    }

    public final void setInvoiceDetails(InvoiceResponse2 invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public final InvoiceResponse2 getInvoiceDetails() {
        return this.invoiceDetails;
    }

    @Override
    public String toString() {
        return "BookClassSessionResponse(success=" + this.success + ", registrationId=" + this.registrationId + ", registrationStatusId=" + this.registrationStatusId + ", MembershipBalance=" + this.membershipBalance + ", error=" + this.error + ", invoiceId=" + this.invoiceId + ", session=" + this.session + ", invoiceDetails=" + this.invoiceDetails + ")";
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            // Labelled block: a full match breaks out to the true result below, while another type
            // or any unequal field falls through to false. The same reference skips the block
            // entirely.
            equal: {
                if (o instanceof BookClassSessionResponse) {
                    BookClassSessionResponse other = (BookClassSessionResponse)o;
                    if (this.success == other.success && this.registrationId == other.registrationId && this.registrationStatusId == other.registrationStatusId && Intrinsics.areEqual((Object)this.membershipBalance, (Object)other.membershipBalance) && Intrinsics.areEqual((Object)this.error, (Object)other.error) && Intrinsics.areEqual((Object)this.invoiceId, (Object)other.invoiceId) && Intrinsics.areEqual((Object)this.session, (Object)other.session) && Intrinsics.areEqual((Object)this.invoiceDetails, (Object)other.invoiceDetails)) {
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // Worked example: success true, registrationId 5 and registrationStatusId 2 give
        // ((1*31+5)*31+2)*31 = 34658 before the list is added. The remaining multiplications wrap
        // in int arithmetic, which is normal for a hash.
        int successHash = this.success ? 1 : 0;

        int result = ((successHash * 31 + this.registrationId) * 31 + this.registrationStatusId) * 31;
        result = (result + (membershipBalance != null ? membershipBalance.hashCode() : 0)) * 31;

        result = (result + (error != null ? error.hashCode() : 0)) * 31;

        result = (result + (invoiceId != null ? invoiceId.hashCode() : 0)) * 31;
        result = (result + (session != null ? session.hashCode() : 0)) * 31;
        return result + (invoiceDetails != null ? invoiceDetails.hashCode() : 0);
    }

}
