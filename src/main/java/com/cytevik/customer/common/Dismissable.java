package com.cytevik.customer.common;

/**
 * One-method callback, onDismiss, with no arguments and no result.
 */
public interface Dismissable {

	void onDismiss();
}
