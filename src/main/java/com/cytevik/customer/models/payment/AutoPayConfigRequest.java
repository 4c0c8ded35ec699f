/*
 * Builds the JSON body for saving autopay settings: the constructor fills all three fields, and
 * Gson writes them under snake_case keys.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoPayConfigRequest {

    /**
     * The key keeps the spelling "prefered" and must match exactly what the server reads; renaming
     * the Java field changes nothing on the wire because the annotation fixes the key.
     */
    @SerializedName(value = "prefered_payment_account_id")
    @Expose
    private String preferedPaymentAccountId;

    @SerializedName(value = "default_tip_ratio")
    @Expose
    private Double defaultTipRatio;

    @SerializedName(value = "enable_autopay")
    @Expose
    private Boolean enableAutopay;

    /**
     * Any argument may be null; with Gson's default settings a null field is left out of the JSON
     * rather than written as null.
     */
    public AutoPayConfigRequest(String preferedPaymentAccountId, Double defaultTipRatio, Boolean enableAutopay) {
        this.preferedPaymentAccountId = preferedPaymentAccountId;
        this.defaultTipRatio = defaultTipRatio;
        this.enableAutopay = enableAutopay;
    }

    public String getPreferedPaymentAccountId() {
        return preferedPaymentAccountId;
    }

    public void setPreferedPaymentAccountId(String preferedPaymentAccountId) {
        this.preferedPaymentAccountId = preferedPaymentAccountId;
    }

    public Double getDefaultTipRatio() {
        return defaultTipRatio;
    }

    public void setDefaultTipRatio(Double defaultTipRatio) {
        this.defaultTipRatio = defaultTipRatio;
    }

    public Boolean getEnableAutopay() {
        return enableAutopay;
    }

    public void setEnableAutopay(Boolean enableAutopay) {
        this.enableAutopay = enableAutopay;
    }
}
