package com.cytevik.customer.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.cytevik.customer.geofence.RegionEntryHandler;
import com.cytevik.customer.utils.AppLogger;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles geofence transitions and starts entry handling for each entered region not already
 * recorded under "geofence_center_id".
 */
public class GeofenceReceiver extends BroadcastReceiver {

    private static final String TAG = GeofenceReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the Geofence event from the intent.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        AppLogger.getInstance().log(TAG,"Inside GeofenceBroadcastReceiver onReceive()");
        // Handling errors
        if (geofencingEvent == null) {
            return;
        }

        // Get the state transition for this event.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Get the Geofence that triggered this event.
        if (geofencingEvent.getTriggeringGeofences() == null) {
            return;
        }

        // ENTER and EXIT are valid transitions; any other value is logged as an error.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition ==
                Geofence.GEOFENCE_TRANSITION_EXIT) {
            // Exit transitions are logged and reported here but never trigger entry handling.
            AppLogger.getInstance().log(TAG,"Transition: "+geofenceTransition);
            BackendLogsManager.getOrCreateInstance().info(String.format(
                    "Geo Fencing event Received, Transition: %s",geofenceTransition), "Geo Fence", null,null);

            // Only the enter transition is processed; exit is ignored
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                List<Geofence> triggeringGeofences = geofencingEvent
                        .getTriggeringGeofences();

                //Process list of all entered areas
                for (Geofence geofence : triggeringGeofences) {
                    String regionId = geofence.getRequestId();
                    // The stored set is re-read on every iteration. An id is added once its check-in
                    // is shown (FitnessClassNotifier for a class, GeofenceForegroundService for an
                    // appointment), after its entry handling's answer.
                    Set<String> geofenceReportedCenters = Prefs
                            .getStringSet("geofence_center_id", new HashSet<String>());
                    // A region whose id is already in the reported set is skipped, so repeated
                    // enter events for one center are not handled twice.
                    if (geofenceReportedCenters.size() != 0 && geofenceReportedCenters.contains(regionId)) {
                        continue;
                    }
                    AppLogger.getInstance().log(TAG,"Inside Enter Transition all condition satisfied. regionID: "+regionId);
                    BackendLogsManager.getOrCreateInstance().info(String.format(
                            "Inside Enter Transition all condition satisfied. regionID: %s",regionId), "Geo Fence", null,null);
                    // A fresh handler is made for each entered region; nothing is shared between
                    // iterations.
                    RegionEntryHandler regionEntryHandler = new RegionEntryHandler();
                    regionEntryHandler.handleEntry(regionId, context);
                }
            }

        } else {
            // Log the error.
            String errorMessage = context.getString(R.string.log_geofence_transition_invalid_type,
                    geofenceTransition);
            Log.v(TAG, errorMessage);
            AppLogger.getInstance().log(TAG, errorMessage);
            BackendLogsManager.getOrCreateInstance().logFeatureError(errorMessage, "Geo Fence");
        }
    }
}
