package com.cytevik.customer.models.appointment;

/**
 * Reply to the invoice lookup call.
 */
public class InvoiceResponse {
}
