/*
 * Describes one guest membership as Gson reads it from snake_case JSON: identity, refund and
 * redemption flags, status codes, an expiry string, and three nested objects for credit balance,
 * credit amount and redemption settings. Every field is boxed or a reference, so a key the reply
 * leaves out reads back as null rather than as zero or false.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestMembership {

    @Expose
    @SerializedName("user_membership_id")
    private String userMembershipId;
    /**
     * Boolean fields such as this one throw a NullPointerException when unboxed directly in a
     * condition while the key was absent. Boolean.TRUE.equals(getIsRefunded()) treats null as
     * false.
     */
    @Expose
    @SerializedName("is_refunded")
    private Boolean isRefunded;
    /**
     * Arrives as a bare integer code with no mapping in this class. Gson binds 2 or 2.0 as 2 but
     * rejects 1.5 with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("recurrence_status")
    private Integer recurrenceStatus;
    @Expose
    @SerializedName("redeemable")
    private Boolean redeemable;
    /**
     * Kept as the raw string from the reply, and no date parsing happens here. Any comparison must
     * first parse it in the format the JSON carries.
     */
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;
    @Expose
    @SerializedName("credit_balance")
    private CreditBalance creditBalance;
    @Expose
    @SerializedName("credit_amount")
    private CreditAmount creditAmount;
    @Expose
    @SerializedName("redemption_setting_details")
    private RedemptionSettingDetails redemptionSettingDetails;
    @Expose
    @SerializedName("invoice_center_id")
    private String invoiceCenterId;
    /**
     * Paired with invoiceCenterId above. Both are copied as sent, and this class enforces neither.
     */
    @Expose
    @SerializedName("restrict_cross_center_redemption")
    private Boolean restrictCrossCenterRedemption;

    public String getUserMembershipId() {
        return userMembershipId;
    }

    public void setUserMembershipId(String userMembershipId) {
        this.userMembershipId = userMembershipId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(Boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    public Integer getRecurrenceStatus() {
        return recurrenceStatus;
    }

    public void setRecurrenceStatus(Integer recurrenceStatus) {
        this.recurrenceStatus = recurrenceStatus;
    }

    public Boolean getRedeemable() {
        return redeemable;
    }

    public void setRedeemable(Boolean redeemable) {
        this.redeemable = redeemable;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public CreditBalance getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(CreditBalance creditBalance) {
        this.creditBalance = creditBalance;
    }

    public CreditAmount getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(CreditAmount creditAmount) {
        this.creditAmount = creditAmount;
    }

    public RedemptionSettingDetails getRedemptionSettingDetails() {
        return redemptionSettingDetails;
    }

    public void setRedemptionSettingDetails(RedemptionSettingDetails redemptionSettingDetails) {
        this.redemptionSettingDetails = redemptionSettingDetails;
    }

    public String getInvoiceCenterId() {
        return invoiceCenterId;
    }

    public void setInvoiceCenterId(String invoiceCenterId) {
        this.invoiceCenterId = invoiceCenterId;
    }

    public Boolean getRestrictCrossCenterRedemption() {
        return restrictCrossCenterRedemption;
    }

    public void setRestrictCrossCenterRedemption(Boolean restrictCrossCenterRedemption) {
        this.restrictCrossCenterRedemption = restrictCrossCenterRedemption;
    }

}
