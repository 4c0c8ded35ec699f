/*
 * Receives a center's payment gateway settings or an error from JSON through Gson, and either
 * field is null when its key is missing.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class CenterPaymentSettingResponse {
   /**
    * Gson maps this from the nested PaymentGateway JSON object.
    */
   @Expose
   @SerializedName("PaymentGateway")
   private PaymentGateway paymentGateway;
   @Expose
   @SerializedName("Error")
   private Error error;

   public PaymentGateway getPaymentGateway() {
      return this.paymentGateway;
   }

   public void setPaymentGateway(PaymentGateway paymentGateway) {
      this.paymentGateway = paymentGateway;
   }

   public Error getError() {
      return this.error;
   }

   public void setError(Error error) {
      this.error = error;
   }
}
