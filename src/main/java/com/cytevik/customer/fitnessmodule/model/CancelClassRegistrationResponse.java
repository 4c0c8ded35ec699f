/*
 * Holds the result of cancelling a class registration: a cancelled flag, an ErrorEx and the
 * ClassSession involved. Gson maps the JSON keys IsRegnCancelled and Error onto the first two
 * fields. session has no annotation, so Gson would use its field name, and it can be replaced
 * after construction. Equality, hashing and text output cover all three fields.
 */
package com.cytevik.customer.fitnessmodule.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClassRegistrationResponse {
    @SerializedName(value = "IsRegnCancelled")
    private boolean isRegnCancelled;
    @SerializedName(value = "Error")
    private ErrorEx error;
    private ClassSession session;

    public CancelClassRegistrationResponse(boolean isRegnCancelled, ErrorEx error, ClassSession session) {
        // Throws on a null error, so an instance built through this constructor always has an
        // error object.
        Intrinsics.checkParameterIsNotNull(error, "Error");
        this.isRegnCancelled = isRegnCancelled;
        this.error = error;
        this.session = session;
    }

    public final boolean getIsRegnCancelled() {
        return this.isRegnCancelled;
    }

    public final ErrorEx getError() {
        return this.error;
    }

    public final void setSession(ClassSession session) {
        this.session = session;
    }

    public final ClassSession getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CancelClassRegistrationResponse) {
                CancelClassRegistrationResponse other = (CancelClassRegistrationResponse) o;
                if (this.isRegnCancelled == other.isRegnCancelled
                        && Intrinsics.areEqual(this.error, other.error)
                        && Intrinsics.areEqual(this.session, other.session)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, with the boolean counting as 1 or 0. A cancelled
        // response whose error hashes to 5 and whose session is null gives (31 + 5) * 31 = 1116.
        int result = (this.isRegnCancelled ? 1 : 0) * 31;
        ErrorEx error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        ClassSession session = this.session;
        return result + (session != null ? session.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CancelClassRegistrationResponse(IsRegnCancelled=" + this.isRegnCancelled + ", Error=" + this.error + ", session=" + this.session + ")";
    }
}
