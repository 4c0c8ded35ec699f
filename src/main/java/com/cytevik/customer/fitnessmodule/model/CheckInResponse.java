/*
 * Wraps a single ErrorNew, which may be null, as the whole content of the response. Equality and
 * hashing depend on it alone. A null error hashes to 0, so two responses without an error are
 * equal and share that hash.
 */
package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInResponse {
    private final ErrorNew error;

    public CheckInResponse( ErrorNew error) {
        this.error = error;
    }

    public final ErrorNew getError() {
        return this.error;
    }

    @Override
    public boolean equals( Object o) {
        if (this != o) {
            if (o instanceof CheckInResponse) {
                CheckInResponse other = (CheckInResponse) o;
                if (Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ErrorNew error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CheckInResponse(error=" + this.error + ")";
    }
}
