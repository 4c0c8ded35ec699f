package com.cytevik.customer.models.password;

/**
 * Body of the guest password update call.
 */
public class GuestUpdatePasswordRequest {
}
