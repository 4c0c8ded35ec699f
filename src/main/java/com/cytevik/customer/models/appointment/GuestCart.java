package com.cytevik.customer.models.appointment;

/**
 * A guest's cart.
 */
public class GuestCart {
}
