/*
 * Builds the JSON body for paying with a saved card. The caller sets the card id, gateway, cash
 * register id, source code and amounts, and Gson writes each under its PascalCase key. Fields left
 * unset stay null, and a default Gson omits null fields from the output rather than writing them
 * as null.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSavedCardRequest {

    /**
     * Amount and TipAmount are Integer, so only whole numbers can be sent; ProcessPaymentRequest
     * holds the same keys as Double.
     */
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("CardId")
    @Expose
    private String cardId;
    @SerializedName("CashRegisterId")
    @Expose
    private String cashRegisterId;
    @SerializedName("CreditCardGateway")
    @Expose
    private String creditCardGateway;
    @SerializedName("Source")
    @Expose
    private Integer source;
    @SerializedName("TipAmount")
    @Expose
    private Integer tipAmount;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCreditCardGateway() {
        return creditCardGateway;
    }

    public void setCreditCardGateway(String creditCardGateway) {
        this.creditCardGateway = creditCardGateway;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Integer tipAmount) {
        this.tipAmount = tipAmount;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }
}
