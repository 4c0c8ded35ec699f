package com.cytevik.customer.common;

/**
 * One-method callback, onComplete, with no arguments and no result.
 */
public interface SimpleCallback {
	void onComplete();
}
