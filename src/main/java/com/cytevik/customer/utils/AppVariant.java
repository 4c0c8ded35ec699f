/*
 * Holds two build flags read from bool resources, kept in one lazily created process-wide
 * instance. The first getInstance call builds it from the application's resources, and every later
 * call returns that same object, so the flag values stay fixed for the life of the process.
 */
package com.cytevik.customer.utils;

import android.content.res.Resources;

import com.cytevik.siriusday.R;

/**
 * What this build of the app is: a custom brand or not, and whether remote logging is off. Both
 * come from bool resources, read once when the instance is first asked for.
 */
public class AppVariant {

    private static AppVariant instance;

    private final boolean customBrand;
    private final boolean remoteLoggingDisabled;

    private AppVariant(Resources resources) {
        customBrand = resources.getBoolean(R.bool.custom_brand);
        remoteLoggingDisabled = resources.getBoolean(R.bool.remote_logging_disabled);
    }

    /**
     * Needs the application to exist, since the flags are read from its resources.
     */
    public static synchronized AppVariant getInstance() {
        // The synchronized method together with this null check means that concurrent first calls
        // still create only one instance.
        if (instance == null) {
            instance = new AppVariant(CmaApplication.getInstance().getResources());
        }
        return instance;
    }

    public boolean isCustomBrand() {
        return customBrand;
    }

    public boolean isRemoteLoggingDisabled() {
        return remoteLoggingDisabled;
    }
}
