package com.cytevik.customer.models.setting;

/**
 * A cash register of the center.
 */
public class CashRegister {
}
