package com.cytevik.customer.models.appointment;

/**
 * Reply to the finishing services call.
 */
public class FinishingServiceResponse {
}
