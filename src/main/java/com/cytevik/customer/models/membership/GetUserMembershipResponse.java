package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Holds two separate membership lists, UserMemberships and guest_memberships, plus an appointment
 * Error. The two lists use different types and different key spellings.
 */
public class GetUserMembershipResponse {

    @a_2
    @c_2(a = "Error")
    private com.cytevik.customer.models.appointment.Error error;
    @a_2
    @c_2(a = "UserMemberships")
    private List<UserMembership> userMemberships = null;
    @a_2
    @c_2(a = "guest_memberships")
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
