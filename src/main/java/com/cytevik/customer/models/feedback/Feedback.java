/*
 * Holds the older feedback record that Gson reads from or writes to JSON under capitalized wire
 * keys: a free-text comment, four numbered integer feedback values and two boolean answers. Every
 * field is a wrapper type behind plain getters and setters, so any key missing from the JSON stays
 * null. toString prints the whole record.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Deprecated
@Deprecated
public class Feedback {

    /**
     * The name in SerializedName is the wire key and must match the server exactly, casing included; renaming
     * the Java field does not change the JSON.
     */
    @Expose
    @SerializedName("Comments")
    private String comments;
    /**
     * Integer rather than int, so an absent value reads as null; unboxing the getter result
     * straight into an int throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("Feedback1")
    private Integer feedback1;
    @Expose
    @SerializedName("Feedback2")
    private Integer feedback2;
    @Expose
    @SerializedName("Feedback3")
    private Integer feedback3;
    @Expose
    @SerializedName("Feedback4")
    private Integer feedback4;
    /**
     * Boolean answers can be true, false or null, so test them with Boolean.TRUE.equals rather
     * than by unboxing.
     */
    @Expose
    @SerializedName("FeedbackAnswer1")
    private Boolean feedbackAnswer1;
    @Expose
    @SerializedName("FeedbackAnswer2")
    private Boolean feedbackAnswer2;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getFeedback1() {
        return feedback1;
    }

    public void setFeedback1(Integer feedback1) {
        this.feedback1 = feedback1;
    }

    public Integer getFeedback2() {
        return feedback2;
    }

    public void setFeedback2(Integer feedback2) {
        this.feedback2 = feedback2;
    }

    public Integer getFeedback3() {
        return feedback3;
    }

    public void setFeedback3(Integer feedback3) {
        this.feedback3 = feedback3;
    }

    public Integer getFeedback4() {
        return feedback4;
    }

    public void setFeedback4(Integer feedback4) {
        this.feedback4 = feedback4;
    }

    public Boolean getFeedbackAnswer1() {
        return feedbackAnswer1;
    }

    public void setFeedbackAnswer1(Boolean feedbackAnswer1) {
        this.feedbackAnswer1 = feedbackAnswer1;
    }

    public Boolean getFeedbackAnswer2() {
        return feedbackAnswer2;
    }

    public void setFeedbackAnswer2(Boolean feedbackAnswer2) {
        this.feedbackAnswer2 = feedbackAnswer2;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and only comments is quoted,
        // so an empty comment shows as comments='' while a missing one shows as comments='null'.
        return "Feedback{" +
                "comments='" + comments + '\'' +
                ", feedback1=" + feedback1 +
                ", feedback2=" + feedback2 +
                ", feedback3=" + feedback3 +
                ", feedback4=" + feedback4 +
                ", feedbackAnswer1=" + feedbackAnswer1 +
                ", feedbackAnswer2=" + feedbackAnswer2 +
                '}';
    }
}
