/*
 * Models a gift card parsed by Gson and passed between components through a Parcel. It mixes
 * primitive fields, where a missing JSON key leaves 0.0 or false, with boxed and reference fields,
 * where a missing key leaves null. writeToParcel and the Parcel constructor must list the fields
 * in the same order. The nested Price, Recipient and Services objects are flattened through their
 * own Parcelable implementations.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCard implements Parcelable {
    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Code")
    @Expose
    private String code;

    /**
     * A primitive double, so an absent "Value" key reads as 0.0 and cannot be told apart from a
     * real zero. The same holds for purchasePrice.
     */
    @SerializedName("Value")
    @Expose
    private double value;

    @SerializedName("PurchasePrice")
    @Expose
    private double purchasePrice;

    /**
     * Boxed, so null when "ValidityDays" is absent, unlike the primitive fields around it.
     */
    @SerializedName("ValidityDays")
    @Expose
    private Integer validityDays;

    /**
     * A primitive boolean, so an absent key gives false.
     */
    @SerializedName("IsOneTimeUse")
    @Expose
    private boolean isOneTimeUse;

    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("Notes")
    @Expose
    private String notes;

    @SerializedName("GiftTypeId")
    @Expose
    private String giftTypeId;

    @SerializedName("SendEmailToRecipient")
    @Expose
    private Boolean sendEmailToRecipient;

    @SerializedName("Price")
    @Expose
    private Price price;

    @SerializedName("Recipient")
    @Expose
    private Recipient recipient;

    @SerializedName("Services")
    @Expose
    private Services services;

    @SerializedName("RestrictRedemptionToSaleCenter")
    @Expose
    private Boolean restrictRedemptionToSaleCenter;

    @SerializedName("ConfirmationMessage")
    @Expose
    private String confirmationMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    /**
     * Named in the is-prefix style for a primitive boolean.
     */
    public boolean isOneTimeUse() {
        return isOneTimeUse;
    }

    public void setOneTimeUse(boolean oneTimeUse) {
        isOneTimeUse = oneTimeUse;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getGiftTypeId() {
        return giftTypeId;
    }

    public void setGiftTypeId(String giftTypeId) {
        this.giftTypeId = giftTypeId;
    }

    public Boolean getSendEmailToRecipient() {
        return sendEmailToRecipient;
    }

    public void setSendEmailToRecipient(Boolean sendEmailToRecipient) {
        this.sendEmailToRecipient = sendEmailToRecipient;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
    }

    public Services getServices() {
        return this.services;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent. Unboxing it in a condition
     * without a null check throws NullPointerException.
     */
    public Boolean isRestrictRedemptionToSaleCenter() {
        return restrictRedemptionToSaleCenter;
    }

    public void setRestrictRedemptionToSaleCenter(Boolean restrictRedemptionToSaleCenter) {
        this.restrictRedemptionToSaleCenter = restrictRedemptionToSaleCenter;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    /**
     * Gson can create instances through this no-arg constructor and then fill fields by
     * reflection.
     */
    public GiftCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor one-for-one. Primitive doubles use
        // writeDouble, while boxed values use writeValue so their nulls survive.
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeDouble(this.value);
        dest.writeDouble(this.purchasePrice);
        dest.writeValue(this.validityDays);
        // The boolean is stored as a byte. For example, true is written as 1 and read back as true
        // because 1 != 0.
        dest.writeByte(this.isOneTimeUse ? (byte) 1 : (byte) 0);
        dest.writeString(this.expiryDate);
        dest.writeString(this.notes);
        dest.writeString(this.giftTypeId);
        dest.writeValue(this.sendEmailToRecipient);
        // Each nested object is written with its class name, so a null reference is also
        // representable and is read back as null.
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.recipient, flags);
        dest.writeParcelable(this.services, flags);
        dest.writeValue(this.restrictRedemptionToSaleCenter);
        dest.writeString(this.confirmationMessage);
    }

    /**
     * Reads in exactly the write order. Skipping or swapping a read shifts every value after it.
     */
    protected GiftCard(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.value = in.readDouble();
        this.purchasePrice = in.readDouble();
        this.validityDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOneTimeUse = in.readByte() != 0;
        this.expiryDate = in.readString();
        this.notes = in.readString();
        this.giftTypeId = in.readString();
        this.sendEmailToRecipient = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.recipient = in.readParcelable(Recipient.class.getClassLoader());
        this.services = in.readParcelable(Services.class.getClassLoader());
        this.restrictRedemptionToSaleCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.confirmationMessage = in.readString();
    }

    /**
     * The platform looks this up by reflection when unparcelling, so its name and modifiers must
     * stay as they are.
     */
    public static final Parcelable.Creator<GiftCard> CREATOR = new Parcelable.Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel source) {
            return new GiftCard(source);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
