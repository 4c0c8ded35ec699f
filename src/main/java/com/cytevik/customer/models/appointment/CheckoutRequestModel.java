package com.cytevik.customer.models.appointment;

/**
 * Body of the invoice checkout call.
 */
public class CheckoutRequestModel {
}
