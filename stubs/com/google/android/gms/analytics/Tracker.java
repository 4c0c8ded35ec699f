// Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served): keeps its
// tracking id and sends no hit anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * Drops hits the real send would queue.
     */
    public void send(Map<String, String> params) {
    }
}
