package com.cytevik.customer.models.feedback;

/**
 * A feedback review configuration.
 */
public class Configuration {
}
