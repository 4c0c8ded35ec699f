/*
 * Mutable holder for one public int count that starts at zero and that callers change directly.
 */
package com.cytevik.customer.analytics;

public class Counter {

	public int count = 0;
}
