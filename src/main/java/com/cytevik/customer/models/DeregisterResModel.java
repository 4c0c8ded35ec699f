/*
 * Receives the outcome of a deregistration request: a boxed flag and an error object, each mapped
 * from JSON by Gson.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class DeregisterResModel {

   /**
    * Boxed, so null means the key was missing rather than false.
    */
   @Expose
   @SerializedName("IsDeRegistered")
   private Boolean isDeRegistered;
   @Expose
   @SerializedName("Error")
   private Error error;

   public Boolean getIsDeRegistered() {
      return isDeRegistered;
   }

   public void setIsDeRegistered(Boolean isDeRegistered) {
      this.isDeRegistered = isDeRegistered;
   }

   public Error getError() {
      return error;
   }

   public void setError(Error error) {
      this.error = error;
   }
}
