/*
 * A broadcast receiver that forwards each intent to a single static listener.
 */
package com.cytevik.customer.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytevik.customer.common.CommonListener;

/**
 * Hands every broadcast to the listener the application registered; with no listener the
 * broadcast is dropped.
 */
public class CommonReceiver extends BroadcastReceiver {

    /**
     * Set through CmaApplication.setCommonListener; shared by all instances.
     */
    public static CommonListener listener;

    /**
     * Runs on the main thread, so the listener's work should be short.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives before a listener is set, or after it is cleared, is ignored.
        if (listener != null) {
            listener.onReceive(context, intent);
        }
    }
}
