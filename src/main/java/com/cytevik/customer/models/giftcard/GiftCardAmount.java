/*
 * Request part set once through the constructor and serialized by Gson; it has getters but no
 * setters, so an instance does not change after it is built.
 */
package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.SerializedName;

/**
 * An amount of a gift card invoice request.
 */
public class GiftCardAmount {
    @SerializedName("template_id")
    private String templateId;
    /**
     * Boxed Double, so a null amount is left out of the JSON by Gson's default null handling
     * rather than sent as 0.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("occasion_id")
    private String occasionId;
    @SerializedName("recipient")
    private GiftCardRecipient recipient;
    @SerializedName("message")
    private String message;

    public GiftCardAmount(String templateId, Double amount, String occasionId, GiftCardRecipient recipient, String message) {
        this.templateId = templateId;
        this.amount = amount;
        this.occasionId = occasionId;
        this.recipient = recipient;
        this.message = message;
    }

    public String getTemplateId() {
        return templateId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getOccasionId() {
        return occasionId;
    }

    public GiftCardRecipient getRecipient() {
        return recipient;
    }

    public String getMessage() {
        return message;
    }
}
