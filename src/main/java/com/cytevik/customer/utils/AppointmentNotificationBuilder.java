/*
 * Builds the ongoing notifications shown for an appointment, relying on NotificationHelper for the
 * builder and the back stack. The plain form's tap opens self check-in for the appointment group
 * above the home screen. The directions form is that same builder plus one action, whose broadcast
 * carries the center's coordinates and the notification id to NotificationActionReceiver. The
 * caller posts or starts the returned builder.
 */
package com.cytevik.customer.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.cytevik.customer.reciever.NotificationActionReceiver;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.selfcheckin.SelfCheckinActivity;
import com.cytevik.siriusday.R;

/**
 * The foreground-service notifications of an appointment's geofence: the tap opens its self
 * check-in; the directions form adds a Directions action that NotificationActionReceiver handles.
 */
public final class AppointmentNotificationBuilder {

    private AppointmentNotificationBuilder() {
    }

    public static NotificationCompat.Builder buildForegroundNotification(Context context, String appointmentGroupId, String latitude,
                                                                         String longitude, String text, int notificationId) {
        // The group id travels as the "appointment_group_id" extra, and contentIntent stacks this
        // intent after the home screen because its component is not HomeActivity.
        Intent checkin = new Intent(context, SelfCheckinActivity.class).putExtra("appointment_group_id", appointmentGroupId);
        return NotificationHelper.builder(context, text, NotificationHelper.contentIntent(context, HomeActivity.class, checkin))
                .setOngoing(true);
    }

    public static NotificationCompat.Builder buildDirectionsUpdateNotification(Context context, String appointmentGroupId, String latitude,
                                                                               String longitude, String text, int notificationId) {
        // Icon 0 gives the action no icon; the label comes from a string resource.
        return buildForegroundNotification(context, appointmentGroupId, latitude, longitude, text, notificationId)
                .addAction(0, context.getString(R.string.check_in_directions), directions(context, latitude, longitude, notificationId));
    }

    public static PendingIntent directions(Context context, String latitude, String longitude, int notificationId) {
        Intent intent = new Intent(context, NotificationActionReceiver.class)
                .putExtra("notification_id", notificationId)
                .putExtra("center_latitude", latitude)
                .putExtra("center_longitude", longitude);
        // The notification id doubles as the request code, so each notification keeps its own
        // pending intent, while FLAG_UPDATE_CURRENT puts fresh coordinates into it when the same
        // id is built again.
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
