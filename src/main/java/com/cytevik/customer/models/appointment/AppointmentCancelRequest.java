/*
 * Carries a cancellation request, made up of a reason number, free-text comments and a
 * group-invoice flag, as fields Gson maps to JSON keys.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentCancelRequest {


    @Expose
    @SerializedName("ReasonId")
    private Integer reasonId;

    @Expose
    @SerializedName("Comments")
    private String comments;

    @SerializedName("IsGroupInvoice")
    private boolean isGroupInvoice;

    public Integer getReasonId() {
        return reasonId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public boolean isGroupInvoice() {
        return isGroupInvoice;
    }

    public void setGroupInvoice(boolean groupInvoice) {
        isGroupInvoice = groupInvoice;
    }
}
