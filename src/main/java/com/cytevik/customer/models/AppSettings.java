package com.cytevik.customer.models;

/**
 * The app_settings section of the organization catalog settings.
 */
public class AppSettings {
}
