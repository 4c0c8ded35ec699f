package com.cytevik.customer.models.membership;

/**
 * Credit balance of a guest membership.
 */
public class CreditBalance {
}
