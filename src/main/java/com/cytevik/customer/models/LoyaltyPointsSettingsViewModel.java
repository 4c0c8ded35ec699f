/*
 * Holds the loyalty-points settings that Gson reads from or writes to JSON. Each private field is
 * bound to one snake_case key by @SerializedName and reached through a plain getter and setter
 * pair, with no checks and no derived values. Every field uses a boxed type, so a key missing from
 * the JSON leaves its field null, and a caller reading a Boolean or Double into a primitive must
 * test for null first. The same type sits under the key "loyalty_points" in both
 * OrganizationCatalogSettingsResponse and OrganizationSettingsViewModel.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies a public no-argument one, which Gson uses to create an
 * instance before filling its fields.
 */
public class LoyaltyPointsSettingsViewModel {

    @SerializedName("enforce_redemption_of_points_in_increments_of")
    @Expose
    private Double enforceRedemptionOfPointsInIncrementsOf;
    /**
     * Each redeem_* flag is a Boolean rather than a boolean, so null (key absent) and false are
     * different values here. Unboxing a null flag, as in if (getRedeemServices()), throws
     * NullPointerException.
     */
    @SerializedName("redeem_services")
    @Expose
    private Boolean redeemServices;
    @SerializedName("redeem_packages")
    @Expose
    private Boolean redeemPackages;
    @SerializedName("redeem_products")
    @Expose
    private Boolean redeemProducts;
    @SerializedName("redeem_classes")
    @Expose
    private Boolean redeemClasses;
    @SerializedName("redeem_day_packages")
    @Expose
    private Boolean redeemDayPackages;
    @SerializedName("redeem_gift_cards")
    @Expose
    private Boolean redeemGiftCards;
    @SerializedName("enable_direct_enrollment_for_tiers")
    @Expose
    private Boolean enableDirectEnrollmentForTiers;
    @SerializedName("restrict_loyaltypoints_for_members_only")
    @Expose
    private Boolean restrictLoyaltypointsForMembersOnly;
    /**
     * Integer code whose meaning is not defined in this class; it is stored and returned
     * unchanged. Gson accepts 1.0 for it, but a value with a nonzero fraction such as 1.5 makes
     * the parse fail.
     */
    @SerializedName("loyalty_points_accrual_based_on")
    @Expose
    private Integer loyaltyPointsAccrualBasedOn;
    @SerializedName("consider_only_closed_invoices_for_tiers")
    @Expose
    private Boolean considerOnlyClosedInvoicesForTiers;
    @SerializedName("hide_monetary_value_of_loyalty_points")
    @Expose
    private Boolean hideMonetaryValueOfLoyaltyPoints;
    /**
     * Held as a Double, so a whole-number JSON value such as 100 reads back as 100.0. The class
     * does not compare this value with maxPointsForRedemption or with the redemption increment.
     */
    @SerializedName("min_points_for_redemption")
    @Expose
    private Double minPointsForRedemption;
    @SerializedName("max_points_for_redemption")
    @Expose
    private Double maxPointsForRedemption;
    @SerializedName("max_redemption_type_in_invoice")
    @Expose
    private Boolean maxRedemptionTypeInInvoice;
    @SerializedName("support_enrollment_for_loyaltypoints")
    @Expose
    private Boolean supportEnrollmentForLoyaltypoints;

    /**
     * Plain accessor; returns null, not false, when the JSON had no
     * support_enrollment_for_loyaltypoints key.
     */
    public Boolean getSupportEnrollmentForLoyaltypoints() {
        return supportEnrollmentForLoyaltypoints;
    }

    public void setSupportEnrollmentForLoyaltypoints(Boolean supportEnrollmentForLoyaltypoints) {
        this.supportEnrollmentForLoyaltypoints = supportEnrollmentForLoyaltypoints;
    }

    /**
     * Returns the stored Double with no default, so a caller doing arithmetic must handle null
     * before unboxing.
     */
    public Double getMinPointsForRedemption() {
        return minPointsForRedemption;
    }

    public void setMinPointsForRedemption(Double minPointsForRedemption) {
        this.minPointsForRedemption = minPointsForRedemption;
    }

