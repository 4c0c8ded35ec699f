/*
 * Carries the newer feedback fetch reply, pairing a list of option models with a single response
 * object, both read by Gson from snake_case keys.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackGetResponseNew {

    /**
     * The key here is singular, feedback_option, while FeedbackPostRequest sends feedback_options;
     * the null initializer equals Java's default, so an absent key leaves a null list rather than
     * an empty one.
     */
    @Expose
    @SerializedName("feedback_option")
    private List<FeedbackResponseModelNew> feedbackOption = null;
    @Expose
    @SerializedName("feedback_response")
    private FeedbackNewGet feedbackResponse;

    public List<FeedbackResponseModelNew> getFeedbackOption() {
        return feedbackOption;
    }

    public void setFeedbackOption(List<FeedbackResponseModelNew> feedbackOption) {
        this.feedbackOption = feedbackOption;
    }

    public FeedbackNewGet getFeedbackResponse() {
        return feedbackResponse;
    }

    public void setFeedbackResponse(FeedbackNewGet feedbackResponse) {
        this.feedbackResponse = feedbackResponse;
    }
}
