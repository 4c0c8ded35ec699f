/*
 * Reply carrying both feedback settings shapes at once, the newer structured settings and the
 * older list of option models, each under its own key; either is null if the server leaves its key
 * out.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgFeedbackResponse {

    @Expose
    @SerializedName("new_feedback_settings")
    private NewFeedbackSettings newFeedbackSettings;
    /**
     * The explicit null initializer matches the default, so an absent key gives a null list.
     */
    @Expose
    @SerializedName("old_feedback_settings")
    private List<FeedbackResponseModelNew> oldFeedbackSettings = null;

    public NewFeedbackSettings getNewFeedbackSettings() {
        return newFeedbackSettings;
    }

    public void setNewFeedbackSettings(NewFeedbackSettings newFeedbackSettings) {
        this.newFeedbackSettings = newFeedbackSettings;
    }

    public List<FeedbackResponseModelNew> getOldFeedbackSettings() {
        return oldFeedbackSettings;
    }

    public void setOldFeedbackSettings(List<FeedbackResponseModelNew> oldFeedbackSettings) {
        this.oldFeedbackSettings = oldFeedbackSettings;
    }
}
