/*
 * Holds per-account feature flags and texts that Gson reads from JSON, with each field bound to a
 * fixed snake_case key through @SerializedName. Gson writes the fields by reflection, so the
 * accessors serve only the rest of the app. The flags are primitive booleans and read as false
 * when their key is missing, while the Integer, String and Object fields stay null. toString lists
 * every field in one string.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds the object and sets fields directly by reflection, so no setter runs during parsing,
 * and a check added to a setter would not apply to parsed data.
 */
public class General {

    @SerializedName(value = "enable_self_checkin")
    @Expose
    private boolean enableSelfCheckin;
    @SerializedName(value = "enable_self_pay")
    @Expose
    private boolean enableSelfPay;
    /**
     * This is a boxed Integer, so a missing or null allow_self_checkin_before stays null, and a
     * caller that unboxes it into an int gets a NullPointerException.
     */
    @SerializedName(value = "allow_self_checkin_before")
    @Expose
    private Integer allowSelfCheckinBefore;
    @SerializedName(value = "has_multiple_centers")
    @Expose
    private boolean hasMultipleCenters;
    /**
     * Declared as Object, so Gson builds whatever shape the JSON has: an object becomes a map, an
     * array a list, a number a Double and text a String. Callers must check the type before
     * casting.
     */
    @SerializedName(value = "single_center_detail")
    @Expose
    private Object singleCenterDetail;
    @SerializedName(value = "enable_auto_pay")
    @Expose
    private boolean enableAutoPay;
    /**
     * The key is restrict_cytevik_go_for_members while the field and accessors say
     * restrictZenotigoForMember. Renaming the field leaves parsing unchanged, but the key must
     * stay as written.
     */
    @SerializedName(value = "restrict_cytevik_go_for_members")
    @Expose
    private boolean restrictZenotigoForMember;
    @SerializedName(value = "auto_pay_terms_and_conditions")
    @Expose
    private String autoPayTermsAndConditions;
    @SerializedName(value = "self_checkin_descriptions")
    @Expose
    private String selfCheckinDescriptions;
    @SerializedName(value = "self_pay_descriptions")
    @Expose
    private String selfPayDescriptions;
    @SerializedName(value = "is_comments_mandatory_for_cancellation")
    @Expose
    private boolean isCommentMandatory;

    @SerializedName(value = "enable_referrals_in_cma")
    @Expose
    private boolean isEnableReferrals;

    /**
     * Gson matches keys exactly, so tips_enabled_for_invoce must be kept letter for letter; any
     * other spelling leaves this flag at false.
     */
    @SerializedName(value = "tips_enabled_for_invoce")
    @Expose
    private boolean isTipsEnabledForOrganisation;

    @SerializedName(value = "disable_pre_authorization")
    @Expose
    private boolean isDisablePreAuthorization;

    /**
     * Null when the key is absent, so code that formats amounts with it must supply its own
     * default.
     */
    @SerializedName(value = "currency_decimals")
    @Expose
    private Integer currencyDecimals;

    /**
     * getEnableSelfCheckin and isEnableSelfCheckin return the same field, as do getEnableSelfPay
     * and isEnableSelfPay.
     */
    public boolean getEnableSelfCheckin() {
        return enableSelfCheckin;
    }

    /**
     * This overload unboxes its Boolean on assignment, so null throws a NullPointerException,
     * while a literal true or false resolves to the boolean overload below.
     */
    public void setEnableSelfCheckin(Boolean enableSelfCheckin) {
        this.enableSelfCheckin = enableSelfCheckin;
    }

    public boolean isHasMultipleCenters() {
        return hasMultipleCenters;
    }

    public void setHasMultipleCenters(boolean hasMultipleCenters) {
        this.hasMultipleCenters = hasMultipleCenters;
    }

    public boolean getEnableSelfPay() {
        return enableSelfPay;
    }

