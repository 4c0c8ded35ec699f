/*
 * Parses the reply to applying a campaign: a Success flag, the campaign id, an IsApplied flag and
 * an Error object.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class ApplyCampaignResponse {

    @SerializedName(value = "Success")
    @Expose
    private Boolean success;
    @SerializedName(value = "CampaignId")
    @Expose
    private String campaignId;
    @SerializedName(value = "Error")
    @Expose
    private Error error;

    /**
     * Primitive boolean, unlike success, so a reply without IsApplied reads as false instead of
     * null.
     */
    @SerializedName(value = "IsApplied")
    @Expose
    private boolean isApplied;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    @Override
    public String toString() {
        // isApplied is not included in this string.
        return "ApplyCampaignResponse{" +
                "success=" + success +
                ", campaignId='" + campaignId + '\'' +
                ", error=" + error +
                '}';
    }
}
