package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Carries the same Error and UserMemberships pair as GetUserMembershipResponse, but without the
 * guest list.
 */
public class MembershipResponseModel {

    @a_2
    @c_2(a = "Error")
    private com.cytevik.customer.models.appointment.Error error;

    @a_2
    @c_2(a = "UserMemberships")
    private List<UserMembership> userMemberships = null;

   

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


}
