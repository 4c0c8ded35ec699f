package com.cytevik.customer.models.payment;

/**
 * One payment authorization.
 */
public class Authorization {
}
