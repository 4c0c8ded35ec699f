/*
 * Holds payment provider keys read from JSON by Gson: a publishable key and user id for one
 * provider, and a merchant identifier and secret key for another. It only stores and returns the
 * values.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credentials {
   @Expose
   @SerializedName("StripePublishableKey")
   private String stripePublishableKey;
   /**
    * This key is snake_case while the others are capitalized, so the JSON must use exactly this
    * spelling or the field stays null.
    */
   @Expose
   @SerializedName("stripe_user_id")
   private String stripeUserId;
   @Expose
   @SerializedName("PayworksMerchantIdentifier")
   private String payworksMerchantIdentifier;
   @Expose
   @SerializedName("PayworksMerchantSecretKey")
   private String payworksMerchantSecretKey;

   public String getStripePublishableKey() {
      return this.stripePublishableKey;
   }

   public void setStripePublishableKey(String stripePublishableKey) {
      this.stripePublishableKey = stripePublishableKey;
   }

   public String getStripeUserId() {
      return this.stripeUserId;
   }

   public void setStripeUserId(String stripeUserId) {
      this.stripeUserId = stripeUserId;
   }

   public String getPayworksMerchantIdentifier() {
      return this.payworksMerchantIdentifier;
   }

   public void setPayworksMerchantIdentifier(String payworksMerchantIdentifier) {
      this.payworksMerchantIdentifier = payworksMerchantIdentifier;
   }

   /**
    * Returned as stored, and each getter yields null when its key was absent.
    */
   public String getPayworksMerchantSecretKey() {
      return this.payworksMerchantSecretKey;
   }

   public void setPayworksMerchantSecretKey(String payworksMerchantSecretKey) {
      this.payworksMerchantSecretKey = payworksMerchantSecretKey;
   }
}
