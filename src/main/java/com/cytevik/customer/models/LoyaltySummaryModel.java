/*
 * Carries one customer's loyalty status as Gson parses it from PascalCase JSON keys: points
 * balance, tier name, enrollment and spend counters, and downgrade information. Each value sits
 * behind a getter and setter that store and return it unchanged. Dates stay as the Strings
 * received and are never parsed here, and all numbers are boxed, so any absent key reads back as
 * null. Callers reach it through LoyaltyProgSummaryResponse.getLoyaltySummaryModel().
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltySummaryModel {

    /**
     * Balance is an Integer count while balanceAmount is a Double; no code here converts one into
     * the other.
     */
    @SerializedName("Balance")
    @Expose
    private Integer balance;
    @SerializedName("TierName")
    @Expose
    private String tierName;
    /**
     * Date text kept verbatim; its format comes from the payload, and a caller must parse it
     * itself.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    /**
     * Integer status code; its values are not defined in this class.
     */
    @SerializedName("EnrollmentStatus")
    @Expose
    private Integer enrollmentStatus;
    /**
     * The accessors are spelled getLPTierMaintainSpent and setLPTierMaintainSpent. Gson matches
     * only the key "LPTierMaintainSpent", not the Java field name.
     */
    @SerializedName("LPTierMaintainSpent")
    @Expose
    private Integer lPTierMaintainSpent;
    @SerializedName("SpentTillNow")
    @Expose
    private Integer spentTillNow;
    @SerializedName("DowngradeDate")
    @Expose
    private String downgradeDate;
    @SerializedName("DirectEnrollment")
    @Expose
    private Boolean directEnrollment;
    @SerializedName("ByPassDowngrade")
    @Expose
    private Integer byPassDowngrade;
    @SerializedName("PointsToSpendToStayInSameTierByDowngradeDate")
    @Expose
    private Integer pointsToSpendToStayInSameTierByDowngradeDate;
    @SerializedName("RecentEnrollDate")
    @Expose
    private String recentEnrollDate;
    @SerializedName("BalanceAmount")
    private Double balanceAmount;

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Integer getEnrollmentStatus() {
        return enrollmentStatus;
    }

    public void setEnrollmentStatus(Integer enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }

    public Integer getLPTierMaintainSpent() {
        return lPTierMaintainSpent;
    }

    public void setLPTierMaintainSpent(Integer lPTierMaintainSpent) {
        this.lPTierMaintainSpent = lPTierMaintainSpent;
    }

    public Integer getSpentTillNow() {
        return spentTillNow;
    }

    public void setSpentTillNow(Integer spentTillNow) {
        this.spentTillNow = spentTillNow;
    }


    public String getDowngradeDate() {
        return downgradeDate;
    }

    public void setDowngradeDate(String downgradeDate) {
        this.downgradeDate = downgradeDate;
    }

    public Boolean getDirectEnrollment() {
        return directEnrollment;
    }

    public void setDirectEnrollment(Boolean directEnrollment) {
        this.directEnrollment = directEnrollment;
    }

    public Integer getByPassDowngrade() {
        return byPassDowngrade;
    }

    public void setByPassDowngrade(Integer byPassDowngrade) {
        this.byPassDowngrade = byPassDowngrade;
    }

    public String getRecentEnrollDate() {
        return recentEnrollDate;
    }

    public void setRecentEnrollDate(String recentEnrollDate) {
        this.recentEnrollDate = recentEnrollDate;
    }

    public Integer getPointsToSpendToStayInSameTierByDowngradeDate() {
        return pointsToSpendToStayInSameTierByDowngradeDate;
    }

    public void setPointsToSpendToStayInSameTierByDowngradeDate(Integer pointsToSpendToStayInSameTierByDowngradeDate) {
        this.pointsToSpendToStayInSameTierByDowngradeDate = pointsToSpendToStayInSameTierByDowngradeDate;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
