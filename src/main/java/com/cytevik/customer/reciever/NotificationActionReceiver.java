/*
 * Reads a notification id and two coordinate strings from a broadcast and, when the id is 1,
 * starts the navigation intent built from those coordinates.
 */
package com.cytevik.customer.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytevik.customer.utils.AppUtils;

@Deprecated
public class NotificationActionReceiver extends BroadcastReceiver {
    int notificationId;
    String centerLatitude;
    String centerLongitude;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            notificationId = intent.getIntExtra("notification_id", 0);
            centerLatitude = intent.getStringExtra("center_latitude");
            centerLongitude = intent.getStringExtra("center_longitude");

            // A missing notification_id extra reads as 0, so navigation opens only for an intent
            // that carries 1 and has extras.
            if (notificationId == 1 && intent.getExtras() != null) {
                context.startActivity(AppUtils.createNavigationIntent(centerLatitude,
                        centerLongitude));
            }
        }
    }

}
