/*
 * Top-level reply for the referral request. Gson fills referralDetails from "referral_details" and
 * error from "error", and either stays null when its key is absent.
 */
package com.cytevik.customer.models.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class ReferrelDetailsResponse {
    @Expose
    @SerializedName(value = "referral_details")
    private ReferralDetails referralDetails;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * The field is declared after its accessors; field order has no effect on how Gson maps keys.
     */
    @Expose
    @SerializedName(value = "error")
    private Error error;

    public ReferralDetails getReferralDetails() {
        return referralDetails;
    }

    public void setReferralDetails(ReferralDetails referralDetails) {
        this.referralDetails = referralDetails;
    }

}
