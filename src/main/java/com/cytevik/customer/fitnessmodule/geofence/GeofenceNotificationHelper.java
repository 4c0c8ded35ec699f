/*
 * Stateless singleton that posts check-in notices through NotificationHelper or defers them to
 * WorkManager. The immediate notice and the foreground builders pass
 * NotificationHelper.contentIntent the HomeActivity class and an intent for the target screen
 * carrying class_registration_id. The deferred path instead gives FitnessNotificationSchedule the
 * text and id as work input. The builder methods only return builders, leaving the caller to post
 * them.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cytevik.customer.fitnessmodule.config.FitnessGeoFenceNotificationData;
import com.cytevik.customer.fitnessmodule.config.FitnessScheduleCheckInNotificationData;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.selfcheckin.SelfCheckinActivity;
import com.cytevik.customer.utils.AppointmentNotificationBuilder;
import com.cytevik.customer.utils.NotificationHelper;
import com.cytevik.siriusday.R;

import java.util.concurrent.TimeUnit;

/**
 * The class check-in notifications: shown at once on a geofence entry, scheduled as reminders
 * (FitnessNotificationSchedule), and the foreground-service ones.
 */
public final class GeofenceNotificationHelper {
    public static final GeofenceNotificationHelper INSTANCE = new GeofenceNotificationHelper();

    private GeofenceNotificationHelper() {
    }

    /**
     * The tap opens the check-in screen for the class registration; posted under its id.
     */
    public final void showCheckinNotification(Context context, Class<?> target, String message, int classRegId, String source) {
        Intent intent = new Intent(context, target).putExtra("class_registration_id", classRegId).putExtra("source", source);
        // The registration id doubles as the notification id, so a second notice for the same
        // registration replaces the first instead of stacking.
        NotificationManagerCompat.from(context).notify(classRegId,
                NotificationHelper.builder(context, message, NotificationHelper.contentIntent(context, HomeActivity.class, intent)).build());
    }

    /**
     * Enqueues the reminder after its delay; a reminder with the same tag replaces the earlier one.
     */
    public final void scheduleClassCheckinNotifications(Context context, Class<?> target, FitnessScheduleCheckInNotificationData data) {
        // The worker gets the text under body and the id under class_reg_id, a different key from
        // the class_registration_id extra used in the intents.
        Data input = new Data.Builder().putString("body", data.getContent()).putInt("class_reg_id", data.getClassRegId()).build();
        // The delay counts from enqueue time; e.g. 900000 ms means about fifteen minutes later, as
        // WorkManager allows.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FitnessNotificationSchedule.class)
                .setInitialDelay(data.getMilliSeconds(), TimeUnit.MILLISECONDS)
                .setInputData(input)
                .addTag(data.getTag())
                .build();
        // REPLACE cancels pending or running work under the same name before enqueueing this
        // request, so one tag never has two reminders.
        WorkManager.getInstance(context).enqueueUniqueWork(data.getTag(), ExistingWorkPolicy.REPLACE, request);
    }

    public final void sendIntentNotification(Context context, Class<?> home, Intent intent, String message) {
        NotificationHelper.showNotification(context, home, intent, message);
    }

    public final NotificationCompat.Builder buildForegroundNotification(Context context, FitnessGeoFenceNotificationData data) {
        Intent intent = new Intent(context, SelfCheckinActivity.class).putExtra("class_registration_id", data.getClassRegId());
        // setOngoing keeps the user from swiping the notice away.
        return NotificationHelper.builder(context, data.getDescription(), NotificationHelper.contentIntent(context, HomeActivity.class, intent))
                .setOngoing(true);
    }

    public final NotificationCompat.Builder buildDirectionsUpdateNotification(Context context, FitnessGeoFenceNotificationData data) {
        // A missing notification id falls back to 1 before reaching the directions action: null
        // gives 1, while 7 stays 7.
        int notificationId = data.getNotificationId() != null ? data.getNotificationId() : 1;
        return buildForegroundNotification(context, data).addAction(0, context.getString(R.string.check_in_directions),
                AppointmentNotificationBuilder.directions(context, data.getLatitude(), data.getLongitude(), notificationId));
    }
}
