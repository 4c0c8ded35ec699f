/*
 * Top-level reply that Gson fills from the capitalized keys "Settings", "PaymentGateway" and
 * "Error". Key matching is case-sensitive, so a lowercase "error", as used by CmaSettingsModel,
 * would not fill this field. Any part whose key is absent stays null.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class GetCenterSettingResponse {

    @Expose
    @SerializedName(value = "Settings")
    private Settings settings;

    @Expose
    @SerializedName(value = "PaymentGateway")
    private PaymentGateway paymentGateway;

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

    @Expose
    @SerializedName(value = "Error")
    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }


}
