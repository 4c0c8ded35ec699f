/*
 * Every event funnels through trackEvent, which checks the app settings in AppSessionStore, copies
 * the properties and sends a one-event list to AuthConfig.trackerUrl.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.models.analytics.AnalyticsReqModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends app events to the organization's event tracker. An event goes out only when the app
 * settings are loaded and turn the tracker on for mobile; otherwise it is dropped.
 */
public class AnalyticsTracker {

    /**
     * Builds one request with the app, device and session details and posts it. Null properties
     * are sent as an empty map.
     */
    public static void trackEvent(String eventName, Map<String, ?> properties) {
        AppUpdateRespose appSettings = AppSessionStore.getInstance().getAppUpdate();
        // The app settings are stored by the launcher's app settings call. Events raised before it
        // answers, or after it fails with nothing stored before, are dropped.
        if (appSettings == null || !appSettings.isZntEventTrackerEnabledMobile()) {
            return;
        }
        // A copy, so the caller's map is not changed and later changes to it do not reach the
        // request.
        HashMap<String, Object> eventProperties = new HashMap<>();
        if (properties != null) {
            eventProperties.putAll(properties);
        }
        List<AnalyticsReqModel> events = new ArrayList<>();
        events.add(ClientIdProvider.buildAnalyticsRequest(eventName, eventProperties));
        CustomerApiCalls.sendAnalyticsEvents(AuthConfig.trackerUrl, events);
    }

    /**
     * Same as trackEvent.
     */
    public static void track(String eventName, Map<String, ?> properties) {
        trackEvent(eventName, properties);
    }

    /**
     * Same as trackEvent.
     */
    public static void logEvent(String eventName, Map<String, ?> properties) {
        trackEvent(eventName, properties);
    }
}
