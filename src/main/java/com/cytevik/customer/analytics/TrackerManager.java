/*
 * Process-wide holder that builds Google Analytics trackers from the app_tracker XML resource.
 * initialize2 must run once before getInstance2 is used. A second initialize2 call, or a
 * getInstance2 call before it, throws IllegalStateException. Only the application context is kept,
 * so the context passed in is not held.
 */
package com.cytevik.customer.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cytevik.siriusday.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Collection of various {@link Tracker}s available for this app.
 */
public final class TrackerManager {

	private final Context appContext;

	/**
	 * Enum used to identify the tracker that needs to be used for tracking.
	 */
	public enum TrackerName {
		APP,
	}

	private final Map<TrackerName, Tracker> trackers = new HashMap<>();
	Tracker currentTracker;

	private static TrackerManager instance = null;

	private TrackerManager(Context context) {
		super();
		appContext = context.getApplicationContext();

	}

	public synchronized static void initialize2(Context context) {
		if (instance != null) {
			throw new IllegalStateException("Extra call to initialize analytics trackers");
		}
		instance = new TrackerManager(context);
	}

	public synchronized static TrackerManager getInstance2() {
		if (instance == null) {
			throw new IllegalStateException("Call initialize() before getInstance()");
		}
		return instance;
	}

	public synchronized Tracker getTracker(TrackerName trackerId) {

		// A new tracker is built on every call, so repeated calls return different instances and
		// only the newest stays in the map and in currentTracker.
		currentTracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
		trackers.put(trackerId, currentTracker);
		return trackers.get(trackerId);
	}


}
