/*
 * Receives geofence transition broadcasts and, on entry, starts a booked-class fetch for each
 * triggering region not yet notified. Each geofence request id is read as a class registration id.
 * The "geofence_center_id" preference set, filled by FitnessClassNotifier after it shows a
 * notification, filters out regions already handled. Exit transitions are only logged, and any
 * other transition type is logged as an error.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.cytevik.customer.utils.AppLogger;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FitnessGeofenceReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion(null);
    private static final String TAG = FitnessGeofenceReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        AppLogger.getInstance().log(TAG, "Inside FitnessGeofenceBroadcastReceiver onReceive()");
        // Returns early when no event can be built from the intent or it names no triggering
        // geofences, so the loops below can iterate the list without null checks.
        if (event == null) {
            return;
        }
        int geofenceTransition = event.getGeofenceTransition();
        if (event.getTriggeringGeofences() == null) {
            return;
        }
        // 1 and 2 are the Play services enter and exit transition constants; both are logged to
        // the backend, but only enter goes further.
        if (geofenceTransition == 1 || geofenceTransition == 2) {
            AppLogger.getInstance().log(TAG, "Transition: " + geofenceTransition);
            BackendLogsManager logsManager = BackendLogsManager.Companion.getOrCreateInstance();
            String transitionMessage = String.format("Geo Fencing event Received, Transition: %s",
                    Arrays.copyOf(new Object[]{Integer.valueOf(geofenceTransition)}, 1));
            logsManager.info(transitionMessage, "Geo Fence", null, null);
            if (geofenceTransition == 1) {
                Set<String> notifiedCenter = Prefs.getStringSet("geofence_center_id", new HashSet<String>());
                List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
                List<Geofence> destination = new ArrayList<>();
                // Skip regions that were already notified
                for (Geofence geoFence : triggeringGeofences) {
                    boolean notNotified;
                    // An empty set passes every geofence; otherwise a region is kept only when its
                    // request id is absent, so a fence for registration 812 is skipped once "812"
                    // is stored.
                    if (notifiedCenter.size() != 0) {
                        notNotified = !notifiedCenter.contains(geoFence.getRequestId());
                    } else {
                        notNotified = true;
                    }
                    if (notNotified) {
                        destination.add(geoFence);
                    }
                }
                for (Geofence geoFences : destination) {
                    String regionID = geoFences.getRequestId();
                    AppLogger.getInstance().log(TAG, "Inside Enter Transition all condition satisfied. regionID: " + regionID);
                    BackendLogsManager enterLogsManager = BackendLogsManager.Companion.getOrCreateInstance();
                    String enterMessage = String.format("Inside Enter Transition all condition satisfied. regionID: %s",
                            Arrays.copyOf(new Object[]{regionID}, 1));
                    enterLogsManager.info(enterMessage, "Geo Fence", null, null);
                    // A request id that is not a number becomes null. Passing false as the
                    // boot-receiver flag makes the callback take the immediate notification path.
                    ClassCheckInFetcher.instance.fetchClassesIfNeeded(StringsKt.toIntOrNull(regionID), context, false);
                }
            }
        } else {
            String errorMessage = context.getString(R.string.log_geofence_transition_invalid_type, Integer.valueOf(geofenceTransition));
            Log.v(TAG, errorMessage);
            AppLogger.getInstance().log(TAG, errorMessage);
            BackendLogsManager.Companion.getOrCreateInstance().logFeatureError(errorMessage, "Geo Fence");
        }
    }

    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one so the static field can create it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
