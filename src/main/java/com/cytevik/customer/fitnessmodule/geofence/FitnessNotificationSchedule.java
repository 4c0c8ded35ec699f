/*
 * Runs as a WorkManager job that shows a reminder notification opening HomeActivity, using the
 * "body" text and "class_reg_id" from its input data. The reminder is dropped when the
 * registration id is already in the "geofence_center_id" set, and the job reports success either
 * way.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cytevik.customer.screen.home.HomeActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashSet;
import java.util.Set;

public final class FitnessNotificationSchedule extends Worker {
    private Context appContext;
    private WorkerParameters workerParams;

    public FitnessNotificationSchedule(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context;
        this.workerParams = params;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data data = this.workerParams.getInputData();
        String msg = data.getString("body");
        // A missing id reads as -1, which suppresses the reminder only if "-1" is in the set.
        int classRegId = data.getInt("class_reg_id", -1);
        Set<String> centers = Prefs.getStringSet("geofence_center_id", new HashSet<String>());
        // No reminder once a geofence notification was already shown for this class registration
        if (centers.size() == 0 || !centers.contains(String.valueOf(classRegId))) {
            GeofenceNotificationHelper.INSTANCE.sendIntentNotification(this.appContext, HomeActivity.class,
                    new Intent(this.appContext, HomeActivity.class), msg);
        }
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
