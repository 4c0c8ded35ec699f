/*
 * Holds the review settings reply: an error, a list of configurations, and two display strings for
 * the review call-out and thank-you header, each mapped by Gson from its key.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class FeedbackreviewSettingResponse {


    /**
     * This key is capitalized like the other responses' Error key while the rest here are
     * snake_case, so each name must match the server exactly as written.
     */
    @Expose
    @SerializedName("Error")
    private Error error;
    /**
     * Null rather than empty when the key is absent.
     */
    @Expose
    @SerializedName("configurations")
    private List<Configuration> configurations = null;
    @Expose
    @SerializedName("review_call_out")
    private String reviewCallOut;
    @Expose
    @SerializedName("thank_you_header")
    private String thankYouHeader;

    public List<Configuration> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<Configuration> configurations) {
        this.configurations = configurations;
    }

    public String getReviewCallOut() {
        return reviewCallOut;
    }

    public void setReviewCallOut(String reviewCallOut) {
        this.reviewCallOut = reviewCallOut;
    }

    public String getThankYouHeader() {
        return thankYouHeader;
    }

    public void setThankYouHeader(String thankYouHeader) {
        this.thankYouHeader = thankYouHeader;
    }


    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
