// Stand-in for the Maps web API the app calls (not Google's service): GET directions/json and
// geocode/json (answered from a small place table) under the
// maps base URL (AuthConfig.mapApiUrl, R.string.map_api_url), served on loopback by OkHttp's
// MockWebServer. The route is worked out from the two points: the great-circle distance, driven at
// an average town speed. Like the real API it refuses a wrong key (REQUEST_DENIED). The app keeps
// one maps client per process, so one stand-in serves the whole process.
package com.cytevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class MapsStandIn {
    /** Average driving speed in town, metres per second (30 km/h). */
    private static final double SPEED = 30000 / 3600d;
    private static final double EARTH_RADIUS = 6371000;

    private static MockWebServer server;
    private static String apiKey;

    private MapsStandIn() {}

    /** Starts the stand-in once per process, accepting apiKey (R.string.google_maps_key), and
     *  returns the maps base URL to put in AuthConfig.mapApiUrl (ends with "maps/api/"). */
    public static synchronized String start(String key) {
        apiKey = key;
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) { return MapsStandIn.dispatch(request.getRequestUrl()); }
            });
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return "http://127.0.0.1:" + server.getPort() + "/maps/api/";
    }

    private static synchronized MockResponse dispatch(HttpUrl url) {
        JsonObject body = new JsonObject();
        body.add("routes", new JsonArray());
        if (url.encodedPath().equals("/maps/api/geocode/json")) {
            return json(geocode(url.queryParameter("address"), url.queryParameter("key")));
        }
        if (!url.encodedPath().equals("/maps/api/directions/json")) {
            return new MockResponse().setResponseCode(404);
        }
        // Origin and destination must be "lat,lng" here. The real Directions API also accepts
        // addresses and place IDs and geocodes them, but this stub answers those with
        // INVALID_REQUEST.
        double[] from = point(url.queryParameter("origin")), to = point(url.queryParameter("destination"));
        if (!apiKey.equals(url.queryParameter("key"))) {
            body.addProperty("status", "REQUEST_DENIED");
            body.addProperty("error_message", "The provided API key is invalid.");
        } else if (from == null || to == null) {
            body.addProperty("status", "INVALID_REQUEST");
        } else {
            long metres = Math.round(distance(from, to));
            long seconds = Math.round(metres / SPEED);
            // The leg carries only distance, duration and the two end points. Real Directions
            // routes also hold steps, a summary, bounds and an overview polyline, which this stub
            // leaves out. The travel mode and other query parameters are ignored, whereas the real
            // API honours them.
            JsonObject leg = new JsonObject();
            leg.add("distance", textValue(String.format(Locale.ENGLISH, "%.1f km", metres / 1000d), metres));
            // The duration text is always plural here, so one minute gives "1 mins", unlike the
            // real API, which writes "1 min".
            leg.add("duration", textValue(Math.max(1, Math.round(seconds / 60d)) + " mins", seconds));
            leg.add("start_location", location(from));
            leg.add("end_location", location(to));
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject route = new JsonObject();
            route.add("legs", legs);
            body.getAsJsonArray("routes").add(route);
            body.addProperty("status", "OK");
        }
        return json(body);
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** Street line, city, county/state, post code, country, lat, lng. */
    private static final String[][] PLACES = {
            {"12 Quay Street", "Bristol", "England", "BS1 4DJ", "United Kingdom", "51.4545", "-2.5959"},
            {"3 Royal Fort Road", "Bristol", "England", "BS8 1UH", "United Kingdom", "51.4584", "-2.6030"},
            {"1 Princes Street", "Edinburgh", "Scotland", "EH2 2EQ", "United Kingdom", "55.9533", "-3.1883"},
    };

    /** The places of the table whose street line the address starts with (case and spacing
     *  ignored), as geocode results with their address components. */
    private static JsonObject geocode(String address, String key) {
        JsonObject body = new JsonObject();
        JsonArray results = new JsonArray();
        body.add("results", results);
        if (!apiKey.equals(key)) {
            // The real Geocoding API adds an error_message to a REQUEST_DENIED answer, but this
            // stub returns only the status and an empty results array.
            body.addProperty("status", "REQUEST_DENIED");
            return body;
        }
        String typed = address == null ? "" : address.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ENGLISH);
        for (String[] place : PLACES) {
            if (typed.isEmpty() || !typed.startsWith(place[0].toLowerCase(Locale.ENGLISH))) continue;
            JsonArray components = new JsonArray();
            components.add(component(place[0], "route"));
            components.add(component(place[1], "locality"));
            components.add(component(place[2], "administrative_area_level_1"));
            components.add(component(place[3], "postal_code"));
            components.add(component(place[4], "country"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location(new double[]{Double.parseDouble(place[5]), Double.parseDouble(place[6])}));
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", place[0] + ", " + place[1] + " " + place[3] + ", " + place[4]);
            result.add("geometry", geometry);
            results.add(result);
        }
        body.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return body;
    }

    private static JsonObject component(String name, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("long_name", name);
        o.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        o.add("types", types);
        return o;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Haversine distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject location(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }
}
