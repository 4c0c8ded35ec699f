package com.cytevik.customer.models;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * feedbackVersion is an Integer and is null when the reply omits it.
 */
public class FeedbackSettings {
   @a_2
   @c_2(
      a = "FeedbackVersion"
   )
   private Integer feedbackVersion;

   public Integer getFeedbackVersion() {
      return this.feedbackVersion;
   }

   public void setFeedbackVersion(Integer feedbackVersion) {
      this.feedbackVersion = feedbackVersion;
   }
}
