/*
 * Models a prepaid card as exchanged with the server in JSON: face value, purchase price, validity
 * period, use limit, code and linked invoice. As a Parcelable it writes the two Boolean flags as
 * single bytes, then the two strings, then the boxed numbers with writeValue. The Parcel
 * constructor reads them back in that same sequence. Unlike the other fields, the two flags come
 * back as plain true or false, so a copy rebuilt from a parcel never holds null for them.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidCard implements Parcelable {

    /**
     * send email to recipient.
     */
    @SerializedName(value = "SendEmailToRecipient")
    @Expose
    private Boolean sendEmailToRecipient;

    /**
     * validity in days
     */
    @SerializedName(value = "ValidityDays")
    @Expose
    private Integer validityDays;
    /**
     * if the card is one time use or multi time use
     */
    @SerializedName(value = "IsOneTimeUse")
    @Expose
    private Boolean isOneTimeUse;
    /**
     * amount of the prepaid card
     */
    @SerializedName(value = "Value")
    @Expose
    private Double value;
    /**
     * Generated prepaid card number
     */
    @SerializedName(value = "Code")
    @Expose
    private String code;
    /**
     * Purchasing amount of the prepaid card
     */
    @SerializedName(value = "PurchasePrice")
    @Expose
    private Double purchasePrice;
    /**
     * id of the linked invoice
     */
    @SerializedName(value = "linked_invoice_id")
    @Expose
    private String linkedInvoiceId;

    public Boolean getSendEmailToRecipient() {
        return sendEmailToRecipient;
    }

    public void setSendEmailToRecipient(Boolean sendEmailToRecipient) {
        this.sendEmailToRecipient = sendEmailToRecipient;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public Boolean getIsOneTimeUse() {
        return isOneTimeUse;
    }

    public void setIsOneTimeUse(Boolean isOneTimeUse) {
        this.isOneTimeUse = isOneTimeUse;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getLinkedInvoiceId() {
        return linkedInvoiceId;
    }

    public void setLinkedInvoiceId(String linkedInvoiceId) {
        this.linkedInvoiceId = linkedInvoiceId;
    }

    /**
     * No args constructor for use in serialization
     */
    public PrepaidCard() {
    }

    /**
     * Parcelling part
     */
    protected PrepaidCard(Parcel in) {
        // A byte of 1 becomes true and any other byte becomes false, matching the 1 or 0 bytes
        // that writeToParcel writes.
        this.sendEmailToRecipient = in.readByte() != 0;
        this.isOneTimeUse = in.readByte() != 0;
        this.code = in.readString();
        this.linkedInvoiceId = in.readString();
        // The numbers use readValue so that nulls written by writeValue come back as null. Their
        // order here, validityDays, value, then purchasePrice, differs from the field declarations
        // but must match the write side.
        this.validityDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.purchasePrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag takes one byte, 1 for true and 0 for false, and the Parcel constructor depends
        // on this layout.
        parcel.writeByte((byte) (sendEmailToRecipient ? 1 : 0));
        parcel.writeByte((byte) (isOneTimeUse ? 1 : 0));
        parcel.writeString(code);
        parcel.writeString(linkedInvoiceId);
        parcel.writeValue(validityDays);
        parcel.writeValue(value);
        parcel.writeValue(purchasePrice);
    }

    /**
     * CREATOR is declared after the methods in this class, but Android finds it by name, so its
     * position does not matter.
     */
    public static final Parcelable.Creator<PrepaidCard> CREATOR = new Parcelable.Creator<PrepaidCard>() {
        public PrepaidCard createFromParcel(Parcel parcel) {
            return new PrepaidCard(parcel);
        }

        public PrepaidCard[] newArray(int size) {
            return new PrepaidCard[size];
        }
    };
}
