package com.cytevik.customer.models.center;

/**
 * Zone of a center.
 */
public class Zone {
}
