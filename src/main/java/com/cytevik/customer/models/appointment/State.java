package com.cytevik.customer.models.appointment;

/**
 * A state or province.
 */
public class State {
}
