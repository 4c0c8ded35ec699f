package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Request body for a cancellation. The reason id and comments are boxed, so they can be left null.
 */
public class AppointmentCancelRequest {


    @a_2
    @c_2(a = "ReasonId")
    private Integer reasonId;

    @a_2
    @c_2(a = "Comments")
    private String comments;

    /**
     * As a primitive, this is false unless setGroupInvoice is called.
     */
    @c_2(a = "IsGroupInvoice")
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
