/*
 * Represents one saved card as Gson reads it from PascalCase keys, plus a local isSelected flag
 * that has no JSON key. It implements Parcelable so an account can be handed between Android
 * components: writeToParcel writes all ten fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Boxed fields go through
 * writeValue and strings through writeString, so nulls survive the round trip.
 */
package com.cytevik.customer.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccount implements Parcelable {

    @SerializedName(value = "Id")
    @Expose
    private String id;
    @SerializedName(value = "CardBrand")
    @Expose
    private Integer cardBrand;
    @SerializedName(value = "CardType")
    @Expose
    private Integer cardType;
    /**
     * Kept as a String, which preserves leading zeros such as "0042" that an integer would drop.
     */
    @SerializedName(value = "LastFour")
    @Expose
    private String lastFour;
    /**
     * Boxed, so it is null when the reply lacks the key.
     */
    @SerializedName(value = "ExpirationMonth")
    @Expose
    private Integer expirationMonth;
    @SerializedName(value = "ExpirationYear")
    @Expose
    private Integer expirationYear;
    @SerializedName(value = "ExtParams")
    @Expose
    private String extParams;
    @SerializedName(value = "IsSupportedCardType")
    @Expose
    private Boolean isSupportedCardType;

    @SerializedName(value = "ProcessorId")
    @Expose
    private String processorId;

    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(Integer cardBrand) {
        this.cardBrand = cardBrand;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getExtParams() {
        return extParams;
    }

    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    public Boolean getIsSupportedCardType() {
        return isSupportedCardType;
    }

    public void setIsSupportedCardType(Boolean isSupportedCardType) {
        this.isSupportedCardType = isSupportedCardType;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor, so a
        // new field must be added at the same place in both.
        parcel.writeString(this.id);
        parcel.writeValue(this.cardBrand);
        parcel.writeValue(this.cardType);
        parcel.writeString(this.lastFour);
        parcel.writeValue(this.expirationMonth);
        parcel.writeValue(this.expirationYear);
        parcel.writeString(this.extParams);
        parcel.writeValue(this.isSupportedCardType);
        parcel.writeString(this.processorId);
        // The flag goes out as a single byte, true as 1 and false as 0, and the constructor turns
        // any nonzero byte back into true.
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Gives Gson and hand-built accounts a no-arg constructor; all fields start null and
     * isSelected starts false.
     */
    public PaymentAccount() {
    }

    protected PaymentAccount(Parcel in) {
        this.id = in.readString();
        this.cardBrand = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastFour = in.readString();
        this.expirationMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expirationYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extParams = in.readString();
        // readValue returns an Object, so each boxed field is cast back, and a written null comes
        // back as null.
        this.isSupportedCardType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.processorId = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild accounts and arrays of
     * them.
     */
    public static final Creator<PaymentAccount> CREATOR = new Creator<PaymentAccount>() {
        @Override
        public PaymentAccount createFromParcel(Parcel source) {
            return new PaymentAccount(source);
        }

        @Override
        public PaymentAccount[] newArray(int size) {
            return new PaymentAccount[size];
        }
    };
}
