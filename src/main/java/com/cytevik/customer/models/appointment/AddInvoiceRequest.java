/*
 * Carries the body of a request that attaches an invoice to a guest at a center, as a
 * Gson-serialized object. The three exposed fields are written under the capitalized JSON keys
 * named in their @SerializedName annotations.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddInvoiceRequest {

    @Expose
    @SerializedName("CenterId")
    private String centerId;

    @Expose
    @SerializedName("GuestId")
    private String guestId;

    /**
     * The nested Invoice is serialized as a JSON object under the key "Invoice"; left null, it has
     * no JSON content.
     */
    @Expose
    @SerializedName("Invoice")
    private Invoice invoice;


    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public String toString() {
        return "ReserveSlotRequest{" +
                ", centerId='" + centerId + '\'' +
                ", guestId='" + guestId + '\'' +
                ", invoice=" + invoice +
                '}';
    }
}
