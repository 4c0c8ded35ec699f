/*
 * Builds the JSON body that starts a payment, nesting transaction, billing, shipping and
 * payment-detail objects plus an integer under "AvsSource". It also implements Parcelable so the
 * request can be passed between Android components. writeToParcel writes the five fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.cytevik.customer.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitializePaymentRequest implements Parcelable
{

    @SerializedName(value = "transactionDetails")
    @Expose
    private TransactionDetails transactionDetails;
    @SerializedName(value = "billingInfo")
    @Expose
    private BillingInfo billingInfo;
    @SerializedName(value = "shippingInfo")
    @Expose
    private ShippingInfo shippingInfo;
    @SerializedName(value = "paymentDetails")
    @Expose
    private PaymentDetails paymentDetails;
    @SerializedName(value = "AvsSource")
    @Expose
    private Integer avsSource;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public ShippingInfo getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(ShippingInfo shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Leaves every field null; callers fill the request through the setters before sending it.
     */
    public InitializePaymentRequest()
    {

    }

    public Integer getAvsSource() {
        return avsSource;
    }

    public void setAvsSource(Integer avsSource) {
        this.avsSource = avsSource;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two lines would hand each nested object the wrong bytes. writeParcelable also
        // accepts null and records it, so the matching readParcelable returns null.
        parcel.writeParcelable(transactionDetails, flags);
        parcel.writeParcelable(billingInfo, flags);
        parcel.writeParcelable(shippingInfo, flags);
        parcel.writeParcelable(paymentDetails, flags);
        // writeValue tags the value with its type, so a null avsSource round-trips as null.
        parcel.writeValue(avsSource);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so
     * renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<InitializePaymentRequest> CREATOR = new Parcelable.Creator<InitializePaymentRequest>() {

        public InitializePaymentRequest createFromParcel(Parcel parcel) {
            return new InitializePaymentRequest(parcel);
        }

        public InitializePaymentRequest[] newArray(int size) {
            return new InitializePaymentRequest[size];
        }

    };

    protected InitializePaymentRequest(Parcel parcel) {
        transactionDetails = parcel.readParcelable(TransactionDetails.class.getClassLoader());
        billingInfo = parcel.readParcelable(BillingInfo.class.getClassLoader());
        shippingInfo = parcel.readParcelable(ShippingInfo.class.getClassLoader());
        paymentDetails = parcel.readParcelable(PaymentDetails.class.getClassLoader());
        // readValue returns an Object, so the cast restores the Integer; it yields null when null
        // was written.
        avsSource = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }
}
