/*
 * Holds the fields Gson writes as the JSON body for paying an invoice with a stored card, keyed by
 * the capitalized names in each annotation. Callers fill it through setters, and nothing is
 * checked or required here.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.SerializedName;

public class AddPaymentSavedCardRequest {
   /**
    * Amount and TipAmount are primitive doubles, so an unset value is sent as 0.0 rather than left
    * out.
    */
   @SerializedName("Amount")
   private double amount;
   /**
    * String fields start as null, and the setters store values as given with no trimming or
    * validation.
    */
   @SerializedName("CardId")
   private String cardId;
   @SerializedName("CashRegisterId")
   private String cashRegisterId;
   @SerializedName("CreditCardGateway")
   private String creditCardGateway;
   @SerializedName("InvoiceId")
   private String invoiceId;
   @SerializedName("Source")
   private String source;
   @SerializedName("TipAmount")
   private double tipAmount;

   public String getInvoiceId() {
      return this.invoiceId;
   }

   public void setInvoiceId(String invoiceId) {
      this.invoiceId = invoiceId;
   }

   public String getCardId() {
      return this.cardId;
   }

   public void setCardId(String cardId) {
      this.cardId = cardId;
   }

   public String getCreditCardGateway() {
      return this.creditCardGateway;
   }

   public void setCreditCardGateway(String creditCardGateway) {
      this.creditCardGateway = creditCardGateway;
   }

   public double getAmount() {
      return this.amount;
   }

   public void setAmount(double amount) {
      this.amount = amount;
   }

   public double getTipAmount() {
      return this.tipAmount;
   }

   public void setTipAmount(double tipAmount) {
      this.tipAmount = tipAmount;
   }

   public String getSource() {
      return this.source;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public String getCashRegisterId() {
      return this.cashRegisterId;
   }

   public void setCashRegisterId(String cashRegisterId) {
      this.cashRegisterId = cashRegisterId;
   }

   /**
    * Builds a debug string in a fixed order that differs from the field order. String fields are
    * wrapped in single quotes and doubles are not, and a null string prints as the text null
    * inside the quotes, as in cardId='null'.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddPaymentSavedCardRequest{invoiceId='");
      builder.append(this.invoiceId);
      builder.append('\'');
      builder.append(", cardId='");
      builder.append(this.cardId);
      builder.append('\'');
      builder.append(", creditCardGateway='");
      builder.append(this.creditCardGateway);
      builder.append('\'');
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", tipAmount=");
      builder.append(this.tipAmount);
      builder.append(", source='");
      builder.append(this.source);
      builder.append('\'');
      builder.append(", cashRegisterId='");
      builder.append(this.cashRegisterId);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
