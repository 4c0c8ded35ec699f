package com.cytevik.customer.common;

/**
 * Presenter whose teardown hooks do nothing unless it overrides the one its view calls.
 */
public interface BasePresenter {
	default void onAction() {}
	default void unsubscribe() {}
	default void detach() {}
	default void onDestroy() {}
	default void stop() {}
	default void dispose() {}
}
