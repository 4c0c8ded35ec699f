/*
 * Accepts broadcasts and does nothing with them, so any intent delivered here has no effect.
 */
package com.cytevik.customer.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@Deprecated
public class PlaceholderReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // No-op
    }
}
