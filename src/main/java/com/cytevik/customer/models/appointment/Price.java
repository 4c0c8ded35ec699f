/*
 * Holds the money breakdown of a price as delivered in JSON, from sales and tax through discount,
 * tip, fees and rounding. Most amounts are primitive doubles, so a key absent from the JSON leaves
 * 0.0. currencyId, discountedPrice and depositAmount are boxed and stay null instead. The
 * Parcelable side writes boxed values with writeValue and primitives with writeDouble, and the
 * Parcel constructor must read them in that exact sequence. The sequence ends with environmentFee,
 * its label and then depositAmount, which does not follow the field declarations.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {

    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        public Price createFromParcel(Parcel parcel) {
            return new Price(parcel);
        }

        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
    /**
     * Currency Id
     */
    @SerializedName(value = "CurrencyId")
    @Expose
    private Integer currencyId;

    /**
     * Sales price
     */
    @SerializedName(value = "Sales")
    @Expose
    private double sales;

    /**
     * Tax amount
     */
    @SerializedName(value = "Tax")
    @Expose
    private double tax;

    /**
     * Final amount
     */
    @SerializedName(value = "Final")
    @Expose
    private double _final;

    /**
     * Final price
     */
    @SerializedName(value = "Final1")
    @Expose
    private double final1;

    /**
     * Discount amount
     */
    @SerializedName(value = "Discount")
    @Expose
    private double discount;

    /**
     * Tip amount
     */
    @SerializedName(value = "Tip")
    @Expose
    private double tip;

    /**
     * SSG amount
     */
    @SerializedName(value = "SSG")
    @Expose
    private double sSG;

    /**
     * RoundingCorrection amount
     */
    @SerializedName(value = "RoundingCorrection")
    @Expose
    private double roundingCorrection;

    /**
     * Discounted price
     */
    @SerializedName(value = "DiscountedPrice")
    @Expose
    private Double discountedPrice;

    /**
     * Deposit Amount
     */
    @SerializedName(value = "DepositAmount")
    @Expose
    private Double depositAmount;

    /**
     * environment fee
     */
    @SerializedName(value = "environmental_fee")
    @Expose
    private double environmentFee;

    /**
     * environment fee label
     */
    @SerializedName(value = "environmental_fee_label")
    @Expose
    private String environmentFeeLabel;

    /**
     * Getter/Setter Methods
     */

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public double getSales() {
        return sales;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * The JSON key Final is stored in _final because final is a Java keyword; this getter exposes
     * it under the name getFinal.
     */
    public double getFinal() {
        return _final;
    }

    public void setFinal(double _final) {
        this._final = _final;
    }

    /**
     * Final1 is a separate JSON key with its own value; nothing in this class derives one final
     * figure from the other.
     */
    public double getFinal1() {
        return final1;
    }

    public void setFinal1(double final1) {
        this.final1 = final1;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public double getsSG() {
        return sSG;
    }

    public void setsSG(double sSG) {
        this.sSG = sSG;
    }

    public double getRoundingCorrection() {
        return roundingCorrection;
    }

    public void setRoundingCorrection(double roundingCorrection) {
        this.roundingCorrection = roundingCorrection;
    }

    /**
     * Null rather than 0.0 when the JSON gave no DiscountedPrice, so callers can tell an absent
     * discounted price from a zero one; depositAmount behaves the same way.
     */
    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * Read from the snake_case key environmental_fee, unlike the capitalised keys used elsewhere;
     * it is 0.0 when that key is missing.
     */
    public double getEnvironmentFee() {
        return environmentFee;
    }

    public void setEnvironmentFee(double environmentFee) {
        this.environmentFee = environmentFee;
    }

    /**
     * Label text paired with environmentFee. It travels through the parcel with writeString and
     * may be null.
     */
    public String getEnvironmentFeeLabel() {
        return environmentFeeLabel;
    }

    public void setEnvironmentFeeLabel(String environmentFeeLabel) {
        this.environmentFeeLabel = environmentFeeLabel;
    }

    /**
     * No args constructor for use in serialization
     */
    public Price() {
    }

    /**
     * Parcelling part
     */
    protected Price(Parcel in) {
        // Reads mirror writeToParcel slot by slot: readValue for currencyId, eight readDouble
        // calls, readValue for discountedPrice, then the fee, its label and the deposit. Using
        // readDouble where writeValue was used, or the reverse, misaligns every later field.
        this.currencyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sales = in.readDouble();
        this.tax = in.readDouble();
        this._final = in.readDouble();
        this.final1 = in.readDouble();
        this.discount = in.readDouble();
        this.tip = in.readDouble();
        this.sSG = in.readDouble();
        this.roundingCorrection = in.readDouble();
        this.discountedPrice = (Double) in.readValue(Double.class.getClassLoader());
        // environmentFee and its label come before depositAmount here, even though depositAmount
        // is declared first, and both sides must keep this order.
        this.environmentFee = in.readDouble();
        this.environmentFeeLabel = in.readString();
        this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the boxed value with its type, so a null currencyId survives the round
        // trip. The primitive doubles that follow use writeDouble with no tag, so those exact
        // slots must be read with readDouble.
        parcel.writeValue(currencyId);
        parcel.writeDouble(sales);
        parcel.writeDouble(tax);
        parcel.writeDouble(_final);
        parcel.writeDouble(final1);
        parcel.writeDouble(discount);
        parcel.writeDouble(tip);
        parcel.writeDouble(sSG);
        parcel.writeDouble(roundingCorrection);
        parcel.writeValue(discountedPrice);
        parcel.writeDouble(environmentFee);
        parcel.writeString(environmentFeeLabel);
        parcel.writeValue(depositAmount);
    }
}
