/*
 * One call per delivery, carrying the receiving context and the intent that arrived.
 */
package com.cytevik.customer.common;

import android.content.Context;
import android.content.Intent;

/**
 * Receives what CommonReceiver is sent.
 */
public interface CommonListener {
    void onReceive(Context context, Intent intent);
}
