package com.cytevik.customer.common;

/**
 * View that is handed its presenter of type T.
 */
public interface BaseView<T> {
	void setPresenter(T presenter);
}
