/*
 * Mutable request payload for paying an invoice: an invoice id, billing details and an avs source
 * type code, each with a getter and a setter. The no-argument constructor goes through the mask
 * constructor with all three bits set. It starts with no invoice and no billing info, the avs
 * source type set to the client value, and the setters can fill in the rest. Equality and hashing
 * read the current field values, so changing a field after using the object as a hash key changes
 * its hash.
 */
package com.cytevik.customer.fitnessmodule.payment;

import com.cytevik.customer.models.enums.AvsSourceType;
import com.cytevik.customer.models.payment.BillingInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestModel {
        private String invoiceId;
        private BillingInfo billingInfo;
        private Integer avsSourceType;

        public final String getInvoiceId() {
            return this.invoiceId;
        }

        public final void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public final void setBillingInfo(BillingInfo billingInfo) {
            this.billingInfo = billingInfo;
        }

        public final BillingInfo getBillingInfo() {
            return this.billingInfo;
        }

        public final void setAvsSourceType(Integer avsSourceType) {
            this.avsSourceType = avsSourceType;
        }

        public final Integer getAvsSourceType() {
            return this.avsSourceType;
        }

        public PaymentRequestModel(String invoiceId, BillingInfo billingInfo, Integer avsSourceType) {
            this.invoiceId = invoiceId;
            this.billingInfo = billingInfo;
            this.avsSourceType = avsSourceType;
        }

        // Bits 0-2 of the mask select the defaults of the three parameters.
        public PaymentRequestModel( String invoiceId, BillingInfo billingInfo, Integer avsSourceType, int parameterMask, DefaultConstructorMarker markerObj) {
            // A clear bit keeps the passed value even when it is null. With mask 4, a null
            // invoiceId and billingInfo pass through unchanged while avsSourceType becomes the
            // client value.
            this((parameterMask & 1) != 0 ? null : invoiceId,
                    (parameterMask & 2) != 0 ? null : billingInfo,
                    (parameterMask & 4) != 0 ? Integer.valueOf(AvsSourceType.client.getValue()) : avsSourceType);
        }

        @Override
        public String toString() {
            return "PaymentRequestModel(invoiceId=" + this.invoiceId + ", billingInfo=" + this.billingInfo + ", avsSourceType=" + this.avsSourceType + ")";
        }

        @Override
        public boolean equals(Object o) {
            boolean result;
            if (this != o) {
                // A null-safe match on all three fields breaks out to the true result; anything
                // else returns false.
                equal: {
                    if (o instanceof PaymentRequestModel) {
                        PaymentRequestModel other = (PaymentRequestModel)o;
                        if (Intrinsics.areEqual(this.invoiceId, other.invoiceId) && Intrinsics.areEqual(this.billingInfo, other.billingInfo) && Intrinsics.areEqual(this.avsSourceType, other.avsSourceType)) {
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
            String invoiceId = this.invoiceId;
            int result = (invoiceId != null ? invoiceId.hashCode() : 0) * 31;

            BillingInfo billingInfo = this.billingInfo;
            result = (result + (billingInfo != null ? billingInfo.hashCode() : 0)) * 31;
            Integer avsSourceType = this.avsSourceType;
            return result + (avsSourceType != null ? avsSourceType.hashCode() : 0);
        }

        public PaymentRequestModel() {
            // 7 is binary 111, setting bits 0, 1 and 2. The three null arguments are replaced by
            // their defaults: null, null and AvsSourceType.client.getValue().
            this(null, null, null, 7, null);
        }

    }
