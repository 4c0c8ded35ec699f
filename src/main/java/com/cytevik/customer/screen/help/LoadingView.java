/*
 * Callback contract for a view that can hide itself and switch a loading state.
 */
package com.cytevik.customer.screen.help;

public interface LoadingView {
    void onHide();

    void setLoading(boolean isLoading);
}
