package com.cytevik.customer.models.membership;

/**
 * Credit amount of a guest membership.
 */
public class CreditAmount {
}
