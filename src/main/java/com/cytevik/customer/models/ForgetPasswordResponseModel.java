package com.cytevik.customer.models;

/**
 * Reply to the forgotten password call.
 */
public class ForgetPasswordResponseModel {
}
