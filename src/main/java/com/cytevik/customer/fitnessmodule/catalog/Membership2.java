/*
 * Membership offer parsed by Gson from a catalog response. It holds identity and version ids,
 * center, display text, pricing flags, recurring and booking flags, terms text, images and a
 * nested PriceDetails. Setup id, display price and HTML description are typed Object, so Gson
 * fills them with whatever JSON shape arrives. Primitive fields default to 0 or false when their
 * keys are missing, while String and object fields default to null. Equals, hashCode and toString
 * cover all 21 fields in declaration order, and ClassMembershipPackageInfo carries these objects
 * in its memberships list.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ImagePaths;

import kotlin.jvm.internal.Intrinsics;

public final class Membership2 {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Primitive int, so a missing type key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("version_id")
    private String versionId;
    /**
     * Declared as Object. With Gson's default settings a JSON string becomes a String, a number a
     * Double, an object a map and an array a list, and equality then follows that runtime type.
     */
    @SerializedName("setup_id")
    private Object setupId;
    @SerializedName("center_id")
    private String centerId;
    @SerializedName("center_name")
    private String centerName;
    @SerializedName("display_name")
    private String displayName;
    /**
     * Object-typed like setupId, so a JSON 10 parses as Double 10.0, which is not equal to a
     * String "10" from another response.
     */
    @SerializedName("display_price")
    private Object displayPrice;
    /**
     * The primitive flags in this class read as false when their keys are missing, so absence and
     * an explicit false look the same to callers.
     */
    @SerializedName("show_price")
    private boolean showPrice;
    @SerializedName("is_recurring_membership")
    private boolean isRecurringMembership;
    /**
     * description and description_html are separate keys. The HTML one is an untyped Object, and
     * only the plain text has a getter here.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("description_html")
    private Object descriptionHtml;
    @SerializedName("can_book")
    private boolean canBook;
    /**
     * A plain int taken from first_collection_after, so a missing key reads as 0.
     */
    @SerializedName("first_collection_after")
    private int firstCollectionAfter;
    @SerializedName("terms_conditions")
    private String termsConditions;
    @SerializedName("terms_conditions_accept")
    private String termsConditionsAccept;
    @SerializedName("enforce_mandatory_fields")
    private boolean enforceMandatoryFields;
    @SerializedName("frequency_text")
    private String frequencyText;
    /**
     * ImagePaths is parsed by its own mapping, and its equals decides whether two memberships that
     * agree on every other field match.
     */
    @SerializedName("image_paths")
    private ImagePaths imagePaths;
    /**
     * Nested object parsed by PriceDetails' own mapping; null when price_details is absent.
     */
    @SerializedName("price_details")
    private PriceDetails priceDetails;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final String getVersionId() {
        return this.versionId;
    }

    public final String getCenterId() {
        return this.centerId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * show_price and display_price are independent keys, so a true flag with a null price can
     * arrive.
     */
    public final boolean getShowPrice() {
        return this.showPrice;
    }

    public final boolean isRecurringMembership() {
        return this.isRecurringMembership;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the raw can_book flag; nothing here combines it with other fields.
     */
    public final boolean getCanBook() {
        return this.canBook;
    }

    public final String getTermsConditions() {
        return this.termsConditions;
    }

    public final String getTermsConditionsAccept() {
        return this.termsConditionsAccept;
    }

    public final String getFrequencyText() {
        return this.frequencyText;
    }

    /**
     * Returns the nested ImagePaths as parsed, or null when image_paths was absent.
     */
    public final ImagePaths getImagePaths() {
        return this.imagePaths;
    }

    public final PriceDetails getPriceDetails() {
        return this.priceDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Membership2) {
                Membership2 other = (Membership2) obj;
                // Primitive fields are compared with ==, and reference-typed ones through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                // Any single differing field, including the Object-typed ones, makes the result
                // false.
                if (Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.name, other.name)
                        && this.type == other.type
                        && Intrinsics.areEqual(this.versionId, other.versionId)
                        && Intrinsics.areEqual(this.setupId, other.setupId)
                        && Intrinsics.areEqual(this.centerId, other.centerId)
                        && Intrinsics.areEqual(this.centerName, other.centerName)
                        && Intrinsics.areEqual(this.displayName, other.displayName)
                        && Intrinsics.areEqual(this.displayPrice, other.displayPrice)
                        && this.showPrice == other.showPrice
                        && this.isRecurringMembership == other.isRecurringMembership
                        && Intrinsics.areEqual(this.description, other.description)
                        && Intrinsics.areEqual(this.descriptionHtml, other.descriptionHtml)
                        && this.canBook == other.canBook
                        && this.firstCollectionAfter == other.firstCollectionAfter
                        && Intrinsics.areEqual(this.termsConditions, other.termsConditions)
                        && Intrinsics.areEqual(this.termsConditionsAccept, other.termsConditionsAccept)
                        && this.enforceMandatoryFields == other.enforceMandatoryFields
                        && Intrinsics.areEqual(this.frequencyText, other.frequencyText)
                        && Intrinsics.areEqual(this.imagePaths, other.imagePaths)
                        && Intrinsics.areEqual(this.priceDetails, other.priceDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.name;
        // Name and type are folded in one step as ((hash + name hash) * 31 + type) * 31, so type
        // enters as its raw int value.
        hashCode = ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + this.type) * 31;
        str = this.versionId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Object obj = this.setupId;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        str = this.centerId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.centerName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.displayName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        obj = this.displayPrice;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        // Booleans add 1 or 0. An instance whose fields are all null, false or zero hashes to 0,
        // because every step only multiplies or adds zero.
        hashCode = (hashCode + (this.showPrice ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isRecurringMembership ? 1 : 0)) * 31;
        str = this.description;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        obj = this.descriptionHtml;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        // canBook and firstCollectionAfter share one step, the same way name and type do, which
        // keeps the field order identical to equals.
        hashCode = ((hashCode + (this.canBook ? 1 : 0)) * 31 + this.firstCollectionAfter) * 31;
        str = this.termsConditions;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.termsConditionsAccept;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.enforceMandatoryFields ? 1 : 0)) * 31;
        str = this.frequencyText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ImagePaths imagePaths = this.imagePaths;
        hashCode = (hashCode + (imagePaths != null ? imagePaths.hashCode() : 0)) * 31;
        PriceDetails priceDetails = this.priceDetails;
        if (priceDetails != null) {
            i = priceDetails.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output is labelled Membership( rather than with the class name, so log searches should
        // use that prefix.
        stringBuilder.append("Membership(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", versionId=");
        stringBuilder.append(this.versionId);
        stringBuilder.append(", setupId=");
        stringBuilder.append(this.setupId);
        stringBuilder.append(", centerId=");
        stringBuilder.append(this.centerId);
        stringBuilder.append(", centerName=");
        stringBuilder.append(this.centerName);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", displayPrice=");
        stringBuilder.append(this.displayPrice);
        stringBuilder.append(", showPrice=");
        stringBuilder.append(this.showPrice);
        stringBuilder.append(", isRecurringMembership=");
        stringBuilder.append(this.isRecurringMembership);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", descriptionHtml=");
        stringBuilder.append(this.descriptionHtml);
        stringBuilder.append(", canBook=");
        stringBuilder.append(this.canBook);
        stringBuilder.append(", firstCollectionAfter=");
        stringBuilder.append(this.firstCollectionAfter);
        stringBuilder.append(", termsConditions=");
        stringBuilder.append(this.termsConditions);
        stringBuilder.append(", termsConditionsAccept=");
        stringBuilder.append(this.termsConditionsAccept);
        stringBuilder.append(", enforceMandatoryFields=");
        stringBuilder.append(this.enforceMandatoryFields);
        stringBuilder.append(", frequencyText=");
        stringBuilder.append(this.frequencyText);
        stringBuilder.append(", imagePaths=");
        stringBuilder.append(this.imagePaths);
        stringBuilder.append(", priceDetails=");
        stringBuilder.append(this.priceDetails);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
