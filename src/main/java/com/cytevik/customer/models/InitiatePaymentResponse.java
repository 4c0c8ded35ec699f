/*
 * Receives a JSON reply holding a token ID, a gateway name, a settings object and an error object,
 * each null when its key is absent.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiatePaymentResponse {

    @SerializedName("TokenID")
    @Expose
    private String tokenID;

    @SerializedName(value = "CreditCardGateway")
    @Expose
    private String creditCardGateway;

    @SerializedName(value = "GatewaySettings")
    @Expose
    private GatewaySettings gatewaySettings;


    /**
     * The full package name fixes which Error class Gson fills. A bare Error here would name a
     * different class, such as java.lang.Error.
     */
    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public String getTokenID() {
        return tokenID;
    }

    public void setTokenID(String tokenID) {
        this.tokenID = tokenID;
    }

    public String getCreditCardGateway() {
        return creditCardGateway;
    }

    public void setCreditCardGateway(String creditCardGateway) {
        this.creditCardGateway = creditCardGateway;
    }

    public GatewaySettings getGatewaySettings() {
        return gatewaySettings;
    }

    public void setGatewaySettings(GatewaySettings gatewaySettings) {
        this.gatewaySettings = gatewaySettings;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
