/*
 * Callback interface through which a booked service variant and the booking response for it are
 * handed to a listener.
 */
package com.cytevik.customer.screen.service;

import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.Variant;

public interface OnServiceBookedListener {
    void onServiceBooked(Variant serviceBookedItem, ServiceBookedModel response);
}
