package com.cytevik.customer.models.feedback;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Request body that pairs the chosen feedback options with the FeedbackNew body for a single
 * submission.
 */
public class FeedbackPostRequest {

    /**
     * The key is plural "feedback_options", while FeedbackGetResponseNew reads the singular
     * "feedback_option", so the two must not be unified.
     */
    @a_2
    @c_2(a = "feedback_options")
    private List<FeedbackResponseModelNew> feedbackOptions = null;

    @a_2
    @c_2(a = "feedback")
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
