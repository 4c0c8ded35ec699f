package com.cytevik.customer.models;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Either part may be null; a reply with an error may carry no gateway.
 */
public class CenterPaymentSettingResponse {
   @a_2
   @c_2(
      a = "PaymentGateway"
   )
   private PaymentGateway paymentGateway;
   @a_2
   @c_2(
      a = "Error"
   )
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
