package com.cytevik.customer.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Billing details of a payment request.
 */
public class BillingInfo implements Parcelable {

    public BillingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BillingInfo(Parcel in) {
    }

    public static final Creator<BillingInfo> CREATOR = new Creator<BillingInfo>() {
        @Override
        public BillingInfo createFromParcel(Parcel source) {
            return new BillingInfo(source);
        }

        @Override
        public BillingInfo[] newArray(int size) {
            return new BillingInfo[size];
        }
    };
}
