/*
 * Holds one referral entry as Gson reads it from JSON. Each field is bound to a snake_case key by
 * @SerializedName, and the getters and setters only store and return values, with no checks or
 * conversion.
 */
package com.cytevik.customer.models.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Referral {
    @Expose
    @SerializedName(value = "referred_guest")
    private String referredGuest;
    /**
     * The date is kept as the raw JSON text; nothing here parses or validates it.
     */
    @Expose
    @SerializedName(value = "redemption_date")
    private String redemptionDate;
    /**
     * This is an Integer rather than an int, so a missing award_type stays null instead of
     * becoming 0, and callers must check for null before unboxing. The same holds for
     * award_status.
     */
    @Expose
    @SerializedName(value = "award_type")
    private Integer awardType;
    @Expose
    @SerializedName(value = "award_status")
    private Integer awardStatus;
    @Expose
    @SerializedName(value = "award_name")
    private String awardName;

    public String getReferredGuest() {
        return referredGuest;
    }

    public void setReferredGuest(String referredGuest) {
        this.referredGuest = referredGuest;
    }

    public String getRedemptionDate() {
        return redemptionDate;
    }

    public void setRedemptionDate(String redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public Integer getAwardStatus() {
        return awardStatus;
    }

    public void setAwardStatus(Integer awardStatus) {
        this.awardStatus = awardStatus;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

}
