/*
 * Defines a single-method callback that receives one string result.
 */
package com.cytevik.customer.screen.therapist;

public interface StringCallback {
    void onResult(String id);
}
