/*
 * Records one discount applied to an invoice item: its discount, campaign and coupon ids, an
 * action string, a numeric type and the amount. Gson fills it from the annotated keys. As a
 * Parcelable, it writes and reads its seven fields in one matching order. The numeric fields are
 * boxed and written with writeValue, so null values survive a round trip through a Parcel.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedDiscount implements Parcelable {

    @Expose
    @SerializedName("DiscountId")
    private String discountId;

    @Expose
    @SerializedName("CampaignId")
    private String campaignId;

    /**
     * CouponId is an Integer while DiscountId and CampaignId are strings, so the JSON must hold a
     * number here for Gson to parse it.
     */
    @Expose
    @SerializedName("CouponId")
    private Integer couponId;

    @Expose
    @SerializedName("Action")
    private String action;

    @Expose
    @SerializedName("Type")
    private Integer type;

    /**
     * Boxed Double, so it stays null when the JSON has no DiscountAmount key, unlike the primitive
     * amount in AppliedMembership.
     */
    @Expose
    @SerializedName("DiscountAmount")
    private Double discountAmount;

    @Expose
    @SerializedName("InvoiceItemId")
    private String invoiceItemId;

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, three strings and values interleaved, must match AppliedDiscount(Parcel)
     * exactly; moving one line on either side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountId);
        dest.writeString(this.campaignId);
        dest.writeValue(this.couponId);
        dest.writeString(this.action);
        dest.writeValue(this.type);
        dest.writeValue(this.discountAmount);
        dest.writeString(this.invoiceItemId);
    }

    public AppliedDiscount() {
    }

    protected AppliedDiscount(Parcel in) {
        this.discountId = in.readString();
        this.campaignId = in.readString();
        // readValue returns null when a null was written, so the cast to Integer is done on a
        // nullable value and causes no unboxing.
        this.couponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.action = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeValue tagged this slot as a Double, so readValue returns a Double or null, which
        // the cast keeps.
        this.discountAmount = (Double) in.readValue(Integer.class.getClassLoader());
        this.invoiceItemId = in.readString();
    }

    /**
     * Android uses this creator to rebuild AppliedDiscount objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AppliedDiscount> CREATOR = new Parcelable.Creator<AppliedDiscount>() {
        @Override
        public AppliedDiscount createFromParcel(Parcel source) {
            return new AppliedDiscount(source);
        }

        @Override
        public AppliedDiscount[] newArray(int size) {
            return new AppliedDiscount[size];
        }
    };
}
