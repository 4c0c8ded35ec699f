package com.cytevik.customer.models.membership;

/**
 * Body of the remove payment call.
 */
public class RemovePaymentRequest {
}
