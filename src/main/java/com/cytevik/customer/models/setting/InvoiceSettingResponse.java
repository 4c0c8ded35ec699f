/*
 * Top-level Gson model for an invoice-settings reply. It groups a Settings object, the payment
 * gateway description, a sign-up URL string and an error object, each bound to a PascalCase JSON
 * key. Any member the reply leaves out stays null, so every getter here can return null.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSettingResponse {

    @SerializedName("Settings")
    @Expose
    private Settings settings;
    @SerializedName("PaymentGateway")
    @Expose
    private PaymentGateway paymentGateway;
    @SerializedName("StripePaymentSignUpUrl")
    @Expose
    private String stripePaymentSignUpUrl;
    /**
     * Written with its full name so the field is the appointment package's Error and not
     * java.lang.Error, which every file imports implicitly.
     */
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public PaymentGateway getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(PaymentGateway paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getStripePaymentSignUpUrl() {
        return stripePaymentSignUpUrl;
    }

    public void setStripePaymentSignUpUrl(String stripePaymentSignUpUrl) {
        this.stripePaymentSignUpUrl = stripePaymentSignUpUrl;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
