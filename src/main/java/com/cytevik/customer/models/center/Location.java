/*
 * Read-only center position filled by Gson, with the time zone nested as a TimeZone object under
 * "time_zone".
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a center and its time zone. A coordinate of 0 means it is not set.
 */
public class Location {

    /**
     * Primitive double, so a missing "latitude" key leaves 0; the field keeps its own spelling
     * while the JSON key is "latitude".
     */
    @SerializedName("latitude")
    @Expose
    private double lattitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("time_zone")
    @Expose
    private TimeZone timeZone;

    public double getLattitude() {
        return lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
