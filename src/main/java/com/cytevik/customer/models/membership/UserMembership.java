/*
 * Models one member's membership record as a reply lists it: identifiers, name, pricing and fees,
 * credit amounts used and left, collection and expiry dates as strings, sale and payment details,
 * and benefit balance. Gson binds each annotated field from its PascalCase key, and callers read
 * it through getters. The class computes nothing, so derived-looking values such as credit left
 * are taken as sent. Two unannotated int fields, Quantity and used, sit apart with their own
 * starting values.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMembership {

    @Expose
    @SerializedName("UserMembershipId")
    private String userMembershipId;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * ServiceCreditAmount, ServiceCreditAmountUsed and ServiceCreditAmountLeft are three
     * independent keys. The class never checks that left equals amount minus used, so with 100, 30
     * and 60 from the JSON all three read back unchanged.
     */
    @Expose
    @SerializedName("ServiceCreditAmount")
    private Integer serviceCreditAmount;
    @Expose
    @SerializedName("ServiceCreditAmountUsed")
    private Integer serviceCreditAmountUsed;
    @Expose
    @SerializedName("ServiceCreditAmountLeft")
    private Integer serviceCreditAmountLeft;
    /**
     * MembershipId, MembershipNumber and MembershipInvoiceNo are separate string keys, and none is
     * derived from another here.
     */
    @Expose
    @SerializedName("MembershipId")
    private String membershipId;
    @Expose
    @SerializedName("MembershipNumber")
    private String membershipNumber;
    @Expose
    @SerializedName("MembershipInvoiceNo")
    private String membershipInvoiceNo;
    /**
     * A bare integer code. Gson rejects a fractional value such as 1.5 with a JsonSyntaxException,
     * and an absent key leaves null.
     */
    @Expose
    @SerializedName("MembershipType")
    private Integer membershipType;
    /**
     * Duration and lock-in period arrive as text, not numbers, so any arithmetic on them needs
     * parsing first.
     */
    @Expose
    @SerializedName("MembershipDuration")
    private String membershipDuration;
    /**
     * Fees and price are whole-number Integers. A reply with a fraction such as 49.99 fails
     * binding rather than rounding.
     */
    @Expose
    @SerializedName("SetupFee")
    private Integer setupFee;
    @Expose
    @SerializedName("RecurringFee")
    private Integer recurringFee;
    @Expose
    @SerializedName("MembershipPrice")
    private Integer membershipPrice;
    /**
     * ValidFrom, FirstCollectionDate, NextCollectionDate and ExpiryDate are all kept as raw
     * strings. Ordering them needs parsing in the format the JSON carries, and none is validated
     * here.
     */
    @Expose
    @SerializedName("ValidFrom")
    private String validFrom;
    /**
     * The count of collections as sent; nothing here ties it to the two collection dates.
     */
    @Expose
    @SerializedName("NoOfCollections")
    private Integer noOfCollections;
    /**
     * AmountUsed is its own key, independent of ServiceCreditAmountUsed above. The class keeps
     * both as sent.
     */
    @Expose
    @SerializedName("AmountUsed")
    private Integer amountUsed;
    @Expose
    @SerializedName("FirstCollectionDate")
    private String firstCollectionDate;
    @Expose
    @SerializedName("NextCollectionDate")
    private String nextCollectionDate;
    @Expose
    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * Sold-by and payment method are free text as far as this class goes, with no lookup or
     * validation.
     */
    @Expose
    @SerializedName("MembershipSoldBy")
    private String membershipSoldBy;
    @Expose
    @SerializedName("MembershipPaymentMethod")
    private String membershipPaymentMethod;
    @Expose
    @SerializedName("MembershipLockInPeriod")
    private String membershipLockInPeriod;
    @Expose
    @SerializedName("BenefitName")
    private String benefitName;
    /**
     * Boxed like the other counts, so unboxing it into an int while the key is absent throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("BenefitServiceBalance")
    private Integer benefitServiceBalance;
    /**
     * Whole days as an Integer. The class does not compare it with ExpiryDate.
     */
    @Expose
    @SerializedName("ExpirationDays")
    private Integer expirationDays;

    int Quantity =200;
    int used = 20;

    public int getQuantity() {
        return Quantity;
    }

    /**
     * Assigns without this. because the field Quantity differs in case from the parameter
     * quantity, so the parameter does not shadow it.
     */
    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getUserMembershipId() {
        return userMembershipId;
    }

    public void setUserMembershipId(String userMembershipId) {
        this.userMembershipId = userMembershipId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getServiceCreditAmount() {
        return serviceCreditAmount;
    }

    public void setServiceCreditAmount(Integer serviceCreditAmount) {
        this.serviceCreditAmount = serviceCreditAmount;
    }

    public Integer getServiceCreditAmountUsed() {
        return serviceCreditAmountUsed;
    }

    public void setServiceCreditAmountUsed(Integer serviceCreditAmountUsed) {
        this.serviceCreditAmountUsed = serviceCreditAmountUsed;
    }

    public Integer getServiceCreditAmountLeft() {
        return serviceCreditAmountLeft;
    }

    public void setServiceCreditAmountLeft(Integer serviceCreditAmountLeft) {
        this.serviceCreditAmountLeft = serviceCreditAmountLeft;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getMembershipInvoiceNo() {
        return membershipInvoiceNo;
    }

    public void setMembershipInvoiceNo(String membershipInvoiceNo) {
        this.membershipInvoiceNo = membershipInvoiceNo;
    }

    public Integer getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(Integer membershipType) {
        this.membershipType = membershipType;
    }

    public String getMembershipDuration() {
        return membershipDuration;
    }

    public void setMembershipDuration(String membershipDuration) {
        this.membershipDuration = membershipDuration;
    }

    public Integer getSetupFee() {
        return setupFee;
    }

    public void setSetupFee(Integer setupFee) {
        this.setupFee = setupFee;
    }

    public Integer getRecurringFee() {
        return recurringFee;
    }

    public void setRecurringFee(Integer recurringFee) {
        this.recurringFee = recurringFee;
    }

    public Integer getMembershipPrice() {
        return membershipPrice;
    }

    public void setMembershipPrice(Integer membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public Integer getNoOfCollections() {
        return noOfCollections;
    }

    public void setNoOfCollections(Integer noOfCollections) {
        this.noOfCollections = noOfCollections;
    }

    public Integer getAmountUsed() {
        return amountUsed;
    }

    public void setAmountUsed(Integer amountUsed) {
        this.amountUsed = amountUsed;
    }

    public String getFirstCollectionDate() {
        return firstCollectionDate;
    }

    public void setFirstCollectionDate(String firstCollectionDate) {
        this.firstCollectionDate = firstCollectionDate;
    }

    public String getNextCollectionDate() {
        return nextCollectionDate;
    }

    public void setNextCollectionDate(String nextCollectionDate) {
        this.nextCollectionDate = nextCollectionDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getMembershipSoldBy() {
        return membershipSoldBy;
    }

    public void setMembershipSoldBy(String membershipSoldBy) {
        this.membershipSoldBy = membershipSoldBy;
    }

    public String getMembershipPaymentMethod() {
        return membershipPaymentMethod;
    }

    public void setMembershipPaymentMethod(String membershipPaymentMethod) {
        this.membershipPaymentMethod = membershipPaymentMethod;
    }

    public String getMembershipLockInPeriod() {
        return membershipLockInPeriod;
    }

    public void setMembershipLockInPeriod(String membershipLockInPeriod) {
        this.membershipLockInPeriod = membershipLockInPeriod;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public Integer getBenefitServiceBalance() {
        return benefitServiceBalance;
    }

    public void setBenefitServiceBalance(Integer benefitServiceBalance) {
        this.benefitServiceBalance = benefitServiceBalance;
    }

    public Integer getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(Integer expirationDays) {
        this.expirationDays = expirationDays;
    }

}
