/*
 * Background work that shows a self check-in notification for an appointment group, unless that
 * group's id is among the center ids saved for geofences. The message and the id come from the
 * work's input data. The work reports success whether or not a notification is shown.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.selfcheckin.SelfCheckinActivity;

import java.util.HashSet;
import java.util.Set;

public final class NotificationSchedule extends Worker {

    private Context context;
    private WorkerParameters params;

    public NotificationSchedule(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        this.params = params;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = params.getInputData();

        String message = inputData.getString("body");
        String centerId = inputData.getString("apptmentGroupID");

        // An absent preference gives an empty set, so the notification is shown; a null id is not
        // found in the set and also leads to a notification.
        Set<String> geofields = Prefs
                .getStringSet("geofence_center_id", new HashSet<>());

        // Only notify when the center is not already covered by a geofence
        if (geofields.size() == 0 || !geofields.contains(centerId)) {
            Intent scheduleIntent = new Intent(context, SelfCheckinActivity.class);
            scheduleIntent.putExtra("appointment_group_id", centerId);
            NotificationHelper.showNotification(context, HomeActivity.class, scheduleIntent, message);
        }

        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
