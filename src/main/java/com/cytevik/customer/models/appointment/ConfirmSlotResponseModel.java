/*
 * Gson-only reply for confirming slots, with no Parcelable support. It carries a confirmation
 * flag, a group invoice id, a list of guests and an error. The first three keys are snake_case
 * ("is_confirmed", "group_invoice_id", "guests"), while the error key is PascalCase "Error".
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmSlotResponseModel {

    @Expose
    @SerializedName("is_confirmed")
    private Boolean isConfirmed;

    @Expose
    @SerializedName("group_invoice_id")
    private String groupInvoiceId;

    @Expose
    @SerializedName("guests")
    private List<Guest> guests = null;

    @Expose
    @SerializedName("Error")
    private Error error;

    /**
     * @return The error
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     * @return The isConfirmed
     */
    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    /**
     * @param isConfirmed The is_confirmed
     */
    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    /**
     * @return The groupInvoiceId
     */
    public String getGroupInvoiceId() {
        return groupInvoiceId;
    }

    /**
     * @param groupInvoiceId The group_invoice_id
     */
    public void setGroupInvoiceId(String groupInvoiceId) {
        this.groupInvoiceId = groupInvoiceId;
    }

    /**
     * @return The guests
     */
    public List<Guest> getGuests() {
        return guests;
    }

    /**
     * @param guests The guests
     */
    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }

}
