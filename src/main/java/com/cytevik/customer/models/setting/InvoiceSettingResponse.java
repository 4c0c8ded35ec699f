package com.cytevik.customer.models.setting;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Top-level response holding invoice settings, gateway details and an error; any part absent from
 * the JSON stays null.
 */
public class InvoiceSettingResponse {

    @c_2(a = "Settings")
    @a_2
    private Settings settings;
    @c_2(a = "PaymentGateway")
    @a_2
    private PaymentGateway paymentGateway;
    @c_2(a = "StripePaymentSignUpUrl")
    @a_2
    private String stripePaymentSignUpUrl;
    /**
     * Fully qualified to name the model Error type from the appointment package rather than
     * java.lang.Error.
     */
    @c_2(a = "Error")
    @a_2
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
