package com.cytevik.customer.utils;

/**
 * App-wide switches. Non-final statics, read and written at runtime by every caller.
 */
public class AppConfig {

    /**
     * Copied from the organization settings' general section each time they load.
     */
    public static boolean enableSelfPay = false;

    /**
     * With the new navigation, leaving a flow returns to the home screen instead of the previous
     * screen.
     */
    public static boolean useNewNavigation = true;

    /**
     * "mi" when the custom settings ask for the imperial system, otherwise "km".
     */
    public static String distanceUnit = "km";
}
