/*
 * Builds the JSON body for a payment made with a card token. The caller fills the amount, tip,
 * card logo, gateway, gateway token, token id, cash register id and source, and Gson writes each
 * under its PascalCase key. Setters store values unchanged with no checks, so any rule on amounts
 * is left to whoever fills the object.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProcessPaymentRequest {

    /**
     * Amount and TipAmount are Double here, so a value such as 12.5 is written as 12.5. Double
     * arithmetic cannot hold every decimal exactly: for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("CardLogo")
    @Expose
    private String cardLogo;
    @SerializedName("CashRegisterId")
    @Expose
    private String cashRegisterId;
    @SerializedName("CreditCardGateway")
    @Expose
    private String creditCardGateway;
    /**
     * GatewayToken and TokenID are distinct keys; nothing here links or checks them against each
     * other.
     */
    @SerializedName("GatewayToken")
    @Expose
    private String gatewayToken;
    @SerializedName("Source")
    @Expose
    private Integer source;
    @SerializedName("TipAmount")
    @Expose
    private Double tipAmount;
    @SerializedName("TokenID")
    @Expose
    private String tokenID;

    public String getTokenID() {
        return tokenID;
    }

    public void setTokenID(String tokenID) {
        this.tokenID = tokenID;
    }

    public String getGatewayToken() {
        return gatewayToken;
    }

    public void setGatewayToken(String gatewayToken) {
        this.gatewayToken = gatewayToken;
    }

    public String getCreditCardGateway() {
        return creditCardGateway;
    }

    public void setCreditCardGateway(String creditCardGateway) {
        this.creditCardGateway = creditCardGateway;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Double tipAmount) {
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
