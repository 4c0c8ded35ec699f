/*
 * Holds one payment method as returned in JSON: its id, mode, display name and card number. As a
 * Parcelable it writes those four values in one fixed sequence, which the Parcel constructor reads
 * back through CREATOR. paymentMode is a boxed Integer written with writeValue, so a missing mode
 * stays null across a parcel instead of turning into 0.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOption implements Parcelable {

    public static final Parcelable.Creator<PaymentOption> CREATOR = new Parcelable.Creator<PaymentOption>() {
        public PaymentOption createFromParcel(Parcel parcel) {
            return new PaymentOption(parcel);
        }

        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
    @SerializedName(value = "Id")
    @Expose
    private String id;
    @SerializedName(value = "PaymentMode")
    @Expose
    private Integer paymentMode;
    @SerializedName(value = "PaymentName")
    @Expose
    private String paymentName;
    @SerializedName(value = "CardNumber")
    @Expose
    private String cardNumber;

    /**
     * No args constructor for use in serialization
     */
    public PaymentOption() {
    }

    /**
     * Parcelling part
     */
    protected PaymentOption(Parcel in) {
        // The order must mirror writeToParcel: id, paymentMode, paymentName, cardNumber.
        this.id = in.readString();
        this.paymentMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentName = in.readString();
        this.cardNumber = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        // Written with writeValue rather than writeInt, so a null mode can be written and is read
        // back as null.
        parcel.writeValue(paymentMode);
        parcel.writeString(paymentName);
        parcel.writeString(cardNumber);
    }
}
