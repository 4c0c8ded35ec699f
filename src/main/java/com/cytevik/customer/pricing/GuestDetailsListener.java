package com.cytevik.customer.pricing;

import com.cytevik.customer.models.appointment.GuestDetailsResponse;

/**
 * Callback handed a GuestDetailsResponse once guest details have loaded.
 */
public interface GuestDetailsListener {
	void onGuestDetailsLoaded(GuestDetailsResponse guestDetailsResponse);
}
