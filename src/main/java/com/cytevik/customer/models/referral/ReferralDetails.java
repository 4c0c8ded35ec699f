/*
 * Carries the referral summary read from JSON: a code, an invitation link, an award limit, the
 * list of Referral entries and paging data in PageDetails. Gson builds it through the implicit
 * no-arg constructor, so the field initializers below run first and act as defaults for keys the
 * JSON leaves out.
 */
package com.cytevik.customer.models.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.PageDetails;

import java.util.List;

public class ReferralDetails {
    @Expose
    @SerializedName(value = "referral_code")
    private String referralCode;
    @Expose
    @SerializedName(value = "invitation_link")
    private String invitationLink;
    /**
     * This is 0 when referral_award_limit is absent, but an explicit JSON null still sets it to
     * null, so callers cannot count on a non-null value.
     */
    @Expose
    @SerializedName(value = "referral_award_limit")
    private Integer referralAwardLimit=0;
    /**
     * This stays null, not an empty list, when the key is missing, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName(value = "referrals")
    private List<Referral> referrals = null;
    @Expose
    @SerializedName(value = "page_details")
    private PageDetails pageDetails;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }

    public Integer getReferralAwardLimit() {
        return referralAwardLimit;
    }

    public void setReferralAwardLimit(Integer referralAwardLimit) {
        this.referralAwardLimit = referralAwardLimit;
    }

    public List<Referral> getReferrals() {
        return referrals;
    }

    public void setReferrals(List<Referral> referrals) {
        this.referrals = referrals;
    }

    public PageDetails getPageDetails() {
        return pageDetails;
    }

    public void setPageDetails(PageDetails pageDetails) {
        this.pageDetails = pageDetails;
    }

}
