package com.cytevik.customer.models.appointment;

/**
 * Reply to the appointment group status update call.
 */
public class AppointmentStatusResponse {
}
