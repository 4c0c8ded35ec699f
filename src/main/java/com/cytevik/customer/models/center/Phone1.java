package com.cytevik.customer.models.center;

/**
 * First phone number of a center.
 */
public class Phone1 {
}
