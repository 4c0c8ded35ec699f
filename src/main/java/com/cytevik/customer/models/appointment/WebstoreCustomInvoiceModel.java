/*
 * Holds one invoice line of a webstore appointment, as parsed from JSON by Gson and passed between
 * Android components as a Parcelable. Gson fills the fields by the keys in @SerializedName, and
 * @Expose matters only when the Gson instance is built to exclude fields without it. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two must always be changed together.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebstoreCustomInvoiceModel implements Parcelable {
    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "itemid")
    @Expose
    private String itemid;
    /**
     * Counts and amounts are boxed Integers, so a key missing from the JSON leaves the field null
     * rather than 0, and callers that unbox must check for null first.
     */
    @SerializedName(value = "sales")
    @Expose
    private Integer sales;
    @SerializedName(value = "final_price")
    @Expose
    private Integer finalPrice;
    @SerializedName(value = "discount")
    @Expose
    private Integer discount;
    @SerializedName(value = "tax")
    @Expose
    private Integer tax;
    @SerializedName(value = "no_of_guests")
    @Expose
    private Integer noOfGuests;
    @SerializedName(value = "group_id")
    @Expose
    private String groupId;
    @SerializedName(value = "invoice_status")
    @Expose
    private Integer invoiceStatus;
    /**
     * Unlike the other numeric fields this is a primitive double: a missing key leaves 0.0, and it
     * is parcelled with writeDouble, which carries no null marker.
     */
    @SerializedName(value = "deposit_amount")
    @Expose
    private double depositAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public Integer getSales() {
        return sales;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public Integer getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Integer finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Integer getNoOfGuests() {
        return noOfGuests;
    }

    public void setNoOfGuests(Integer noOfGuests) {
        this.noOfGuests = noOfGuests;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. For example, if the constructor read finalPrice
        // before sales, each would silently take the other's value, because both are tagged
        // Integers.
        dest.writeString(this.id);
        dest.writeString(this.itemid);
        // writeValue stores a type tag ahead of the value, so a null Integer round-trips as null
        // through readValue.
        dest.writeValue(this.sales);
        dest.writeValue(this.finalPrice);
        dest.writeValue(this.discount);
        dest.writeValue(this.tax);
        dest.writeValue(this.noOfGuests);
        dest.writeString(this.groupId);
        dest.writeValue(this.invoiceStatus);
        dest.writeDouble(this.depositAmount);
    }

    /**
     * Gson can use this no-argument constructor to create the object before it sets the fields.
     */
    public WebstoreCustomInvoiceModel() {
    }

    protected WebstoreCustomInvoiceModel(Parcel in) {
        this.id = in.readString();
        this.itemid = in.readString();
        this.sales = (Integer) in.readValue(Integer.class.getClassLoader());
        this.finalPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noOfGuests = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupId = in.readString();
        this.invoiceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.depositAmount = in.readDouble();
    }

    /**
     * Android finds this public static field by the name CREATOR and uses it to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<WebstoreCustomInvoiceModel> CREATOR = new Parcelable.Creator<WebstoreCustomInvoiceModel>() {
        @Override
        public WebstoreCustomInvoiceModel createFromParcel(Parcel source) {
            return new WebstoreCustomInvoiceModel(source);
        }

        @Override
        public WebstoreCustomInvoiceModel[] newArray(int size) {
            return new WebstoreCustomInvoiceModel[size];
        }
    };
}
