/*
 * Request body built with setters and serialized by Gson under capitalized keys; only the center
 * id has a getter, and unset fields are null and left out by default.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the apply campaign call.
 */
public class ApplyCampaignRequest {

    @SerializedName("CenterId")
    @Expose
    private String centerId;

    @SerializedName("InvoiceId")
    @Expose
    private String invoiceId;

    /**
     * Sent exactly as set; no trimming or change of case happens here.
     */
    @SerializedName("CampaignCode")
    @Expose
    private String campaignCode;

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }
}
