/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.cytevik.customer.models;

public class GatewaySettings {
}
