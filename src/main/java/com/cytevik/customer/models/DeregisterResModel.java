package com.cytevik.customer.models;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * isDeRegistered is boxed, so it is null when absent; do not unbox it without a check.
 */
public class DeregisterResModel {

   @a_2
   @c_2(a = "IsDeRegistered")
   private Boolean isDeRegistered;
   @a_2
   @c_2(a = "Error")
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
