/*
 * Holds one optional avs source type code for card payment settings. The no-argument constructor
 * fills it with AvsSourceType.client's value. The one-argument constructor stores whatever is
 * passed, null included.
 */
package com.cytevik.customer.fitnessmodule.payment;

import com.cytevik.customer.models.enums.AvsSourceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardSettingsResponse {
    private Integer avsSourceType;

    public PaymentCardSettingsResponse(Integer avsSourceType) {
        this.avsSourceType = avsSourceType;
    }

    // Bit 0 of the mask selects the default client avs source type.
    public PaymentCardSettingsResponse(Integer avsSourceType, int paramMask, DefaultConstructorMarker markerObj) {
        this((paramMask & 1) != 0 ? Integer.valueOf(AvsSourceType.client.getValue()) : avsSourceType);
    }

    public final Integer getAvsSourceType() {
        return this.avsSourceType;
    }

    public PaymentCardSettingsResponse() {
        // Mask 1 sets bit 0, so the null argument is replaced by AvsSourceType.client.getValue()
        // rather than stored.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Null-safe comparison of the single field. Another type or a different value returns
            // false.
            if (o instanceof PaymentCardSettingsResponse) {
                PaymentCardSettingsResponse other = (PaymentCardSettingsResponse) o;
                if (Intrinsics.areEqual(this.avsSourceType, other.avsSourceType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer avsSourceType = this.avsSourceType;
        return avsSourceType != null ? avsSourceType.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PaymentCardSettingsResponse(avsSourceType=" + this.avsSourceType + ")";
    }
}
