/*
 * Describes one payment for an appointment, filled by Gson from keys such as TotalAmountPaid and
 * PaymentDate, with a nested PaymentOption. For passing between Android components, the nested
 * option goes through writeParcelable, the amounts through writeValue and the two strings through
 * writeString. The Parcel constructor reads all eight fields back in the same sequence. Amounts
 * are boxed Doubles, so a key missing from the JSON leaves null, and the type tag that writeValue
 * records lets that null survive the round trip.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment implements Parcelable {

    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        public Payment createFromParcel(Parcel parcel) {
            return new Payment(parcel);
        }

        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
    @SerializedName(value = "PaymentOption")
    @Expose
    private PaymentOption paymentOption;
    /**
     * Each amount is a Double rather than a double, so null means the JSON did not supply it,
     * which is not the same as a 0.0 payment. Unboxing a null amount in arithmetic throws
     * NullPointerException.
     */
    @SerializedName(value = "TotalAmountPaid")
    @Expose
    private Double totalAmountPaid;
    @SerializedName(value = "AmountPaid")
    @Expose
    private Double amountPaid;
    @SerializedName(value = "TipAmount")
    @Expose
    private Double tipAmount;
    @SerializedName(value = "SSGAmount")
    @Expose
    private Double sSGAmount;
    @SerializedName(value = "TransactionId")
    @Expose
    private String transactionId;
    /**
     * Kept as the raw JSON string; nothing in this class parses it as a date.
     */
    @SerializedName(value = "PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName(value = "FeeAmount")
    @Expose
    private Double feeAmount;

    /**
     * No args constructor for use in serialization
     */
    public Payment() {
    }

    /**
     * Parcelling part
     */
    protected Payment(Parcel in) {
        // The class loader lets readParcelable locate PaymentOption.CREATOR. A null option written
        // by writeParcelable reads back as null.
        this.paymentOption = in.readParcelable(PaymentOption.class.getClassLoader());
        // Reads follow writeToParcel slot by slot: four amounts, two strings, then feeAmount last.
        // Moving one write without its matching read shifts every later field.
        this.totalAmountPaid = (Double) in.readValue(Double.class.getClassLoader());
        this.amountPaid = (Double) in.readValue(Double.class.getClassLoader());
        this.tipAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.sSGAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.transactionId = in.readString();
        this.paymentDate = in.readString();
        this.feeAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public Double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public void setTotalAmountPaid(Double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public Double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public Double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public Double getsSGAmount() {
        return sSGAmount;
    }

    public void setsSGAmount(Double sSGAmount) {
        this.sSGAmount = sSGAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this in step with the Parcel constructor. Note that feeAmount is written last,
        // after the strings, not beside the other amounts.
        parcel.writeParcelable(paymentOption, flags);
        parcel.writeValue(totalAmountPaid);
        parcel.writeValue(amountPaid);
        parcel.writeValue(tipAmount);
        parcel.writeValue(sSGAmount);
        parcel.writeString(transactionId);
        parcel.writeString(paymentDate);
        parcel.writeValue(feeAmount);
    }
}
