/*
 * Callback that receives two strings as a key and a value.
 */
package com.cytevik.customer.screen.checkout;

public interface StringPairListener {
    void accept(String key, String value);
}
