/*
 * Gson model of a directions reply. The route list leads to legs, and each leg leads to a duration
 * value. A key missing from the JSON leaves the matching field at its default: a null list or a
 * zero value.
 */
package com.cytevik.customer.models.queue.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the Maps directions call: its routes, each made of legs with a duration.
 */
public class Direction {

    /**
     * Null when the reply has no routes key. Callers must check before iterating.
     */
    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        @SerializedName("legs")
        private List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class Leg {
        @SerializedName("duration")
        private TextValue duration;

        public TextValue getDuration() {
            return duration;
        }
    }

    /**
     * A measure as a number (seconds for a duration).
     */
    public static class TextValue {
        /**
         * A long, so large second counts do not overflow an int.
         */
        @SerializedName("value")
        private long value;

        public long getValue() {
            return value;
        }
    }
}
