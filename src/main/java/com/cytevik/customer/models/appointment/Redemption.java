/*
 * Models a single payment redemption: the option used, its amount, a transaction id and the
 * payment date as a raw string. Gson fills it from JSON, and it is carried between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the
 * same order (option, amount, transactionId, paymentDate), so the two must be changed together.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Redemption implements Parcelable {

    @Expose
    @SerializedName("Option")
    private Option option;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    @Expose
    @SerializedName("PaymentDate")
    private String paymentDate;

    /**
     * 
     * @return
     *     The option
     */
    public Option getOption() {
        return option;
    }

    /**
     * 
     * @param option
     *     The Option
     */
    public void setOption(Option option) {
        this.option = option;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * 
     * @param transactionId
     *     The TransactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * 
     * @return
     *     The paymentDate
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * 
     * @param paymentDate
     *     The PaymentDate
     */
    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }


    /**
     * Public no-argument constructor that Gson uses to create instances before filling their
     * fields.
     */
    public Redemption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(option,flags);
        // writeValue tags the Double with its type, so a null amount is written as a null marker
        // and readValue restores it as null, not 0.0.
        parcel.writeValue(amount);
        parcel.writeString(transactionId);
        parcel.writeString(paymentDate);
    }

    protected Redemption(Parcel in) {
        // Reads option first to mirror writeParcelable in writeToParcel; Option's class loader
        // lets the framework find its CREATOR.
        option = in.readParcelable(Option.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        transactionId = in.readString();
        paymentDate = in.readString();
    }

    public static final Parcelable.Creator<Redemption> CREATOR = new Parcelable.Creator<Redemption>() {
        @Override
        public Redemption createFromParcel(Parcel source) {
            return new Redemption(source);
        }

        @Override
        public Redemption[] newArray(int size) {
            return new Redemption[size];
        }
    };
}
