/*
 * Gson fills one package entry from the reply's JSON, matching each private field to the key in
 * its SerializedName annotation. A small set of getters exposes identity, display text, center,
 * booking and price-display flags and the nested price block. The remaining fields still count in
 * equals, hashCode and toString. With no constructor declared, any key missing from the JSON
 * leaves its field at the Java default: null, 0, 0.0 or false. Equality runs over all twenty-six
 * fields, so two parsed copies of an entry match only if every value came back identical.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PackageItem {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("price_without_tax")
    private double priceWithoutTax;
    @SerializedName("type")
    private String type;
    @SerializedName("cost_inc_bundled_products")
    private boolean costIncBundledProducts;
    @SerializedName("display_name")
    private String displayName;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a string stays a String, any
     * number becomes a Double, an object becomes a map and an array a list. Equality on this field
     * then depends on that shape.
     */
    @SerializedName("display_price")
    private Object displayPrice;
    @SerializedName("description")
    private String description;
    /**
     * The same Object handling as displayPrice applies here and to termsConditions and
     * scheduledPaymentFrequency.
     */
    @SerializedName("description_html")
    private Object descriptionHtml;
    @SerializedName("duration")
    private int duration;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("expire_days")
    private int expireDays;
    @SerializedName("center_id")
    private String centerId;
    @SerializedName("center_name")
    private String centerName;
    @SerializedName("has_bundled_products")
    private boolean hasBundledProducts;
    @SerializedName("bundled_product_price_check")
    private String bundledProductPriceCheck;
    @SerializedName("bundled_product_price_percentage")
    private double bundledProductPricePercentage;
    @SerializedName("can_book")
    private boolean canBook;
    @SerializedName("terms_conditions")
    private Object termsConditions;
    @SerializedName("scheduled_payment_frequency")
    private Object scheduledPaymentFrequency;
    @SerializedName("scheduled_payment_frequency_type")
    private int scheduledPaymentFrequencyType;
    /**
     * An int rather than a boolean, so the JSON must carry a number here; Gson does not turn true
     * or false into an int, and parsing fails.
     */
    @SerializedName("restrict_redemption_to_this_center")
    private int restrictRedemptionToThisCenter;
    @SerializedName("show_price")
    private boolean showPrice;
    /**
     * Nested object that Gson builds from the price_details key. It stays null when the key is
     * missing, so callers of getPriceDetails must check it before reading its price or symbol.
     */
    @SerializedName("price_details")
    private PriceDetails priceDetails;

    public final String getId()
    {
        return this.id;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getType()
    {
        return this.type;
    }

    public final String getDisplayName()
    {
        return this.displayName;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final String getCenterId()
    {
        return this.centerId;
    }

    public final boolean isCanBook()
    {
        return this.canBook;
    }

    public final boolean isShowPrice()
    {
        return this.showPrice;
    }

    public final PriceDetails getPriceDetails()
    {
        return this.priceDetails;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PackageItem) {
                PackageItem item = (PackageItem)other;
                // Uses null-tolerant Intrinsics.areEqual for references, == for ints and booleans,
                // and Double.compare for the two doubles, so NaN equals NaN and 0.0 differs from
                // -0.0. The nested PriceDetails and the Object fields fall back to their own
                // equals, so a mismatch deep inside either makes the whole items unequal.
                if(Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.code, item.code) && Intrinsics.areEqual(this.categoryName, item.categoryName) && Double.compare(this.priceWithoutTax, item.priceWithoutTax) == 0 && Intrinsics.areEqual(this.type, item.type) && this.costIncBundledProducts == item.costIncBundledProducts && Intrinsics.areEqual(this.displayName, item.displayName) && Intrinsics.areEqual(this.displayPrice, item.displayPrice) && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.descriptionHtml, item.descriptionHtml) && this.duration == item.duration && Intrinsics.areEqual(this.expiryDate, item.expiryDate) && this.expireDays == item.expireDays && Intrinsics.areEqual(this.centerId, item.centerId) && Intrinsics.areEqual(this.centerName, item.centerName) && this.hasBundledProducts == item.hasBundledProducts && Intrinsics.areEqual(this.bundledProductPriceCheck, item.bundledProductPriceCheck) && Double.compare(this.bundledProductPricePercentage, item.bundledProductPricePercentage) == 0 && this.canBook == item.canBook && Intrinsics.areEqual(this.termsConditions, item.termsConditions) && Intrinsics.areEqual(this.scheduledPaymentFrequency, item.scheduledPaymentFrequency) && this.scheduledPaymentFrequencyType == item.scheduledPaymentFrequencyType && this.restrictRedemptionToThisCenter == item.restrictRedemptionToThisCenter && this.showPrice == item.showPrice && Intrinsics.areEqual(this.priceDetails, item.priceDetails)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals lists them, each step multiplying by 31 and
        // adding the field's hash; nulls and false add 0, true adds 1. For example, an instance
        // where only id is set, with hash h, ends as h multiplied by 31 twenty-five times, wrapped
        // to int. Every other field, the zero doubles included, adds 0.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.code != null ? this.code.hashCode() : 0);
        result = result * 31 + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        result = result * 31 + Double.hashCode(this.priceWithoutTax);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.costIncBundledProducts ? 1 : 0);
        result = result * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);
        result = result * 31 + (this.displayPrice != null ? this.displayPrice.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.descriptionHtml != null ? this.descriptionHtml.hashCode() : 0);
        result = result * 31 + this.duration;
        result = result * 31 + (this.expiryDate != null ? this.expiryDate.hashCode() : 0);
        result = result * 31 + this.expireDays;
        result = result * 31 + (this.centerId != null ? this.centerId.hashCode() : 0);
        result = result * 31 + (this.centerName != null ? this.centerName.hashCode() : 0);
        result = result * 31 + (this.hasBundledProducts ? 1 : 0);
        result = result * 31 + (this.bundledProductPriceCheck != null ? this.bundledProductPriceCheck.hashCode() : 0);
        result = result * 31 + Double.hashCode(this.bundledProductPricePercentage);
        result = result * 31 + (this.canBook ? 1 : 0);
        result = result * 31 + (this.termsConditions != null ? this.termsConditions.hashCode() : 0);
        result = result * 31 + (this.scheduledPaymentFrequency != null ? this.scheduledPaymentFrequency.hashCode() : 0);
        result = result * 31 + this.scheduledPaymentFrequencyType;
        result = result * 31 + this.restrictRedemptionToThisCenter;
        result = result * 31 + (this.showPrice ? 1 : 0);
        result = result * 31 + (this.priceDetails != null ? this.priceDetails.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels the text Package rather than with the class name, and prints every field, whether
        // it has a getter or not.
        return "Package(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", categoryName=" + this.categoryName + ", priceWithoutTax=" + this.priceWithoutTax + ", type=" + this.type + ", costIncBundledProducts=" + this.costIncBundledProducts + ", displayName=" + this.displayName + ", displayPrice=" + this.displayPrice + ", description=" + this.description + ", descriptionHtml=" + this.descriptionHtml + ", duration=" + this.duration + ", expiryDate=" + this.expiryDate + ", expireDays=" + this.expireDays + ", centerId=" + this.centerId + ", centerName=" + this.centerName + ", hasBundledProducts=" + this.hasBundledProducts + ", bundledProductPriceCheck=" + this.bundledProductPriceCheck + ", bundledProductPricePercentage=" + this.bundledProductPricePercentage + ", canBook=" + this.canBook + ", termsConditions=" + this.termsConditions + ", scheduledPaymentFrequency=" + this.scheduledPaymentFrequency + ", scheduledPaymentFrequencyType=" + this.scheduledPaymentFrequencyType + ", restrictRedemptionToThisCenter=" + this.restrictRedemptionToThisCenter + ", showPrice=" + this.showPrice + ", priceDetails=" + this.priceDetails + ")";
    }
}
