/*
 * Single eagerly created instance whose track methods read the stored string set, add one id as
 * text and write the whole set back through Prefs.
 */
package com.cytevik.customer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashSet;
import java.util.Set;

/**
 * Records the class registrations (and appointments) a check-in notification was shown for, under
 * "classes_check_in_recent_class_registration_id", which ClassCheckInFetcher reads so a later
 * geofence entry does not look the same class up again.
 */
public final class ServiceRequestTracker {
    private static final ServiceRequestTracker instance = new ServiceRequestTracker();

    private ServiceRequestTracker() {
    }

    public static ServiceRequestTracker getInstance() {
        return instance;
    }

    /**
     * A foreground-service start: its class registration id, else its appointment group id.
     */
    public void track(Service service, Intent intent) {
        // -1 marks a missing class registration id.
        int classRegistrationId = intent.getIntExtra("class_registration_id", -1);
        // With neither extra present, null is passed on and stored as the text "null".
        track(service, classRegistrationId != -1 ? String.valueOf(classRegistrationId) : intent.getStringExtra("appointment_group_id"));
    }

    public void track(Context context, String requestId) {
        // Copied because the set that SharedPreferences returns must not be changed in place.
        Set<String> tracked = new HashSet<>(Prefs.getStringSet("classes_check_in_recent_class_registration_id", new HashSet<String>()));
        tracked.add(String.valueOf(requestId));
        Prefs.putStringSet("classes_check_in_recent_class_registration_id", tracked);
    }
}
