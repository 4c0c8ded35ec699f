/*
 * Holds an organization's newer feedback settings as Gson reads them: a numeric channels value,
 * title and subtitle text, SMS reply options kept as one string, and two Ratings blocks. The poor
 * and good blocks share one type, so each carries its own rating, header, follow-up text, comment
 * flag and tag list.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewFeedbackSettings {
    /**
     * Kept as a raw Integer that nothing here interprets; it is null when the key is absent.
     */
    @Expose
    @SerializedName("feedback_channels")
    private Integer feedbackChannels;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("sms_text_reply_options")
    private String smsTextReplyOptions;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Either block is null if the server omits its key, so check before reading its tags.
     */
    @Expose
    @SerializedName("poor_ratings")
    private Ratings poorRatings;
    @Expose
    @SerializedName("good_ratings")
    private Ratings goodRatings;

    public Integer getFeedbackChannels() {
        return feedbackChannels;
    }

    public void setFeedbackChannels(Integer feedbackChannels) {
        this.feedbackChannels = feedbackChannels;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSmsTextReplyOptions() {
        return smsTextReplyOptions;
    }

    public void setSmsTextReplyOptions(String smsTextReplyOptions) {
        this.smsTextReplyOptions = smsTextReplyOptions;
    }

    public Ratings getPoorRatings() {
        return poorRatings;
    }

    public void setPoorRatings(Ratings poorRatings) {
        this.poorRatings = poorRatings;
    }

    public Ratings getGoodRatings() {
        return goodRatings;
    }

    public void setGoodRatings(Ratings goodRatings) {
        this.goodRatings = goodRatings;
    }
}
