/*
 * Starts a session fetch for a class registration id unless that id is already in the
 * "classes_check_in_recent_class_registration_id" preference set. The fetch refreshes the token
 * first and then hands the id and flag to ClassFetchCallback.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.Context;

import com.cytevik.customer.utils.CustomerApiCalls;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashSet;

public final class ClassCheckInFetcher {
    public static final ClassCheckInFetcher instance = new ClassCheckInFetcher();

    private ClassCheckInFetcher() {
    }

    public final void fetchClassesIfNeeded(Integer classID, Context context, boolean isComingFromBootReceiver) {
        if (!Prefs.getStringSet("classes_check_in_recent_class_registration_id", new HashSet<String>())
                .contains(String.valueOf(classID))) {
            CustomerApiCalls.refreshToken(new ClassFetchCallback(classID, isComingFromBootReceiver, context));
        }
    }
}
