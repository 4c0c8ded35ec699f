package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * One guest membership entry. Every field is boxed or a reference, so any getter may return null
 * when the value was never set.
 */
public class GuestMembership {

    @a_2
    @c_2(a = "user_membership_id")
    private String userMembershipId;
    @a_2
    @c_2(a = "is_refunded")
    private Boolean isRefunded;
    @a_2
    @c_2(a = "status")
    private Integer status;
    @a_2
    @c_2(a = "recurrence_status")
    private Integer recurrenceStatus;
    @a_2
    @c_2(a = "redeemable")
    private Boolean redeemable;
    @a_2
    @c_2(a = "expiry_date")
    private String expiryDate;
    @a_2
    @c_2(a = "credit_balance")
    private CreditBalance creditBalance;
    @a_2
    @c_2(a = "credit_amount")
    private CreditAmount creditAmount;
    @a_2
    @c_2(a = "redemption_setting_details")
    private RedemptionSettingDetails redemptionSettingDetails;
    /**
     * The invoice centre is stored as a String id that is compared with nothing in this class.
     */
    @a_2
    @c_2(a = "invoice_center_id")
    private String invoiceCenterId;
    @a_2
    @c_2(a = "restrict_cross_center_redemption")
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

    /**
     * Named getIsRefunded rather than isRefunded, so bean-style tooling sees the property as
     * "isRefunded".
     */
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
