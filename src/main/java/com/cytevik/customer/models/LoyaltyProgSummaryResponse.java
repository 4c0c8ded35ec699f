/*
 * Wraps the reply to a loyalty summary request: Gson fills the summary and the error from the keys
 * "LoyaltySummaryModel" and "Error". Nothing here requires exactly one of them to be set, so
 * callers check both for null.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyProgSummaryResponse {

    @SerializedName("LoyaltySummaryModel")
    @Expose
    private LoyaltySummaryModel loyaltySummaryModel;

    /**
     * Fully qualified so the name is not read as java.lang.Error.
     */
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public LoyaltySummaryModel getLoyaltySummaryModel() {
        return loyaltySummaryModel;
    }

    public void setLoyaltySummaryModel(LoyaltySummaryModel loyaltySummaryModel) {
        this.loyaltySummaryModel = loyaltySummaryModel;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

}
