package com.cytevik.customer.common;

/**
 * Progress and retry visibility are reported through separate calls.
 */
public interface LoadingCallback {
	void onProgressVisibilityChanged(boolean visible);

	void onRetryVisibilityChanged(boolean visible);
}
