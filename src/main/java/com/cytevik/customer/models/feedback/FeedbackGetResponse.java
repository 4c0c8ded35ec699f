/*
 * Wraps the reply to a feedback fetch: Gson fills the Feedback key with the old-style record and
 * the Error key with the appointment package's error type.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class FeedbackGetResponse {

    @Expose
    @SerializedName("Feedback")
    private Feedback feedback;
    /**
     * Either field is null when its key is absent, so callers check both before use.
     */
    @Expose
    @SerializedName("Error")
    private Error error;

    public Feedback getFeedback() {
        return feedback;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FeedbackGetResponse{" +
                "feedback=" + feedback +
                ", error=" + error +
                '}';
    }
}