    public Double getMaxPointsForRedemption() {
        return maxPointsForRedemption;
    }

    public void setMaxPointsForRedemption(Double maxPointsForRedemption) {
        this.maxPointsForRedemption = maxPointsForRedemption;
    }

    public Boolean getMaxRedemptionTypeInInvoice() {
        return maxRedemptionTypeInInvoice;
    }

    public void setMaxRedemptionTypeInInvoice(Boolean maxRedemptionTypeInInvoice) {
        this.maxRedemptionTypeInInvoice = maxRedemptionTypeInInvoice;
    }

    public Double getEnforceRedemptionOfPointsInIncrementsOf() {
        return enforceRedemptionOfPointsInIncrementsOf;
    }

    public void setEnforceRedemptionOfPointsInIncrementsOf(Double enforceRedemptionOfPointsInIncrementsOf) {
        this.enforceRedemptionOfPointsInIncrementsOf = enforceRedemptionOfPointsInIncrementsOf;
    }

    public Boolean getRedeemServices() {
        return redeemServices;
    }

    public void setRedeemServices(Boolean redeemServices) {
        this.redeemServices = redeemServices;
    }

    public Boolean getRedeemPackages() {
        return redeemPackages;
    }

    public void setRedeemPackages(Boolean redeemPackages) {
        this.redeemPackages = redeemPackages;
    }

    public Boolean getRedeemProducts() {
        return redeemProducts;
    }

    public void setRedeemProducts(Boolean redeemProducts) {
        this.redeemProducts = redeemProducts;
    }

    public Boolean getRedeemClasses() {
        return redeemClasses;
    }

    public void setRedeemClasses(Boolean redeemClasses) {
        this.redeemClasses = redeemClasses;
    }

    public Boolean getRedeemDayPackages() {
        return redeemDayPackages;
    }

    public void setRedeemDayPackages(Boolean redeemDayPackages) {
        this.redeemDayPackages = redeemDayPackages;
    }

    public Boolean getRedeemGiftCards() {
        return redeemGiftCards;
    }

    public void setRedeemGiftCards(Boolean redeemGiftCards) {
        this.redeemGiftCards = redeemGiftCards;
    }

    public Boolean getEnableDirectEnrollmentForTiers() {
        return enableDirectEnrollmentForTiers;
    }

    public void setEnableDirectEnrollmentForTiers(Boolean enableDirectEnrollmentForTiers) {
        this.enableDirectEnrollmentForTiers = enableDirectEnrollmentForTiers;
    }

    public Boolean getRestrictLoyaltypointsForMembersOnly() {
        return restrictLoyaltypointsForMembersOnly;
    }

    public void setRestrictLoyaltypointsForMembersOnly(Boolean restrictLoyaltypointsForMembersOnly) {
        this.restrictLoyaltypointsForMembersOnly = restrictLoyaltypointsForMembersOnly;
    }

    /**
     * Returns the raw Integer code as parsed, or null if the key was absent.
     */
    public Integer getLoyaltyPointsAccrualBasedOn() {
        return loyaltyPointsAccrualBasedOn;
    }

    public void setLoyaltyPointsAccrualBasedOn(Integer loyaltyPointsAccrualBasedOn) {
        this.loyaltyPointsAccrualBasedOn = loyaltyPointsAccrualBasedOn;
    }

    public Boolean getConsiderOnlyClosedInvoicesForTiers() {
        return considerOnlyClosedInvoicesForTiers;
    }

    public void setConsiderOnlyClosedInvoicesForTiers(Boolean considerOnlyClosedInvoicesForTiers) {
        this.considerOnlyClosedInvoicesForTiers = considerOnlyClosedInvoicesForTiers;
    }

    public Boolean getHideMonetaryValueOfLoyaltyPoints() {
        return hideMonetaryValueOfLoyaltyPoints;
    }

    public void setHideMonetaryValueOfLoyaltyPoints(Boolean hideMonetaryValueOfLoyaltyPoints) {
        this.hideMonetaryValueOfLoyaltyPoints = hideMonetaryValueOfLoyaltyPoints;
    }
}
