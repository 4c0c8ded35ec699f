package com.cytevik.customer.models.center;

/**
 * Address of a center.
 */
public class AddressInfo {
}
