package com.cytevik.customer.models;

/**
 * Body of the appointment group status update call.
 */
public class AppointmentStatusRequest {
}
