/*
 * Records a membership discount on one invoice item: the membership id, the amount, an action
 * string and the item id. Gson fills it from the annotated keys. As a Parcelable, writeToParcel
 * and the Parcel constructor handle the four fields in the same order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedMembership implements Parcelable {

    @Expose
    @SerializedName("MembershipId")
    private String membershipId;

    /**
     * Primitive double, so a missing DiscountAmount key leaves 0.0 instead of null. For that
     * reason it can go through writeDouble and readDouble with no null tag.
     */
    @Expose
    @SerializedName("DiscountAmount")
    private double discountAmount;

    @Expose
    @SerializedName("Action")
    private String action;

    @Expose
    @SerializedName("InvoiceItemId")
    private String invoiceItemId;

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.membershipId);
        // The amount sits second in the Parcel, between the two strings, and the constructor reads
        // it back in that position.
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.action);
        dest.writeString(this.invoiceItemId);
    }

    public AppliedMembership() {
    }

    /**
     * Rebuilds the object in write order: membershipId, discountAmount, action, invoiceItemId.
     */
    protected AppliedMembership(Parcel in) {
        this.membershipId = in.readString();
        this.discountAmount = in.readDouble();
        this.action = in.readString();
        this.invoiceItemId = in.readString();
    }

    /**
     * Android uses this to create AppliedMembership objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AppliedMembership> CREATOR = new Parcelable.Creator<AppliedMembership>() {
        @Override
        public AppliedMembership createFromParcel(Parcel source) {
            return new AppliedMembership(source);
        }

        @Override
        public AppliedMembership[] newArray(int size) {
            return new AppliedMembership[size];
        }
    };
}
