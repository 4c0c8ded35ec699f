package com.cytevik.customer.models.appointment;

/**
 * An appointment in the guest record.
 */
public class Appt {
}
