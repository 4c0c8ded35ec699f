/*
 * Holds the autopay settings as Gson reads them back from the server, together with a success flag
 * and an error object. It reuses the tip-ratio and preferred-account keys of AutoPayConfigRequest,
 * but reports the enabled state under "is_autopay_enabled" rather than "enable_autopay".
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoPayGetResponse {

    /**
     * Both flags in this class are primitive and read as false when their key is missing, whereas
     * defaultTipRatio is a boxed Double that stays null.
     */
    @SerializedName(value = "success")
    @Expose
    private boolean success;
    @SerializedName(value = "default_tip_ratio")
    @Expose
    private Double defaultTipRatio;
    @SerializedName(value = "is_autopay_enabled")
    @Expose
    private boolean isAutopayEnabled;
    /**
     * Holds the account id from "prefered_payment_account_id", although the Java name drops the
     * "Id" suffix.
     */
    @SerializedName(value = "prefered_payment_account_id")
    @Expose
    private String preferedPaymentAccount;
    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Double getDefaultTipRatio() {
        return defaultTipRatio;
    }

    public void setDefaultTipRatio(Double defaultTipRatio) {
        this.defaultTipRatio = defaultTipRatio;
    }

    public boolean getIsAutopayEnabled() {
        return isAutopayEnabled;
    }

    public void setIsAutopayEnabled(boolean isAutopayEnabled) {
        this.isAutopayEnabled = isAutopayEnabled;
    }

    public String getPreferedPaymentAccount() {
        return preferedPaymentAccount;
    }

    public void setPreferedPaymentAccount(String preferedPaymentAccount) {
        this.preferedPaymentAccount = preferedPaymentAccount;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
