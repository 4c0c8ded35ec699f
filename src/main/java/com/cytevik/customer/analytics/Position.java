/*
 * Mutable holder for one public int index, which stays zero until a caller assigns it.
 */
package com.cytevik.customer.analytics;

public class Position {

	public int index;
}
