package com.cytevik.customer.models;

/**
 * Body of the forgotten password call, which mails a password reset link.
 */
public class ForgetPasswordReqModel {
}
