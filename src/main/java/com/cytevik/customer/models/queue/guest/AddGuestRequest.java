/*
 * Request body for the add guest call. Gson writes it using the capitalised names in the
 * annotations.
 */
package com.cytevik.customer.models.queue.guest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Guest;

/**
 * Body of the add guest call: the center, the duplicate email and validation switches, and the
 * guest.
 */
public class AddGuestRequest {

    @SerializedName("CenterId")
    @Expose
    private String centerId;
    /**
     * A primitive, so it is sent as false unless setAllowDuplicateEmail(true) is called.
     */
    @SerializedName("AllowDuplicateEmail")
    @Expose
    private boolean allowDuplicateEmail;
    /**
     * Also a primitive that defaults to false when never set.
     */
    @SerializedName("Validate")
    @Expose
    private boolean validate;
    /**
     * The guest object is serialised nested under the key Guest.
     */
    @SerializedName("Guest")
    @Expose
    private Guest guest;

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setAllowDuplicateEmail(boolean allowDuplicateEmail) {
        this.allowDuplicateEmail = allowDuplicateEmail;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }
}
