/*
 * Read-only reply filled by Gson; success and the rating are primitives, so an absent key reads as
 * false and 0, while the comments and the tag list read as null.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Feedback already given for an appointment: whether there is one, its rating, comments and
 * tags.
 */
public class FeedbackNewGet {

    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * A 0 here is also what an absent "rating_given" key leaves, so it does not by itself show
     * that a rating was sent.
     */
    @SerializedName("rating_given")
    @Expose
    private int ratingGiven;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("guest_feedback_tags")
    @Expose
    private List<GuestFeedbackTag> guestFeedbackTags;

    public boolean getSuccess() {
        return success;
    }

    public int getRatingGiven() {
        return ratingGiven;
    }

    public String getComments() {
        return comments;
    }

    public List<GuestFeedbackTag> getGuestFeedbackTags() {
        return guestFeedbackTags;
    }
}
