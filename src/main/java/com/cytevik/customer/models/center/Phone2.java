package com.cytevik.customer.models.center;

/**
 * Second phone number of a center.
 */
public class Phone2 {
}
