package com.cytevik.customer.common;

/**
 * Callback that receives one boolean state on each change.
 */
public interface StateListener {
	void onStateChanged(boolean state);
}
