/*
 * Holds the feedback version number read from JSON. The boxed Integer stays null when the key is
 * missing, so unboxing needs a check.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackSettings {
   @Expose
   @SerializedName("FeedbackVersion")
   private Integer feedbackVersion;

   public Integer getFeedbackVersion() {
      return this.feedbackVersion;
   }

   public void setFeedbackVersion(Integer feedbackVersion) {
      this.feedbackVersion = feedbackVersion;
   }
}
