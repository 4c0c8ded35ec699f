/*
 * Holds the values one membership option needs on screen: name, price, currency symbol, texts,
 * image address and terms. It also carries a selection flag that callers flip with setSelected.
 * Equality, hashing and the text form all cover the same fifteen fields, so two instances match
 * only when every field matches, the selection flag included. The full constructor rejects a null
 * id, name or currency symbol. The masked constructor lets a caller leave the last four values to
 * their defaults and then delegates to the full one.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipItemDisplayData
{
    private String id;
    private String versionId;
    private String name;
    /**
     * Kept as a plain Object, so equals and hashCode defer to whatever class the caller passes in;
     * it has no getter here.
     */
    private Object type;
    private int membershipType;
    private double finalPrice;
    private String currencySymbol;
    private boolean showPrice;
    private final String description;
    private final String imgUrl;
    private final String frequencyText;
    /**
     * The only field with a setter. Because it takes part in equals and hashCode, changing it
     * while the object sits in a HashSet, or serves as a HashMap key, strands the entry under its
     * old hash.
     */
    private boolean isSelected;

    public final boolean isRecurringMembership()
    {
        return this.isRecurringMembership;
    }

    private boolean isRecurringMembership;
    private String termsConditions;

    public final String getTermsConditions()
    {
        return this.termsConditions;
    }
    private String termsConditionsAccept;

    public final String getTermsConditionsAccept()
    {
        return this.termsConditionsAccept;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof MembershipItemDisplayData))
        {
            return false;
        }
        MembershipItemDisplayData o = (MembershipItemDisplayData) other;
        // Intrinsics.areEqual tolerates null: two nulls count as equal, and otherwise the left
        // value's equals decides. The price goes through Double.compare rather than ==, so NaN
        // matches NaN but 0.0 and -0.0 differ, which keeps equals in step with Double.hashCode.
        return Intrinsics.areEqual(this.id, o.id) &&
                Intrinsics.areEqual(this.versionId, o.versionId) &&
                Intrinsics.areEqual(this.name, o.name) &&
                Intrinsics.areEqual(this.type, o.type) &&
                this.membershipType == o.membershipType &&
                Double.compare(this.finalPrice, o.finalPrice) == 0 &&
                Intrinsics.areEqual(this.currencySymbol, o.currencySymbol) &&
                this.showPrice == o.showPrice &&
                Intrinsics.areEqual(this.description, o.description) &&
                Intrinsics.areEqual(this.imgUrl, o.imgUrl) &&
                Intrinsics.areEqual(this.frequencyText, o.frequencyText) &&
                this.isSelected == o.isSelected &&
                this.isRecurringMembership == o.isRecurringMembership &&
                Intrinsics.areEqual(this.termsConditions, o.termsConditions) &&
                Intrinsics.areEqual(this.termsConditionsAccept, o.termsConditionsAccept);
    }

    @Override
    public int hashCode()
    {
        // Builds the usual 31-based polynomial over the same fields, in the same order, that
        // equals checks; null references add 0 and booleans add 1 or 0. For example, if id hashes
        // to h and versionId is null, the value is h*31 after the second step; overflow wraps, as
        // int arithmetic does.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (versionId != null ? versionId.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + membershipType;
        result = result * 31 + Double.hashCode(finalPrice);
        result = result * 31 + (currencySymbol != null ? currencySymbol.hashCode() : 0);
        result = result * 31 + (showPrice ? 1 : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (imgUrl != null ? imgUrl.hashCode() : 0);
        result = result * 31 + (frequencyText != null ? frequencyText.hashCode() : 0);
        result = result * 31 + (isSelected ? 1 : 0);
        result = result * 31 + (isRecurringMembership ? 1 : 0);
        result = result * 31 + (termsConditions != null ? termsConditions.hashCode() : 0);
        result = result * 31 + (termsConditionsAccept != null ? termsConditionsAccept.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Prints every field, including type and currencySymbol, which have no getters, so the
        // text form shows values callers cannot read directly.
        return "MembershipItemDisplayData(id=" + id + ", versionId=" + versionId + ", name=" + name + ", type=" + type
                + ", membershipType=" + membershipType + ", finalPrice=" + finalPrice + ", currencySymbol=" + currencySymbol
                + ", showPrice=" + showPrice + ", description=" + description + ", imgUrl=" + imgUrl
                + ", frequencyText=" + frequencyText + ", isSelected=" + isSelected
                + ", isRecurringMembership=" + isRecurringMembership + ", termsConditions=" + termsConditions
                + ", termsConditionsAccept=" + termsConditionsAccept + ")";
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getVersionId()
    {
        return this.versionId;
    }

    public final String getName()
    {
        return this.name;
    }

    public final int getMembershipType()
    {
        return this.membershipType;
    }

    public final double getFinalPrice()
    {
        return this.finalPrice;
    }

    public final boolean isShowPrice()
    {
        return this.showPrice;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final String getImgUrl()
    {
        return this.imgUrl;
    }

    public final String getFrequencyText()
    {
        return this.frequencyText;
    }

    /**
     * Replaces only the selection flag; no other shown method changes a field after construction.
     */
    public final void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public final boolean isSelected()
    {
        return this.isSelected;
    }

    public MembershipItemDisplayData(String id, String versionId, String name, Object type, int membershipType, double finalPrice, String currencySymbol, boolean showPrice, String description, String imgUrl, String frequencyText, boolean isSelected, boolean isRecurringMembership, String termsConditions, String termsConditionsAccept) {
        super();
        // Each check throws before any field is set when id, name or currencySymbol is null; the
        // other reference arguments may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(currencySymbol, "currencySymbol");
        this.id = id;
        this.versionId = versionId;
        this.name = name;
        this.type = type;
        this.membershipType = membershipType;
        this.finalPrice = finalPrice;
        this.currencySymbol = currencySymbol;
        this.showPrice = showPrice;
        this.description = description;
        this.imgUrl = imgUrl;
        this.frequencyText = frequencyText;
        this.isSelected = isSelected;
        this.isRecurringMembership = isRecurringMembership;
        this.termsConditions = termsConditions;
        this.termsConditionsAccept = termsConditionsAccept;
    }

    // Uses defaults for the trailing optional arguments whose bits are set in mask.
    public MembershipItemDisplayData(String id, String versionId, String name, Object type, int membershipType, double finalPrice, String currencySymbol, boolean showPrice, String description, String imgUrl, String frequencyText, boolean isSelected, boolean isRecurringMembership, String termsConditions, String termsConditionsAccept, int mask, DefaultConstructorMarker marker) {
        // Each mask bit is 1 shifted by the parameter's zero-based position: 2048 is position 11
        // (isSelected), up to 16384 at position 14. For mask 6144, which is 2048 plus 4096,
        // isSelected and isRecurringMembership become false while both terms strings pass through
        // unchanged; the marker argument is never read.
        this(id, versionId, name, type, membershipType, finalPrice, currencySymbol, showPrice, description, imgUrl, frequencyText,
                (mask & 2048) != 0 ? false : isSelected,
                (mask & 4096) != 0 ? false : isRecurringMembership,
                (mask & 8192) != 0 ? null : termsConditions,
                (mask & 16384) != 0 ? null : termsConditionsAccept);
    }
}
