package com.cytevik.customer.common;

/**
 * Loading listener whose showLoading forwards to setLoading by default, while both visibility
 * hooks do nothing unless overridden.
 */
public interface LoadingCallback {
	default void onProgressVisibilityChanged(boolean visible) {}

	default void onRetryVisibilityChanged(boolean visible) {}

	void setLoading(boolean loading);

	void showProgress(boolean visible);

	default void showLoading(boolean loading) {
		setLoading(loading);
	}
}
