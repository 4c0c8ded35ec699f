package com.cytevik.customer.models.center;

/**
 * State of a center.
 */
public class State {
}
