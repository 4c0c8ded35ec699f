/*
 * Carries a membership listing reply: an error object plus two separate lists, one of
 * UserMembership and one of GuestMembership. Gson binds each from its own JSON key, and callers
 * read whichever list the reply filled.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserMembershipResponse {

    /**
     * Written fully qualified because no import names the appointment class, so a bare Error here
     * would resolve to java.lang.Error.
     */
    @Expose
    @SerializedName("Error")
    private com.cytevik.customer.models.appointment.Error error;
    @Expose
    @SerializedName("UserMemberships")
    private List<UserMembership> userMemberships = null;
    /**
     * This key is snake_case while its neighbours are PascalCase. Keys are matched exactly, so
     * each must keep the spelling the JSON uses.
     */
    @Expose
    @SerializedName("guest_memberships")
    private List<GuestMembership> guestMemberships = null;

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

    public List<UserMembership> getUserMemberships() {
        return userMemberships;
    }

    public void setUserMemberships(List<UserMembership> userMemberships) {
        this.userMemberships = userMemberships;
    }

    public List<GuestMembership> getGuestMemberships() {
        return guestMemberships;
    }

    public void setGuestMemberships(List<GuestMembership> guestMemberships) {
        this.guestMemberships = guestMemberships;
    }

}
