package com.cytevik.customer.models.feedback;

/**
 * A feedback option.
 */
public class FeedbackResponseModelNew {
}
