/*
 * Holds one booking flag read from the JSON key allow_membership_redemption_while_booking; it
 * stays false when that key is absent.
 */
package com.cytevik.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingSettings {
    @Expose
    @SerializedName("allow_membership_redemption_while_booking")
    private boolean allowMembershipRedemptionWhileBooking;


    public boolean getAllowMembershipRedemptionWhileBooking() {
        return allowMembershipRedemptionWhileBooking;
    }
}
