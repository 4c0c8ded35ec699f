/*
 * Carries a wider block of account settings parsed from JSON by Gson, covering the account name,
 * lock date and days, and payment, card, membership, kiosk, messaging and grid options. Every
 * field is a boxed Boolean, Integer or String, so a missing or null key leaves the field null
 * rather than false or zero, and any getter can return null. Some settings also appear in General
 * under keys with different casing, such as Enable_Self_Checkin here and enable_self_checkin
 * there. The two classes are filled separately, and nothing here copies values between them.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no toString, equals or hashCode, so printing an instance shows only the class name and
 * a hash, and two instances with equal values do not compare equal.
 */
public class GeneralSettingsViewModel {

    /**
     * Key casing in this class is mixed: snake_case, Pascal_Snake, and
     * "restrict_cytevikGo_for_members". Each key must match the server's JSON exactly, or the field
     * silently stays null.
     */
    @SerializedName("account_name")
    @Expose
    private String accountName;
    /**
     * Kept as the raw JSON string. No date parsing or format check happens here, so any
     * conversion, and handling of a bad value, falls to the caller.
     */
    @Expose
    @SerializedName("lock_date")
    private String lockDate;
    @Expose
    @SerializedName("lock_days")
    private Integer lockDays;
    /**
     * Gson matches only this exact spelling, enforce_inactvity_login, so the key must not change.
     */
    @SerializedName("enforce_inactvity_login")
    @Expose
    private Boolean enforceInactvityLogin;
    /**
     * This is an Integer rather than a Boolean, so the JSON value must be a number. Gson rejects a
     * true or false here with an exception, and a missing key leaves null.
     */
    @SerializedName("creditcard_entry_for_appointment")
    @Expose
    private Integer creditcardEntryForAppointment;

    @SerializedName("enable_connect")
    @Expose
    private Boolean enableConnect;

    @SerializedName("include_tip_and_ssg_in_actual_amt")
    @Expose
    private Boolean includeTipAndSsgInActualAmt;
    @SerializedName("enable_prepaid_card")
    @Expose
    private Boolean enablePrepaidCard;
    @SerializedName("enable_cross_center_redemptions_for_prepaid_card")
    @Expose
    private Boolean enableCrossCenterRedemptionsForPrepaidCard;
    @SerializedName("enable_gift_card")
    @Expose
    private Boolean enableGiftCard;
    /**
     * This key and several below it use capitalised words. Gson compares keys case-sensitively, so
     * a lowercase enable_taxinclusive_pricing in the JSON would leave the field null.
     */
    @SerializedName("Enable_TaxInclusive_Pricing")
    @Expose
    private Boolean enableTaxInclusivePricing;
    @SerializedName("GiftCardSale_TaxInclusive")
    @Expose
    private Boolean giftCardSaleTaxInclusive;
    @SerializedName("Enable_Mobile_Pos_In_Android")
    @Expose
    private Boolean enableMobilePosInAndroid;
    @SerializedName("enable_memberships")
    @Expose
    private Boolean enableMemberships;
    @SerializedName("enable_packages")
    @Expose
    private Boolean enablePackages;
    /**
     * The casing differs from General's enable_self_checkin, and each class must keep the casing
     * its own JSON uses.
     */
    @SerializedName("Enable_Self_Checkin")
    @Expose
    private Boolean enableSelfCheckin;
    @SerializedName("Guest_Kiosk_Enabled")
    @Expose
    private Boolean guestKioskEnabled;
    @SerializedName("Support_For_Saved_Cards_During_Migration")
    @Expose
    private Boolean supportForSavedCardsDuringMigration;

    @SerializedName("enable_self_pay")
    @Expose
    private Boolean enableSelfPay;
    @SerializedName("enable_auto_pay")
    @Expose
    private Boolean enableAutoPay;
    /**
     * The mixed case "cytevikGo" in the key must be kept. General uses
     * "restrict_cytevik_go_for_members" for a similar setting.
     */
    @SerializedName("restrict_cytevikGo_for_members")
    @Expose
    private Boolean restrictCytevikGoForMembers;
    @SerializedName("auto_pay_terms_and_conditions")
    @Expose
    private String autoPayTermsAndConditions;
    @SerializedName("self_checkin_descriptions")
    @Expose
    private String selfCheckinDescriptions;
    @SerializedName("self_pay_descriptions")
    @Expose
    private String selfPayDescriptions;

