/*
 * Carries a membership reply with an error object and a UserMembership list under the same two
 * keys GetUserMembershipResponse uses. It has no guest list, so Gson skips any guest_memberships
 * key in the JSON.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipResponseModel {

    @Expose
    @SerializedName("Error")
    private com.cytevik.customer.models.appointment.Error error;

    @Expose
    @SerializedName("UserMemberships")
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
