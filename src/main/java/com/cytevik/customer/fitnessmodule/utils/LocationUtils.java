/*
 * Saves a device location. It resolves a place name through AppUtils, updates the in-memory
 * session store when one exists, and writes the name, a location-added flag and the coordinates to
 * encrypted preferences. The single INSTANCE is created in the static initializer.
 */
package com.cytevik.customer.fitnessmodule.utils;

import android.content.Context;
import android.location.Location;

import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUtils {
    public static final LocationUtils INSTANCE;

    /**
     * The same place name is stored under both "place_name" and "address_text". The flag is set
     * true on every call, and the preferences are written even when no session store instance
     * exists.
     */
    public final void saveLocation(Location location, Context context) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String locality = AppUtils.getPlaceName(location, context);
        AppSessionStore appGlobals = AppSessionStore.peekInstance();
        if (appGlobals != null) {
            appGlobals.setLocationName(locality);
            appGlobals.setLocation(location);
        }

        EncryptedPrefs prefs = EncryptedPrefs.getInstance();
        prefs.putEncryptedString("place_name", locality);
        prefs = EncryptedPrefs.getInstance();
        prefs.putEncryptedBoolean("is_location_added", true);
        prefs = EncryptedPrefs.getInstance();
        prefs.putEncryptedString("address_text", locality);
        prefs = EncryptedPrefs.getInstance();
        prefs.putEncryptedDouble("latitude", location.getLatitude());
        prefs = EncryptedPrefs.getInstance();
        prefs.putEncryptedDouble("longitude", location.getLongitude());
    }

    private LocationUtils() {
    }

    static {
        LocationUtils instance = new LocationUtils();
        INSTANCE = instance;
    }
}
