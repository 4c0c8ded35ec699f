package com.cytevik.customer.models.appointment;

/**
 * Authorization part of the reserve slot request.
 */
public class Authorize {
}
