/*
 * Single callback through which a caller switches a loading indicator on or off.
 */
package com.cytevik.customer.screen.review;

public interface ProgressCallback {
    void setLoading(boolean isLoading);
}
