package com.cytevik.customer.models.feedback;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One rating tier. tags starts as an empty ArrayList, so a freshly built instance never returns
 * null from getTags.
 */
public class Ratings {
    /**
     * Unlike tags, the other fields start null; setTags(null) or an explicit JSON null can still
     * make tags null.
     */
    @a_2
    @c_2(a = "tags")
    private List<GuestFeedbackTag> tags = new ArrayList<>();
    @a_2
    @c_2(a = "follow_up_statement")
    private String followUpStatement;
    /**
     * includeComments is a Boolean, so null means the value was not provided, which is distinct
     * from false.
     */
    @a_2
    @c_2(a = "include_comments")
    private Boolean includeComments;
    @a_2
    @c_2(a = "rating")
    private Integer rating;
    @a_2
    @c_2(a = "header")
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
