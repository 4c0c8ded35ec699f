/*
 * Receives the reply to a saved-card payment, with Gson filling the invoice and error objects from
 * their JSON keys.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Invoice;

public class AddPaymentSavedCardResponseModel {
   /**
    * Either field stays null when its key is absent, so callers check both before use.
    */
   @Expose
   @SerializedName("Invoice")
   private Invoice invoice;
   @Expose
   @SerializedName("Error")
   private Error error;

   public Invoice getInvoice() {
      return this.invoice;
   }

   public void setInvoice(Invoice invoice) {
      this.invoice = invoice;
   }

   public Error getError() {
      return this.error;
   }

   public void setError(Error error) {
      this.error = error;
   }

   /**
    * Delegates to each nested object's own toString, printing null for a missing one.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddPaymentSavedCardResponseModel{");
      builder.append("invoice=");
      builder.append(this.invoice);
      builder.append(", error=");
      builder.append(this.error);
      builder.append('}');
      return builder.toString();
   }
}