    /**
     * Unboxes the same way, so null throws here too; plain boolean arguments go to the overload
     * further down.
     */
    public void setEnableSelfPay(Boolean enableSelfPay) {
        this.enableSelfPay = enableSelfPay;
    }

    public Integer getAllowSelfCheckinBefore() {
        return allowSelfCheckinBefore;
    }

    public void setAllowSelfCheckinBefore(Integer allowSelfCheckinBefore) {
        this.allowSelfCheckinBefore = allowSelfCheckinBefore;
    }

    public boolean isEnableSelfCheckin() {
        return enableSelfCheckin;
    }

    public void setEnableSelfCheckin(boolean enableSelfCheckin) {
        this.enableSelfCheckin = enableSelfCheckin;
    }

    public boolean isEnableSelfPay() {
        return enableSelfPay;
    }

    public void setEnableSelfPay(boolean enableSelfPay) {
        this.enableSelfPay = enableSelfPay;
    }

    public Object getSingleCenterDetail() {
        return singleCenterDetail;
    }

    public void setSingleCenterDetail(Object singleCenterDetail) {
        this.singleCenterDetail = singleCenterDetail;
    }

    public boolean isEnableAutoPay() {
        return enableAutoPay;
    }

    public void setEnableAutoPay(boolean enableAutoPay) {
        this.enableAutoPay = enableAutoPay;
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

    public boolean isRestrictZenotigoForMember() {
        return restrictZenotigoForMember;
    }

    public void setRestrictZenotigoForMember(boolean restrictZenotigoForMember) {
        this.restrictZenotigoForMember = restrictZenotigoForMember;
    }

    public boolean isCommentMandatory() {
        return isCommentMandatory;
    }

    public void setCommentMandatory(boolean commentMandatory) {
        isCommentMandatory = commentMandatory;
    }

    public boolean isEnableReferrals() {
        return isEnableReferrals;
    }

    public void setIsEnableReferrals(boolean enableReferrals) {
        isEnableReferrals = enableReferrals;
    }

    public boolean isTipsEnabledForOrganisation() {
        return isTipsEnabledForOrganisation;
    }

    public void setTipsEnabledForOrganisation(boolean tipsEnabledForOrganisation) {
        isTipsEnabledForOrganisation = tipsEnabledForOrganisation;
    }

    public boolean isDisablePreAuthorization() {
        return isDisablePreAuthorization;
    }

    public void setDisablePreAuthorization(boolean isDisablePreAuthorization) {
        this.isDisablePreAuthorization = isDisablePreAuthorization;
    }

    public Integer getCurrencyDecimals() {
        return currencyDecimals;
    }

    public void setCurrencyDecimals(Integer currencyDecimals) {
        this.currencyDecimals = currencyDecimals;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, so a null string prints as 'null'.
        // singleCenterDetail prints through its own toString, which for a parsed map shows its
        // keys and values.
        return "General{" +
                "enableSelfCheckin=" + enableSelfCheckin +
                ", enableSelfPay=" + enableSelfPay +
                ", allowSelfCheckinBefore=" + allowSelfCheckinBefore +
                ", hasMultipleCenters=" + hasMultipleCenters +
                ", singleCenterDetail=" + singleCenterDetail +
                ", enableAutoPay=" + enableAutoPay +
                ", restrictZenotigoForMember=" + restrictZenotigoForMember +
                ", autoPayTermsAndConditions='" + autoPayTermsAndConditions + '\'' +
                ", selfCheckinDescriptions='" + selfCheckinDescriptions + '\'' +
                ", selfPayDescriptions='" + selfPayDescriptions + '\'' +
                ", isCommentMandatory=" + isCommentMandatory +
                ", isEnableReferrals=" + isEnableReferrals +
                ", isTipsEnabledForOrganisation=" + isTipsEnabledForOrganisation +
                ", isDisablePreAuthorization=" + isDisablePreAuthorization +
                ", currencyDecimals=" + currencyDecimals +
                '}';
    }
}
