/*
 * Parcelable pair of a payment flow type and an optional recurring flag. writeToParcel and the
 * nested creator must agree on the same sequence of ints: the flow type, then a presence flag,
 * then the flag value only when it is present. The mask constructor defaults the recurring flag to
 * false, whereas parceling keeps a null flag as null.
 */
package com.cytevik.customer.fitnessmodule.payment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFlowIntentData implements Parcelable {
    private int paymentFlowType;
    private Boolean recurringPayment;
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel. The
     * raw Creator type makes createFromParcel return Object.
     */
    public static final Creator CREATOR = (Creator) (new PaymentFlowIntentDataCreator());

    @Override
    public int describeContents() {
        return 0;
    }

    public PaymentFlowIntentData(int paymentFlowType, Boolean recurringPayment) {
        this.paymentFlowType = paymentFlowType;
        this.recurringPayment = recurringPayment;
    }

    public final int getPaymentFlowType() {
        return this.paymentFlowType;
    }

    // Bit 1 of the mask selects the default of a non-recurring payment.
    public PaymentFlowIntentData(int paymentFlowType, Boolean recurringPayment, int paramMask, DefaultConstructorMarker markerObj) {
        this(paymentFlowType, (paramMask & 2) != 0 ? Boolean.valueOf(false) : recurringPayment);
    }

    public final Boolean isRecurringPayment() {
        return this.recurringPayment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentFlowIntentData) {
                PaymentFlowIntentData other = (PaymentFlowIntentData) o;
                if (this.paymentFlowType == other.paymentFlowType && Intrinsics.areEqual(this.recurringPayment, other.recurringPayment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Type 3 with recurring false gives 93 plus Boolean.FALSE's hash of 1237, which is 1330. A
        // null flag adds 0.
        int result = this.paymentFlowType * 31;
        Boolean recurringPayment = this.recurringPayment;
        return result + (recurringPayment != null ? recurringPayment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentFlowIntentData(paymentFlowType=" + this.paymentFlowType + ", isRecurringPayment=" + this.recurringPayment + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.paymentFlowType);
        Boolean recurring = this.recurringPayment;
        byte absentFlag;
        // Example: type 2 with recurring true writes 2, 1, 1, while recurring null writes 2, 0.
        // The reader must therefore check the presence int before reading a value.
        if (recurring != null) {
            byte presentFlag = 1;
            parcel.writeInt(presentFlag);
            boolean value = recurring;
            parcel.writeInt(value ? 1 : 0);
        } else {
            absentFlag = 0;
            parcel.writeInt(absentFlag);
        }
    }

    public static final class PaymentFlowIntentDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int paymentFlowType = in.readInt();
            Boolean recurringPayment;
            // Reads in the same order as writeToParcel. A nonzero presence int means one more int
            // follows, and any nonzero value there becomes true.
            if (in.readInt() != 0) {
                recurringPayment = in.readInt() != 0;
            } else {
                recurringPayment = null;
            }

            return new PaymentFlowIntentData(paymentFlowType, recurringPayment);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentFlowIntentData[size];
        }
    }

}
