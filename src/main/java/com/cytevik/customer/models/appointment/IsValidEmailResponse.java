package com.cytevik.customer.models.appointment;

/**
 * Reply to the email validation call.
 */
public class IsValidEmailResponse {
}
