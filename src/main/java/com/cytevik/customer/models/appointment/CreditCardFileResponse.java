package com.cytevik.customer.models.appointment;

/**
 * Reply to the guest's cards on file call.
 */
public class CreditCardFileResponse {
}
