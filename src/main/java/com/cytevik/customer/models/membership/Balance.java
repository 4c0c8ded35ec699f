/*
 * Describes one membership benefit balance. It is received from the server through Gson and handed
 * between Android components as a Parcelable. It carries names and ids, quantity, used and
 * remaining amounts, frequency and expiry, booking and equivalence flags, and peak and off-peak
 * discounts before and after credit. Most fields are nullable wrappers, and both the JSON path and
 * the parcel path keep nulls. writeToParcel and the parcel constructor must list all 18 fields in
 * the same order, because a Parcel is read back by position with no field names.
 */
package com.cytevik.customer.models.membership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance implements Parcelable {
    @SerializedName(value = "MembershipName")
    @Expose
    private String membershipName;

    @SerializedName(value = "BenefitName")
    @Expose
    private String benefitName;

    @SerializedName(value = "BenefitId")
    @Expose
    private String benefitId;

    /**
     * Quantity, Used and Balance are Doubles, so a JSON integer such as 3 parses as 3.0.
     */
    @SerializedName(value = "Quantity")
    @Expose
    private Double quantity;

    @SerializedName(value = "Frequency")
    @Expose
    private String frequency;

    /**
     * Integer wrapper, so it is null when the key is absent.
     */
    @SerializedName(value = "ExpirationDays")
    @Expose
    private Integer expirationDays;

    @SerializedName(value = "Used")
    @Expose
    private Double used;

    @SerializedName(value = "Notes")
    @Expose
    private String notes;

    @SerializedName(value = "AllowDirectBooking")
    @Expose
    private Boolean allowDirectBooking;

    @SerializedName(value = "HasEquivalents")
    @Expose
    private Boolean hasEquivalents;

    @SerializedName(value = "Balance")
    @Expose
    private Double balance;

    @SerializedName(value = "IsCategory")
    @Expose
    private Boolean isCategory;

    @SerializedName(value = "DiscountType")
    @Expose
    private Integer discountType;

    @SerializedName(value = "PeakDiscount")
    @Expose
    private Double peakDiscount;

    @SerializedName(value = "OffPeakDiscount")
    @Expose
    private Double offPeakDiscount;

    @SerializedName(value = "PostCreditPeakDiscount")
    @Expose
    private Double postCreditPeakDiscount;

    @SerializedName(value = "PostCreditOffPeakDiscount")
    @Expose
    private Double postCreditOffPeakDiscount;

    @SerializedName(value = "AllServices")
    @Expose
    private Boolean allServices;

    public String getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Integer getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(Integer expirationDays) {
        this.expirationDays = expirationDays;
    }

    public Double getUsed() {
        return used;
    }

    public void setUsed(Double used) {
        this.used = used;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getAllowDirectBooking() {
        return allowDirectBooking;
    }

    public void setAllowDirectBooking(Boolean allowDirectBooking) {
        this.allowDirectBooking = allowDirectBooking;
    }

    public Boolean getHasEquivalents() {
        return hasEquivalents;
    }

    public void setHasEquivalents(Boolean hasEquivalents) {
        this.hasEquivalents = hasEquivalents;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Named like a primitive predicate but returns a Boolean, which is null when IsCategory was
     * missing.
     */
    public Boolean isCategory() {
        return isCategory;
    }

    public void setIsCategory(Boolean isCategory) {
        this.isCategory = isCategory;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Double getPeakDiscount() {
        return peakDiscount;
    }

    public void setPeakDiscount(Double peakDiscount) {
        this.peakDiscount = peakDiscount;
    }

    public Double getOffPeakDiscount() {
        return offPeakDiscount;
    }

    public void setOffPeakDiscount(Double offPeakDiscount) {
        this.offPeakDiscount = offPeakDiscount;
    }

    public Double getPostCreditPeakDiscount() {
        return postCreditPeakDiscount;
    }

    public void setPostCreditPeakDiscount(Double postCreditPeakDiscount) {
        this.postCreditPeakDiscount = postCreditPeakDiscount;
    }

    public Double getPostCreditOffPeakDiscount() {
        return postCreditOffPeakDiscount;
    }

    public void setPostCreditOffPeakDiscount(Double postCreditOffPeakDiscount) {
        this.postCreditOffPeakDiscount = postCreditOffPeakDiscount;
    }

    public Boolean getAllServices() {
        return allServices;
    }

    public void setAllServices(Boolean allServices) {
        this.allServices = allServices;
    }

    /**
     * Gives Gson a no-argument constructor for building instances from JSON.
     */
    public Balance() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString. Each boxed field goes through writeValue, which writes a
        // type tag before the value and so can carry null. This sequence is the contract the
        // parcel constructor reads back.
        dest.writeString(membershipName);
        dest.writeString(benefitName);
        dest.writeString(benefitId);
        // Example: a quantity of 2.0 is written as a Double tag and the value, while a null
        // quantity is written as a null tag and reads back as null.
        dest.writeValue(quantity);
        dest.writeString(frequency);
        dest.writeValue(expirationDays);
        dest.writeValue(used);
        dest.writeString(notes);
        dest.writeValue(allowDirectBooking);
        dest.writeValue(hasEquivalents);
        dest.writeValue(balance);
        dest.writeValue(isCategory);
        dest.writeValue(discountType);
        dest.writeValue(peakDiscount);
        dest.writeValue(offPeakDiscount);
        dest.writeValue(postCreditPeakDiscount);
        dest.writeValue(postCreditOffPeakDiscount);
        // allServices is the last of the 18 entries; a field added to the class must be appended
        // here and read at the same position in the constructor.
        dest.writeValue(allServices);
    }

    /**
     * Android calls createFromParcel to rebuild a Balance from a parcel and newArray to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<Balance> CREATOR = new Parcelable.Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them. readValue restores the boxed type
     * from the tag that was written, and each cast must match that type or a ClassCastException
     * follows.
     */
    protected Balance(Parcel in) {
        membershipName = in.readString();
        benefitName = in.readString();
        benefitId = in.readString();
        quantity = (Double)in.readValue(Integer.class.getClassLoader());
        frequency = in.readString();
        expirationDays = (Integer) in.readValue(Integer.class.getClassLoader());
        used = (Double) in.readValue(Integer.class.getClassLoader());
        notes = in.readString();
        // A null written by writeValue reads back as null, so a missing flag stays null after the
        // round trip.
        allowDirectBooking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasEquivalents = (Boolean) in.readValue(Boolean.class.getClassLoader());
        balance = (Double)in.readValue(Integer.class.getClassLoader());
        isCategory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        discountType = (Integer) in.readValue(Integer.class.getClassLoader());
        peakDiscount = (Double) in.readValue(Double.class.getClassLoader());
        offPeakDiscount = (Double)in.readValue(Integer.class.getClassLoader());
        postCreditPeakDiscount = (Double)in.readValue(Double.class.getClassLoader());
        postCreditOffPeakDiscount = (Double)in.readValue(Integer.class.getClassLoader());
        // The last read pairs with the last write, allServices. Reading one value more or fewer
        // would shift every later field.
        allServices = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }
}
