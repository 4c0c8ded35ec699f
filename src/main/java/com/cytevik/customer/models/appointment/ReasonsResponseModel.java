package com.cytevik.customer.models.appointment;

/**
 * Reply to the reasons call.
 */
public class ReasonsResponseModel {
}
