/*
 * Describes one rating block within NewFeedbackSettings: the rating value, a header, a follow-up
 * statement, whether comments are included, and the tags offered.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Ratings {
    /**
     * Gson builds this class through its no-arg constructor, so this initializer runs and an
     * absent tags key leaves an empty list; an explicit JSON null or setTags(null) still stores
     * null.
     */
    @Expose
    @SerializedName("tags")
    private List<GuestFeedbackTag> tags = new ArrayList<>();
    @Expose
    @SerializedName("follow_up_statement")
    private String followUpStatement;
    /**
     * Null when the key is absent, which is distinct from false.
     */
    @Expose
    @SerializedName("include_comments")
    private Boolean includeComments;
    @Expose
    @SerializedName("rating")
    private Integer rating;
    @Expose
    @SerializedName("header")
    private String header;

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFollowUpStatement() {
        return followUpStatement;
    }

    public void setFollowUpStatement(String followUpStatement) {
        this.followUpStatement = followUpStatement;
    }

    public List<GuestFeedbackTag> getTags() {
        return tags;
    }

    public void setTags(List<GuestFeedbackTag> tags) {
        this.tags = tags;
    }

    public Boolean getIncludeComments() {
        return includeComments;
    }

    public void setIncludeComments(Boolean includeComments) {
        this.includeComments = includeComments;
    }
}
