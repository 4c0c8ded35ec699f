package com.cytevik.customer.models.appointment;

/**
 * Guest details of a webstore appointment group.
 */
public class GuestDetails {
}
