package com.cytevik.customer.models.feedback;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Body of the snake_case feedback submission; it is nested under "feedback" in
 * FeedbackPostRequest.
 */
public class FeedbackNew{

    @a_2
    @c_2(a = "comments")
    private String comments;

    /**
     * ratingValue and source are Integer, so null means the value was not set; neither is checked
     * against any range here.
     */
    @a_2
    @c_2(a = "rating_value")
    private Integer ratingValue;

    @a_2
    @c_2(a = "source")
    private Integer source;

    /**
     * The group and invoice ids are strings, so they are passed through without numeric parsing.
     */
    @a_2
    @c_2(a = "group_id")
    private String groupId;

    @a_2
    @c_2(a = "group_invoice_id")
    private String groupInvoiceId;

    /**
     * Stays null unless set, and a null list is serialized differently from an empty list.
     */
    @a_2
    @c_2(a = "guest_tags")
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
