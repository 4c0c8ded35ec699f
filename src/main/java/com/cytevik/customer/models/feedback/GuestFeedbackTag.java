/*
 * One feedback tag read from or sent as JSON: a numeric key under tag_pk and a display name under
 * tag_name; Ratings, FeedbackNew and FeedbackSingleItem all hold it.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestFeedbackTag {

    @Expose
    @SerializedName("tag_pk")
    private Integer tagPk;
    @Expose
    @SerializedName("tag_name")
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Integer getTagPk() {
        return tagPk;
    }

    public void setTagPk(Integer tagPk) {
        this.tagPk = tagPk;
    }
}
