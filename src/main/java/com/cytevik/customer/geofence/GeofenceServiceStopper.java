/*
 * Stops GeofenceForegroundService when the event type equals "Geofence", ignoring case, after
 * logging the stop to the backend logs; any other type does nothing.
 */
package com.cytevik.customer.geofence;

import android.content.Context;
import android.content.Intent;

import com.cytevik.customer.utils.logs.BackendLogsManager;

@Deprecated
public class GeofenceServiceStopper {

    public void stopForegroundService(String eventType, Context context) {
        if (eventType.equalsIgnoreCase("Geofence")) {
            BackendLogsManager.getOrCreateInstance().info("Stopping Geofence ForegroundService", "Geo Fence", null, null);
            context.stopService(new Intent(context, GeofenceForegroundService.class));
        }
    }
}
