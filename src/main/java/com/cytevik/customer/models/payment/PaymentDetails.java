/*
 * Holds the amounts of one payment: transaction, tip, SSG amount and balance, and environment fee.
 * It also holds who authorized the SSG part and a UseInvoiceValues flag, which Gson maps to and
 * from JSON by the keys in SerializedName. Every field is a boxed type, so a key missing from the
 * payload leaves its field null rather than zero or false. As a Parcelable, writeToParcel flattens
 * the seven fields in a fixed order and CREATOR rebuilds them through the Parcel constructor,
 * which must read them in that same order.
 */
package com.cytevik.customer.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable {

    /**
     * Each field is mapped by the name given in SerializedName, so a Java field can be renamed freely but the
     * quoted key must match the payload exactly.
     */
    @Expose
    @SerializedName("TransactionAmount")
    private Double transactionAmount;
    @Expose
    @SerializedName("TipAmount")
    private Double tipAmount;
    @Expose
    @SerializedName("SSGAmount")
    private Double sSGAmount;
    @Expose
    @SerializedName("SSGBalance")
    private Double sSGBalance;
    @Expose
    @SerializedName("SSGAuthorizedBy")
    private String sSGAuthorizedBy;
    @Expose
    @SerializedName("EnvironmentFee")
    private Double environmentFee;
    @Expose
    @SerializedName("UseInvoiceValues")
    private Boolean useInvoiceValues;

    /**
     * @return The transactionAmount
     */
    public Double getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * @param transactionAmount The TransactionAmount
     */
    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * @return The tipAmount
     */
    public Double getTipAmount() {
        return tipAmount;
    }

    /**
     * @param tipAmount The TipAmount
     */
    public void setTipAmount(Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * @return The sSGAmount
     */
    public Double getSSGAmount() {
        return sSGAmount;
    }

    /**
     * @param sSGAmount The SSGAmount
     */
    public void setSSGAmount(Double sSGAmount) {
        this.sSGAmount = sSGAmount;
    }

    /**
     * @return The sSGBalance
     */
    public Double getSSGBalance() {
        return sSGBalance;
    }

    /**
     * @param sSGBalance The SSGBalance
     */
    public void setSSGBalance(Double sSGBalance) {
        this.sSGBalance = sSGBalance;
    }

    /**
     * @return The sSGAuthorizedBy
     */
    public String getSSGAuthorizedBy() {
        return sSGAuthorizedBy;
    }

    /**
     * @param sSGAuthorizedBy The SSGAuthorizedBy
     */
    public void setSSGAuthorizedBy(String sSGAuthorizedBy) {
        this.sSGAuthorizedBy = sSGAuthorizedBy;
    }

    /**
     * @return The environmentFee
     */
    public Double getEnvironmentFee() {
        return environmentFee;
    }

    /**
     * @param environmentFee The Environement fee
     */
    public void setEnvironmentFee(Double environmentFee) {
        this.environmentFee = environmentFee;
    }

    /**
     * @return The useInvoiceValues
     */
    public Boolean getUseInvoiceValues() {
        return useInvoiceValues;
    }

    /**
     * @param useInvoiceValues The UseInvoiceValues
     */
    public void setUseInvoiceValues(Boolean useInvoiceValues) {
        this.useInvoiceValues = useInvoiceValues;
    }

    @Override
    public int describeContents(){
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // writeValue stores a type tag before each boxed value, so a null amount survives the
        // round trip and comes back as null. The order of these writes is the contract with the
        // Parcel constructor.
        dest.writeValue(transactionAmount);
        dest.writeValue(tipAmount);
        dest.writeValue(sSGAmount);
        dest.writeValue(sSGBalance);
        // writeString is used for the one String field and also carries null.
        dest.writeString(sSGAuthorizedBy);
        dest.writeValue(environmentFee);
        dest.writeValue(useInvoiceValues);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two Double lines
     * would silently hand, say, the tip amount to transactionAmount. Reading the Boolean slot as a
     * Double would throw ClassCastException.
     */
    protected PaymentDetails(Parcel in) {
        transactionAmount = (Double) in.readValue(Double.class.getClassLoader());
        tipAmount = (Double) in.readValue(Double.class.getClassLoader());
        sSGAmount = (Double) in.readValue(Double.class.getClassLoader());
        sSGBalance = (Double) in.readValue(Double.class.getClassLoader());
        sSGAuthorizedBy = in.readString();
        environmentFee = (Double) in.readValue(Double.class.getClassLoader());
        useInvoiceValues = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    /**
     * No-arg constructor for Gson and for callers building an instance by hand; every field starts
     * null.
     */
    public PaymentDetails() {
    }
}
