/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.cytevik.customer.analytics;

public class AnalyticsProduct {
}
