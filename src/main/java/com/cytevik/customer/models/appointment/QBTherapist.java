package com.cytevik.customer.models.appointment;

/**
 * The therapist selected for a quick book service.
 */
public class QBTherapist {
}
