/*
 * Once-only singleton: init creates the instance under the class lock and keeps the Application
 * for the life of the process. setSource records where later events come from.
 */
package com.cytevik.customer.events;

import android.app.Application;

/**
 * Process-wide holder of where tracked events come from. init must run once, in the
 * application's onCreate, before getInstance is used.
 */
public class EventTracker {

    /**
     * Where the events are raised.
     */
    public enum Source {
        APP
    }

    private static EventTracker instance;

    private final Application application;
    private Source source;

    private EventTracker(Application application) {
        this.application = application;
    }

    /**
     * Later calls keep the first instance.
     */
    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new EventTracker(application);
        }
    }

    /**
     * Null until init has run.
     */
    public static EventTracker getInstance() {
        return instance;
    }

    public void setSource(Source source) {
        // The last call wins; source stays null until first set.
        this.source = source;
    }
}
