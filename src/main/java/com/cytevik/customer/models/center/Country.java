package com.cytevik.customer.models.center;

/**
 * Country of a center.
 */
public class Country {
}
