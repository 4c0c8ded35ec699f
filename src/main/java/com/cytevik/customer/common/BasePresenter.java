package com.cytevik.customer.common;

/**
 * Presenter with a single argument-free action entry point.
 */
public interface BasePresenter {
	void onAction();
}
