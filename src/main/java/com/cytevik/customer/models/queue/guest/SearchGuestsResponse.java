/*
 * Reply of the guest search call. Gson fills the guest list from the Guests key and leaves it null
 * when the key is missing.
 */
package com.cytevik.customer.models.queue.guest;

import com.cytevik.customer.models.login.GuestEmployee;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the guest search call: the guest profiles that match the search value.
 */
public class SearchGuestsResponse {
    @SerializedName("Guests")
    private List<GuestEmployee> guests;

    /**
     * May be null rather than empty when the reply has no Guests key.
     */
    public List<GuestEmployee> getGuests() {
        return guests;
    }

    public void setGuests(List<GuestEmployee> guests) {
        this.guests = guests;
    }
}
