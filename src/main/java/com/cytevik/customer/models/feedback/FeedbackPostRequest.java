/*
 * Request body for posting feedback: the entry itself under feedback and the selected option
 * models under feedback_options, both serialized by Gson.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackPostRequest {

    /**
     * Left null unless set; with Gson's default settings the key is then dropped from the JSON.
     */
    @Expose
    @SerializedName("feedback_options")
    private List<FeedbackResponseModelNew> feedbackOptions = null;

    @Expose
    @SerializedName("feedback")
    private FeedbackNew feedback;

    public List<FeedbackResponseModelNew> getFeedbackOptions() {
        return feedbackOptions;
    }

    public void setFeedbackOptions(List<FeedbackResponseModelNew> feedbackOptions) {
        this.feedbackOptions = feedbackOptions;
    }

    public FeedbackNew getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackNew feedback) {
        this.feedback = feedback;
    }

}
