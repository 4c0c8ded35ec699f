/*
 * Builds and posts check-in notifications on one high-importance channel. showNotification
 * combines contentIntent, which gives the tap a back stack starting at the home screen, with
 * builder, which also makes sure the channel exists. AppointmentNotificationBuilder calls
 * contentIntent and builder directly for its ongoing notifications.
 */
package com.cytevik.customer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.cytevik.siriusday.R;

/**
 * Posts the check-in notifications: the tap opens the given screen above the home screen.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "check_in";

    private NotificationHelper() {
    }

    /**
     * Posts the message under the id of its text, so the same reminder replaces itself.
     */
    public static void showNotification(Context context, Class<?> home, Intent intent, String message) {
        // A null message uses id 0, and two different messages whose hash codes are equal replace
        // each other.
        NotificationManagerCompat.from(context).notify(message != null ? message.hashCode() : 0,
                builder(context, message, contentIntent(context, home, intent)).build());
    }

    /**
     * The back stack is the home screen, then the intent's screen when that is another one.
     */
    public static PendingIntent contentIntent(Context context, Class<?> home, Intent intent) {
        TaskStackBuilder stack = TaskStackBuilder.create(context).addNextIntent(new Intent(context, home));
        // An intent with no component is always added. One naming the home class itself is
        // skipped, so the home screen is not stacked twice.
        if (intent.getComponent() == null || !home.getName().equals(intent.getComponent().getClassName())) {
            stack.addNextIntent(intent);
        }
        // The request code comes from the intent object's hash code, and FLAG_IMMUTABLE keeps
        // whoever fires the pending intent from filling in its extras.
        return stack.getPendingIntent(intent.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static NotificationCompat.Builder builder(Context context, String message, PendingIntent contentIntent) {
        // Channels exist only from API 26 on. Creating a channel that already exists does not
        // reset its importance or the user's choices, so running this for every notification
        // leaves an existing channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.check_in_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_check_in)
                .setContentTitle(context.getString(R.string.check_in_notification_title))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }
}