    @SerializedName("enable_tcpa_for_promotional_messages")
    @Expose
    private Boolean enableTcpaForPromotionalMessages;
    /**
     * Null when absent. Gson's Integer parsing rejects a fractional number such as 2.5, so the
     * JSON must carry a whole number.
     */
    @SerializedName("grid_records")
    @Expose
    private Integer gridRecords;
    @SerializedName("enable_classes")
    @Expose
    private Boolean enableClasses;
    /**
     * Gson maps a JSON true or false directly. A JSON string is read with Boolean.parseBoolean, so
     * any text other than true, in any letter case, becomes false.
     */
    @SerializedName("sms_appointment_remainder_template")
    @Expose
    private Boolean smsAppointmentRemainderTemplate;
    /**
     * Parsed the same way as the SMS flag above.
     */
    @SerializedName("email_appointment_remainder_template")
    @Expose
    private Boolean emailAppointmentRemainderTemplate;

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    public Integer getLockDays() {
        return lockDays;
    }

    public void setLockDays(Integer lockDays) {
        this.lockDays = lockDays;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * The Boolean getters return null for an absent key, so if (getEnforceInactvityLogin())
     * unboxes and throws a NullPointerException, while
     * Boolean.TRUE.equals(getEnforceInactvityLogin()) treats null as false.
     */
    public Boolean getEnforceInactvityLogin() {
        return enforceInactvityLogin;
    }

    public void setEnforceInactvityLogin(Boolean enforceInactvityLogin) {
        this.enforceInactvityLogin = enforceInactvityLogin;
    }

    public Integer getCreditcardEntryForAppointment() {
        return creditcardEntryForAppointment;
    }

    public void setCreditcardEntryForAppointment(Integer creditcardEntryForAppointment) {
        this.creditcardEntryForAppointment = creditcardEntryForAppointment;
    }

    public Boolean getEnableConnect() {
        return enableConnect;
    }

    public void setEnableConnect(Boolean enableConnect) {
        this.enableConnect = enableConnect;
    }

    public Boolean getIncludeTipAndSsgInActualAmt() {
        return includeTipAndSsgInActualAmt;
    }

    public void setIncludeTipAndSsgInActualAmt(Boolean includeTipAndSsgInActualAmt) {
        this.includeTipAndSsgInActualAmt = includeTipAndSsgInActualAmt;
    }

    public Boolean getEnablePrepaidCard() {
        return enablePrepaidCard;
    }

    public void setEnablePrepaidCard(Boolean enablePrepaidCard) {
        this.enablePrepaidCard = enablePrepaidCard;
    }

    public Boolean getEnableCrossCenterRedemptionsForPrepaidCard() {
        return enableCrossCenterRedemptionsForPrepaidCard;
    }

    public void setEnableCrossCenterRedemptionsForPrepaidCard(Boolean enableCrossCenterRedemptionsForPrepaidCard) {
        this.enableCrossCenterRedemptionsForPrepaidCard = enableCrossCenterRedemptionsForPrepaidCard;
    }

    public Boolean getEnableGiftCard() {
        return enableGiftCard;
    }

    public void setEnableGiftCard(Boolean enableGiftCard) {
        this.enableGiftCard = enableGiftCard;
    }

    public Boolean getEnableTaxInclusivePricing() {
        return enableTaxInclusivePricing;
    }

    public void setEnableTaxInclusivePricing(Boolean enableTaxInclusivePricing) {
        this.enableTaxInclusivePricing = enableTaxInclusivePricing;
    }

    public Boolean getGiftCardSaleTaxInclusive() {
        return giftCardSaleTaxInclusive;
    }

    public void setGiftCardSaleTaxInclusive(Boolean giftCardSaleTaxInclusive) {
        this.giftCardSaleTaxInclusive = giftCardSaleTaxInclusive;
    }

    public Boolean getEnableMobilePosInAndroid() {
        return enableMobilePosInAndroid;
    }

    public void setEnableMobilePosInAndroid(Boolean enableMobilePosInAndroid) {
        this.enableMobilePosInAndroid = enableMobilePosInAndroid;
    }

    public Boolean getEnableMemberships() {
        return enableMemberships;
    }

    public void setEnableMemberships(Boolean enableMemberships) {
        this.enableMemberships = enableMemberships;
    }

    public Boolean getEnablePackages() {
        return enablePackages;
    }

    public void setEnablePackages(Boolean enablePackages) {
        this.enablePackages = enablePackages;
    }

    /**
     * This is independent of General.getEnableSelfCheckin. That method gives a primitive false for
     * an absent key, while this one returns null.
     */
    public Boolean getEnableSelfCheckin() {
        return enableSelfCheckin;
    }

    public void setEnableSelfCheckin(Boolean enableSelfCheckin) {
        this.enableSelfCheckin = enableSelfCheckin;
    }

    public Boolean getGuestKioskEnabled() {
        return guestKioskEnabled;
    }

    public void setGuestKioskEnabled(Boolean guestKioskEnabled) {
        this.guestKioskEnabled = guestKioskEnabled;
    }

    public Boolean getSupportForSavedCardsDuringMigration() {
        return supportForSavedCardsDuringMigration;
    }

    public void setSupportForSavedCardsDuringMigration(Boolean supportForSavedCardsDuringMigration) {
        this.supportForSavedCardsDuringMigration = supportForSavedCardsDuringMigration;
    }

    public Boolean getEnableSelfPay() {
        return enableSelfPay;
    }

    public void setEnableSelfPay(Boolean enableSelfPay) {
        this.enableSelfPay = enableSelfPay;
    }

    public Boolean getEnableAutoPay() {
        return enableAutoPay;
    }

    public void setEnableAutoPay(Boolean enableAutoPay) {
        this.enableAutoPay = enableAutoPay;
    }

    public Boolean getRestrictCytevikGoForMembers() {
        return restrictCytevikGoForMembers;
    }

    public void setRestrictCytevikGoForMembers(Boolean restrictCytevikGoForMembers) {
        this.restrictCytevikGoForMembers = restrictCytevikGoForMembers;
    }

    public String getAutoPayTermsAndConditions() {
        return autoPayTermsAndConditions;
    }

    public void setAutoPayTermsAndConditions(String autoPayTermsAndConditions) {
        this.autoPayTermsAndConditions = autoPayTermsAndConditions;
    }

    public String getSelfCheckinDescriptions() {
        return selfCheckinDescriptions;
    }

    public void setSelfCheckinDescriptions(String selfCheckinDescriptions) {
        this.selfCheckinDescriptions = selfCheckinDescriptions;
    }

    public String getSelfPayDescriptions() {
        return selfPayDescriptions;
    }

    public void setSelfPayDescriptions(String selfPayDescriptions) {
        this.selfPayDescriptions = selfPayDescriptions;
    }

    public Boolean getEnableTcpaForPromotionalMessages() {
        return enableTcpaForPromotionalMessages;
    }

    public void setEnableTcpaForPromotionalMessages(Boolean enableTcpaForPromotionalMessages) {
        this.enableTcpaForPromotionalMessages = enableTcpaForPromotionalMessages;
    }

    public Integer getGridRecords() {
        return gridRecords;
    }

    public void setGridRecords(Integer gridRecords) {
        this.gridRecords = gridRecords;
    }

    public Boolean getEnableClasses() {
        return enableClasses;
    }

    public void setEnableClasses(Boolean enableClasses) {
        this.enableClasses = enableClasses;
    }

    public Boolean getSmsAppointmentRemainderTemplate() {
        return smsAppointmentRemainderTemplate;
    }

    public void setSmsAppointmentRemainderTemplate(Boolean smsAppointmentRemainderTemplate) {
        this.smsAppointmentRemainderTemplate = smsAppointmentRemainderTemplate;
    }

    public Boolean getEmailAppointmentRemainderTemplate() {
        return emailAppointmentRemainderTemplate;
    }

    public void setEmailAppointmentRemainderTemplate(Boolean emailAppointmentRemainderTemplate) {
        this.emailAppointmentRemainderTemplate = emailAppointmentRemainderTemplate;
    }
}
