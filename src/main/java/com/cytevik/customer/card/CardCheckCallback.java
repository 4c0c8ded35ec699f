/*
 * One-method callback that the card check calls once with its result; the receiver must handle the
 * null case.
 */
package com.cytevik.customer.card;

import com.cytevik.customer.models.appointment.GuestDetailsResponse;

/**
 * Answer of the queue card check: the guest's details with the cards on file, or null when they
 * could not be loaded.
 */
public interface CardCheckCallback {
    void onGuestDetails(GuestDetailsResponse response);
}
