/*
 * Shows a check-in foreground notification when started with geofence data, for either a fitness
 * class registration or an appointment group. The extras pick the branch: a class_registration_id
 * other than -1 selects the fitness path, and anything else the appointment path.
 * update_notification chooses a directions-update notification over the plain one. Both paths skip
 * IDs already in the "geofence_center_id" preference set, but only the appointment path adds its
 * ID to that set. GeofenceServiceStopper ends the service with stopService.
 */
package com.cytevik.customer.geofence;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cytevik.customer.fitnessmodule.geofence.GeofenceNotificationHelper;
import com.cytevik.customer.fitnessmodule.config.FitnessGeoFenceNotificationData;
import com.cytevik.customer.service.ServiceRequestTracker;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AppointmentNotificationBuilder;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class GeofenceForegroundService extends Service implements OnCompleteListener<Void> {

    /**
     * Nothing is shown for a start whose registration or appointment ID is already in
     * "geofence_center_id". The same is true for a null intent or null extras. An appointment's ID
     * is recorded there once its check-in is shown.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            Bundle extras = intent.getExtras();
            // A missing key gives an empty set, so the first start for any ID passes the duplicate
            // checks below.
            Set<String> plannerUniqueId = Prefs.getStringSet("geofence_center_id", new HashSet<>());
            if (extras != null) {
                //Handling Fitness intent
                if (extras.getInt("class_registration_id", -1) != -1) {
                    int fitnessRegistrationId = extras.getInt("class_registration_id");
                    boolean updateNotification = extras.getBoolean("update_notification", false);
                    // The set holds strings, so the registration ID is compared in decimal form,
                    // e.g. 42 as "42". This branch never adds to the set, so a repeat start for
                    // the same registration shows the notification again.
                    if (plannerUniqueId.size() == 0 || !plannerUniqueId.contains(Integer.toString(fitnessRegistrationId))) {
                        // Check if already started for same registration ID
                        FitnessGeoFenceNotificationData fitnessGeoFenceNotificationData = new FitnessGeoFenceNotificationData(
                                fitnessRegistrationId,
                                extras.getString("center_latitude"),
                                extras.getString("center_longitude"),
                                extras.getString("notification_content"),
                                1
                        );
                        if (updateNotification) {
                            // Both branches use notification ID 1, so a later start replaces
                            // whatever notification the service is already showing.
                            startForeground(1, GeofenceNotificationHelper.INSTANCE.buildDirectionsUpdateNotification(this, fitnessGeoFenceNotificationData).build());
                        } else {
                            startForeground(1, GeofenceNotificationHelper.INSTANCE.buildForegroundNotification(this, fitnessGeoFenceNotificationData).build());
                        }
                        ServiceRequestTracker.getInstance().track(this, intent);
                        AppUtils.onForegroundStarted(this);
                    }
                } else {
                    String appointmentId = extras.getString("appointment_group_id");
                    boolean updateNotification = extras.getBoolean("update_notification", false);
                    if (plannerUniqueId.size() == 0 || !plannerUniqueId.contains(appointmentId)) {
                        AppLogger.getInstance().log(GeofenceForegroundService.class.getSimpleName(), "updateNotification: " + updateNotification + "APPOINTMENT_GROUP_ID: " + appointmentId + "Started foreground service.");
                        if (updateNotification) {
                            startForeground(1, AppointmentNotificationBuilder.buildDirectionsUpdateNotification(
                                    this,
                                    appointmentId,
                                    extras.getString("center_latitude"),
                                    extras.getString("center_longitude"),
                                    extras.getString("notification_content"),
                                    1).build());
                        } else {
                            startForeground(1, AppointmentNotificationBuilder.buildForegroundNotification(
                                    this,
                                    appointmentId,
                                    extras.getString("center_latitude"),
                                    extras.getString("center_longitude"),
                                    extras.getString("notification_content"),
                                    1).build());
                        }
                        // Only appointment starts are reported to analytics; the fitness branch
                        // sends no event.
                        AnalyticsTracker.track(AnalyticsEvents.CheckinNotificationEvents.foregroundServiceStarted, null);
                        ServiceRequestTracker.getInstance().track(this, intent);
                        // Recording the appointment group id stops later entries and its reminder
                        // (NotificationSchedule) from notifying again.
                        Set<String> notified = new HashSet<>(plannerUniqueId);
                        notified.add(appointmentId);
                        Prefs.putStringSet("geofence_center_id", notified);
                        AppUtils.onForegroundStarted(this);
                    }
                }
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, passing a null
        // intent, so a restart shows nothing.
        return START_STICKY;
    }

    /**
     * Binding is not supported; the service runs only through start and stop requests.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onComplete(Task<Void> task) {

    }
}
