/*
 * Plain container for display strings that Gson maps from snake_case JSON keys; each field has
 * only a getter and setter, and nothing here reads or transforms the values. The class is
 * package-private and implements java.io.Serializable rather than Parcelable, so it moves through
 * Java serialization rather than through a Parcel.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Without a declared serialVersionUID the JVM computes one from the class structure, so adding or
 * renaming a field makes earlier serialized copies fail to deserialize.
 */
class StringConfigurations implements java.io.Serializable {

    @Expose
    @SerializedName("center_label")
    private String centerLabel;

    /**
     * The field name drops "tip" from the key "posttip_thankyou_message"; the key string is what
     * must match the payload.
     */
    @Expose
    @SerializedName("posttip_thankyou_message")
    private String postThankyouMessage;

    @Expose
    @SerializedName("quick_book_help_text")
    private String quickBookHelpText;

    /**
     * The key mixes cases as "addOn_label", and Gson matches it exactly, so a payload sending
     * "addon_label" would leave this field null.
     */
    @Expose
    @SerializedName("addOn_label")
    private String addOnLabel;

    @Expose
    @SerializedName("tag_line")
    private String tagLine;

    @Expose
    @SerializedName("account_name")
    private String accountName;

    @Expose
    @SerializedName("review_price_disclaimer_text")
    private String reviewPriceDisclaimerText;

    @Expose
    @SerializedName("tip_message")
    private String tipMessage;


    public String getCenterLabel() {
        return centerLabel;
    }

    public void setCenterLabel(String centerLabel) {
        this.centerLabel = centerLabel;
    }

    public String getPostThankyouMessage() {
        return postThankyouMessage;
    }

    public void setPostThankyouMessage(String postThankyouMessage) {
        this.postThankyouMessage = postThankyouMessage;
    }

    public String getQuickBookHelpText() {
        return quickBookHelpText;
    }

    public void setQuickBookHelpText(String quickBookHelpText) {
        this.quickBookHelpText = quickBookHelpText;
    }

    public String getAddOnLabel() {
        return addOnLabel;
    }

    public void setAddOnLabel(String addOnLabel) {
        this.addOnLabel = addOnLabel;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getReviewPriceDisclaimerText() {
        return reviewPriceDisclaimerText;
    }

    public void setReviewPriceDisclaimerText(String reviewPriceDisclaimerText) {
        this.reviewPriceDisclaimerText = reviewPriceDisclaimerText;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null', indistinguishable
        // from that literal text.
        return "StringConfigurations{" +
                "centerLabel='" + centerLabel + '\'' +
                ", postThankyouMessage='" + postThankyouMessage + '\'' +
                ", quickBookHelpText='" + quickBookHelpText + '\'' +
                ", addOnLabel='" + addOnLabel + '\'' +
                ", tagLine='" + tagLine + '\'' +
                ", accountName='" + accountName + '\'' +
                ", reviewPriceDisclaimerText='" + reviewPriceDisclaimerText + '\'' +
                ", tipMessage='" + tipMessage + '\'' +
                '}';
    }
}
