/*
 * Describes one gift card amount option read from JSON: template id, face value, price,
 * description, currency and a price breakdown (sales, tax, final, discount, discounted price). It
 * also has two local fields, isCustom and uniqueId, that carry no JSON annotations. It moves
 * between Android components as a Parcelable, writing all fourteen fields in one fixed order that
 * the Parcel constructor mirrors. Equality and hashing rest only on uniqueId, so collections treat
 * two amounts with the same uniqueId as one entry.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Amount implements Parcelable {
    @SerializedName("template_id")
    @Expose
    private String templateId;
    /**
     * Numeric fields are boxed Double or Integer, so a missing JSON key leaves null rather than 0.
     * Reading them into a double or int unboxes the value and throws on null.
     */
    @SerializedName("value")
    @Expose
    private Double value;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("restrict_redemption_to_sale_center")
    @Expose
    private Boolean restrictRedemptionToSaleCenter;
    @SerializedName("confirmation_message")
    @Expose
    private String confirmationMessage;
    @SerializedName("currency_id")
    @Expose
    private Integer currencyId;
    @SerializedName("sales")
    @Expose
    private Double sales;
    @SerializedName("tax")
    @Expose
    private Double tax;
    /**
     * final is a Java keyword, so the field is named _final and SerializedName maps it back to the
     * JSON key final.
     */
    @SerializedName("final")
    @Expose
    private Double _final;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("discountedprice")
    @Expose
    private Double discountedprice;
    /**
     * isCustom and uniqueId have no JSON annotations. They are set in code through setCustom and
     * setUniqueId, and uniqueId starts at 0 in every new instance.
     */
    private boolean isCustom = false;
    private int uniqueId;

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the boxed value despite the is prefix, so the result is null when the key was
     * absent.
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

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public Double getSales() {
        return sales;
    }

    public void setSales(Double sales) {
        this.sales = sales;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getFinal() {
        return _final;
    }

    public void setFinal(Double _final) {
        this._final = _final;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getDiscountedprice() {
        return discountedprice;
    }

    public void setDiscountedprice(Double discountedprice) {
        this.discountedprice = discountedprice;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public Amount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.templateId);
        dest.writeValue(this.value);
        dest.writeValue(this.price);
        dest.writeString(this.description);
        dest.writeValue(this.restrictRedemptionToSaleCenter);
        dest.writeString(this.confirmationMessage);
        dest.writeValue(this.currencyId);
        dest.writeValue(this.sales);
        dest.writeValue(this.tax);
        dest.writeValue(this._final);
        dest.writeValue(this.discount);
        dest.writeValue(this.discountedprice);
        // isCustom is written as byte 1 or 0, and the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.isCustom ? (byte) 1 : (byte) 0);
        dest.writeInt(this.uniqueId);
    }

    /**
     * Reads the fourteen values in the order writeToParcel wrote them, templateId first and
     * uniqueId last. Adding a field to one method but not the other shifts every later value.
     */
    protected Amount(Parcel in) {
        this.templateId = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.description = in.readString();
        this.restrictRedemptionToSaleCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.confirmationMessage = in.readString();
        this.currencyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sales = (Double) in.readValue(Double.class.getClassLoader());
        this.tax = (Double) in.readValue(Double.class.getClassLoader());
        this._final = (Double) in.readValue(Double.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.discountedprice = (Double) in.readValue(Double.class.getClassLoader());
        this.isCustom = in.readByte() != 0;
        this.uniqueId = in.readInt();
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    /**
     * Only uniqueId is compared. Two amounts with uniqueId 5 but prices 10.0 and 25.0 are equal.
     * Every instance whose uniqueId was never set holds 0, so all such instances equal one
     * another. The getClass check keeps a subclass instance from equaling a plain Amount.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Amount amount = (Amount) o;
        return this.uniqueId == amount.uniqueId;
    }

    /**
     * Hash depends on uniqueId, the same field equals compares, so equal Amounts hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uniqueId);
    }
}
