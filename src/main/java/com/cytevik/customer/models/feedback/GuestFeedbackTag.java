package com.cytevik.customer.models.feedback;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Tag carried by feedback models. tagPk is Integer, so it is null when absent; two tags compare by
 * reference, since equals is not overridden.
 */
public class GuestFeedbackTag {

    @a_2
    @c_2(a = "tag_pk")
    private Integer tagPk;
    @a_2
    @c_2(a = "tag_name")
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
