/*
 * Holds one gift card record as returned in JSON. It covers invoice details, card code and user
 * id, purchase, expiration and payment dates, price, value and balance, status strings, recipient
 * email and a list of Item entries. Gson fills it through the SerializedName keys, and it moves
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed sequence of twenty-five values that differs from the declaration order: items is declared
 * first but written twenty-fourth, so both methods must be edited together.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GiftCard implements Parcelable {
    /**
     * items starts null and stays null when the Items key is absent. A card rebuilt from a Parcel
     * instead always gets a fresh list, as the Parcel constructor shows.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("InvoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("GiftCardUserId")
    @Expose
    private String giftCardUserId;
    @SerializedName("GiftCardCode")
    @Expose
    private String giftCardCode;
    @SerializedName("Refund")
    @Expose
    private String refund;
    /**
     * Dates are kept as the raw strings from the JSON. Nothing here parses them, so any formatting
     * or comparison happens in calling code.
     */
    @SerializedName("PurchaseDate")
    @Expose
    private String purchaseDate;
    @SerializedName("ExpirationDate")
    @Expose
    private String expirationDate;
    /**
     * Money fields are boxed Double, so a missing key gives null rather than 0.0, and writeValue
     * carries that null through the parcel.
     */
    @SerializedName("GiftCardPurchasePrice")
    @Expose
    private Double giftCardPurchasePrice;
    @SerializedName("GiftCardValue")
    @Expose
    private Double giftCardValue;
    @SerializedName("CardBalance")
    @Expose
    private Double cardBalance;
    @SerializedName("CenterName")
    @Expose
    private String centerName;
    /**
     * Flag-like values such as IsOneTimeUse, IsClosed and IsRefunded are held as strings, so
     * callers compare text rather than test a boolean.
     */
    @SerializedName("IsOneTimeUse")
    @Expose
    private String isOneTimeUse;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("InvoiceStatus")
    @Expose
    private String invoiceStatus;
    @SerializedName("IsClosed")
    @Expose
    private String isClosed;
    @SerializedName("Notes")
    @Expose
    private String notes;
    /**
     * hasOpenInvoices and invoiceSource are boxed Integer and resendGiftCard is a boxed Boolean.
     * Each may be null when its key is missing, and unboxing it then throws.
     */
    @SerializedName("HasOpenInvoices")
    @Expose
    private Integer hasOpenInvoices;
    @SerializedName("ResendGiftCard")
    @Expose
    private Boolean resendGiftCard;
    @SerializedName("InvoiceSource")
    @Expose
    private Integer invoiceSource;
    @SerializedName("GCServices")
    @Expose
    private String gCServices;
    @SerializedName("OriginalInvoice")
    @Expose
    private String originalInvoice;
    @SerializedName("InvoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("RecipientEmail")
    @Expose
    private String recipientEmail;
    @SerializedName("GiftCardModeType")
    @Expose
    private String giftCardModeType;
    @SerializedName("IsRefunded")
    @Expose
    private String isRefunded;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getGiftCardUserId() {
        return giftCardUserId;
    }

    public void setGiftCardUserId(String giftCardUserId) {
        this.giftCardUserId = giftCardUserId;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Double getGiftCardPurchasePrice() {
        return giftCardPurchasePrice;
    }

    public void setGiftCardPurchasePrice(Double giftCardPurchasePrice) {
        this.giftCardPurchasePrice = giftCardPurchasePrice;
    }

    public Double getGiftCardValue() {
        return giftCardValue;
    }

    public void setGiftCardValue(Double giftCardValue) {
        this.giftCardValue = giftCardValue;
    }

    public Double getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Double cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getIsOneTimeUse() {
        return isOneTimeUse;
    }

    public void setIsOneTimeUse(String isOneTimeUse) {
        this.isOneTimeUse = isOneTimeUse;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getHasOpenInvoices() {
        return hasOpenInvoices;
    }

    public void setHasOpenInvoices(Integer hasOpenInvoices) {
        this.hasOpenInvoices = hasOpenInvoices;
    }

    public Boolean getResendGiftCard() {
        return resendGiftCard;
    }

    public void setResendGiftCard(Boolean resendGiftCard) {
        this.resendGiftCard = resendGiftCard;
    }

    public Integer getInvoiceSource() {
        return invoiceSource;
    }

    public void setInvoiceSource(Integer invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    public String getGCServices() {
        return gCServices;
    }

    public void setGCServices(String gCServices) {
        this.gCServices = gCServices;
    }

    public String getOriginalInvoice() {
        return originalInvoice;
    }

    public void setOriginalInvoice(String originalInvoice) {
        this.originalInvoice = originalInvoice;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getGiftCardModeType() {
        return giftCardModeType;
    }

    public void setGiftCardModeType(String giftCardModeType) {
        this.giftCardModeType = giftCardModeType;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * card.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference rather than copying it.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public GiftCard() {
    }

    public String getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(String isRefunded) {
        this.isRefunded = isRefunded;
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceId);
        dest.writeString(this.giftCardUserId);
        dest.writeString(this.giftCardCode);
        dest.writeString(this.refund);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.expirationDate);
        // Boxed numbers and the Boolean go through writeValue, which writes a type tag before each
        // value, so both null and real values survive. Strings use writeString, which also accepts
        // null.
        dest.writeValue(this.giftCardPurchasePrice);
        dest.writeValue(this.giftCardValue);
        dest.writeValue(this.cardBalance);
        dest.writeString(this.centerName);
        dest.writeString(this.isOneTimeUse);
        dest.writeString(this.paymentDate);
        dest.writeString(this.invoiceStatus);
        dest.writeString(this.isClosed);
        dest.writeString(this.notes);
        dest.writeValue(this.hasOpenInvoices);
        dest.writeValue(this.resendGiftCard);
        dest.writeValue(this.invoiceSource);
        dest.writeString(this.gCServices);
        dest.writeString(this.originalInvoice);
        dest.writeString(this.invoiceNumber);
        dest.writeString(this.recipientEmail);
        dest.writeString(this.giftCardModeType);
        // writeList writes the element count and then each Item through writeValue, so Item must
        // be a type Parcel can write, or this call throws at runtime.
        dest.writeList(this.items);
        dest.writeString(this.isRefunded);
    }

    /**
     * Must read the twenty-five values in exactly the order writeToParcel wrote them. One missing
     * or extra read shifts every later field and can make a readValue cast fail with a
     * ClassCastException.
     */
    protected GiftCard(Parcel in) {
        this.invoiceId = in.readString();
        this.giftCardUserId = in.readString();
        this.giftCardCode = in.readString();
        this.refund = in.readString();
        this.purchaseDate = in.readString();
        this.expirationDate = in.readString();
        this.giftCardPurchasePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.giftCardValue = (Double) in.readValue(Double.class.getClassLoader());
        this.cardBalance = (Double) in.readValue(Double.class.getClassLoader());
        this.centerName = in.readString();
        this.isOneTimeUse = in.readString();
        this.paymentDate = in.readString();
        this.invoiceStatus = in.readString();
        this.isClosed = in.readString();
        this.notes = in.readString();
        this.hasOpenInvoices = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resendGiftCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.invoiceSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gCServices = in.readString();
        this.originalInvoice = in.readString();
        this.invoiceNumber = in.readString();
        this.recipientEmail = in.readString();
        this.giftCardModeType = in.readString();
        // A fresh ArrayList is needed because readList only adds into an existing list, and the
        // Item class loader lets the parcel rebuild Item objects. A null items list written by
        // writeToParcel comes back as this empty list.
        this.items = new ArrayList<Item>();
        in.readList(this.items, Item.class.getClassLoader());
        this.isRefunded = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel a GiftCard. newArray
     * makes typed arrays of the requested size when a parcel holds several cards.
     */
    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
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
