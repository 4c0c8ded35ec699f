/*
 * Models one submitted feedback entry for the newer API: a comment, a numeric rating, a numeric
 * source, group and invoice identifiers as strings, and the chosen guest tags. FeedbackPostRequest
 * nests it under its feedback key, and Gson maps each field to the snake_case key named on it.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackNew{

    @Expose
    @SerializedName("comments")
    private String comments;

    /**
     * With Gson's default settings a null field is left out of the output, so an unset rating is
     * omitted instead of being sent as 0.
     */
    @Expose
    @SerializedName("rating_value")
    private Integer ratingValue;

    @Expose
    @SerializedName("source")
    private Integer source;

    @Expose
    @SerializedName("group_id")
    private String groupId;

    @Expose
    @SerializedName("group_invoice_id")
    private String groupInvoiceId;

    /**
     * Starts null, so code that adds tags must first call setGuestTags with a list.
     */
    @Expose
    @SerializedName("guest_tags")
    private List<GuestFeedbackTag> guestTags = null;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<GuestFeedbackTag> getGuestTags() {
        return guestTags;
    }

    public void setGuestTags(List<GuestFeedbackTag> guestTags) {
        this.guestTags = guestTags;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(Integer ratingValue) {
        this.ratingValue = ratingValue;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getGroupInvoiceId() {
        return groupInvoiceId;
    }

    public void setGroupInvoiceId(String groupInvoiceId) {
        this.groupInvoiceId = groupInvoiceId;
    }
}
