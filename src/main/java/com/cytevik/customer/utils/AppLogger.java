/*
 * Lazily created, stateless instance whose methods only forward to Timber with a per-call tag. The
 * static init must run first for anything to appear.
 */
package com.cytevik.customer.utils;

import timber.log.Timber;

/**
 * Local debug log of the app, written through Timber under the caller's tag. Nothing is written
 * until init has planted a tree, and init plants one only while debugging is enabled.
 */
public class AppLogger {

    private static AppLogger instance;

    private AppLogger() {
    }

    /**
     * Plants a debug tree once; later calls add no second tree.
     */
    public static void init() {
        // Checking the tree count stops repeated init calls from printing every line twice.
        if (AppConstants.debugEnabled && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public void log(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public void info(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public void logMessage(String tag, String message) {
        // Writes at debug level, like log.
        Timber.tag(tag).d(message);
    }
}
