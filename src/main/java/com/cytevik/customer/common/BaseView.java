package com.cytevik.customer.common;

/**
 * View that receives a single value of type T.
 */
public interface BaseView<T> {
	void onValue(T value);
}
