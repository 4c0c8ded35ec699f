package com.cytevik.customer.models.login;

/**
 * Body of the change password call.
 */
public class ChangeGuestPasswordRequest {
}
