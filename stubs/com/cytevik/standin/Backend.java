// Stand-in for the app's backend (not the real server): the routes of CustomerApi, CytevikApi and
// FitnessApi served on loopback by OkHttp's MockWebServer, with in-memory state seeded from
// backend-data.json. Endpoints live in *Endpoints classes that add themselves to the route table.
package com.cytevik.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend {
    /** Who may call a route: APP takes the API key or a valid bearer token, GUEST only a valid
     *  bearer token, TOKEN the API key or any bearer token this backend issued (also expired). */
    public enum Access { APP, GUEST, TOKEN }

    public interface Handler { MockResponse handle(Call call); }

    /** A signed-in guest's tokens. */
    public static final class Session {
        public final String guestId, accessToken, refreshToken;
        long expiresAt;
        boolean revoked;

        Session(String guestId, String accessToken, String refreshToken, long expiresAt) {
            this.guestId = guestId; this.accessToken = accessToken; this.refreshToken = refreshToken; this.expiresAt = expiresAt;
        }
    }

    /** One request as a handler sees it: path parameters, form fields, the caller's session. */
    public static final class Call {
        public final RecordedRequest request;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public Session session;

        Call(RecordedRequest request) { this.request = request; }

        public String query(String name) { return request.getRequestUrl().queryParameter(name); }
    }

    private static final class Route {
        final String method; final String[] pattern; final Access access; final Handler handler;
        Route(String method, String[] pattern, Access access, Handler handler) {
            this.method = method; this.pattern = pattern; this.access = access; this.handler = handler;
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject data;
    private final String clientId, accessKey;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private MockWebServer server;

    /** clientId and accessKey are the values the app puts in its API-key header (R.string.client_id,
     *  R.string.access_key); the organization id in it must be the seed organization's Id. */
    public Backend(String clientId, String accessKey) {
        this.clientId = clientId;
        this.accessKey = accessKey;
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/com/cytevik/standin/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LoginEndpoints.register(this);
        SignInEndpoints.register(this);
        HomeEndpoints.register(this);
        AccountEndpoints.register(this);
        FitnessEndpoints.register(this);
        CatalogEndpoints.register(this);
        QueueEndpoints.register(this);
        AppointmentEndpoints.register(this);
        BookingEndpoints.register(this);
        AutoPayEndpoints.register(this);
        LocationEndpoints.register(this);
        GiftCardEndpoints.register(this);
        PaymentEndpoints.register(this);
    }

    /** Starts serving on 127.0.0.1 and returns the base URL (ends with "/"). */
    public String start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) { return Backend.this.dispatch(request); }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    public void shutdown() throws IOException { server.shutdown(); }

    /** The Authorization value the app sends before sign-in (AuthConfig.authorizationKey). */
    public String apiKeyHeader() {
        return String.format("apikey AN:%1$s|%2$s|OID:%3$s", clientId, accessKey, data.getAsJsonObject("organization").get("Id").getAsString());
    }

    /** Adds a route; pattern segments in braces ("{GuestId}") are path parameters. */
    public void route(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), access, handler));
    }

    synchronized MockResponse dispatch(RecordedRequest request) {
        List<String> segments = new ArrayList<>(request.getRequestUrl().pathSegments());
        segments.removeIf(String::isEmpty);
        // The route with the most literal segments wins (UserAppointments before {GuestId}); among
        // equals, the one registered first.
        Route route = null;
        Call call = null;
        for (Route candidate : routes) {
            Call c = new Call(request);
            if (!candidate.method.equals(request.getMethod()) || !matches(candidate.pattern, segments, c.path)) continue;
            if (route == null || c.path.size() < call.path.size()) { route = candidate; call = c; }
        }
        if (route != null) {
            if (!authorize(call, route.access)) return message(401, "Authorization has been denied for this request.");
            if (String.join(",", request.getHeaders().values("Content-Type")).contains("x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) call.form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            try {
                return route.handler.handle(call);
            } catch (RuntimeException e) {
                return message(500, e.toString());
            }
        }
        return message(404, "No HTTP resource was found that matches the request URI '" + request.getRequestUrl() + "'.");
    }

    private static boolean matches(String[] pattern, List<String> segments, Map<String, String> params) {
        if (pattern.length != segments.size()) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), segments.get(i));
            else if (!pattern[i].equalsIgnoreCase(segments.get(i))) return false;
        }
        return true;
    }

    private boolean authorize(Call call, Access access) {
        String header = call.request.getHeader("Authorization");
        if (header == null) return false;
        if (header.equals(apiKeyHeader())) return access != Access.GUEST;
        int space = header.indexOf(' ');
        if (space < 0 || !header.substring(0, space).equalsIgnoreCase("bearer")) return false;
        Session session = byAccess.get(header.substring(space + 1).trim());
        if (session == null || (access != Access.TOKEN && (session.revoked || session.expiresAt <= System.currentTimeMillis()))) return false;
        call.session = session;
        return true;
    }

    /** Issues a new access and refresh token for the guest. */
    public synchronized Session issue(String guestId) {
        long lifetime = data.get("tokenLifetimeSeconds").getAsLong() * 1000;
        Session session = new Session(guestId, newToken(), newToken(), System.currentTimeMillis() + lifetime);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    /** Swaps a refresh token, or the last access token (which is what the app sends in the
     *  refresh_token field), for a new session; the old one stops working. Null if unknown. */
    public synchronized Session refresh(String token) {
        Session old = token == null ? null : byRefresh.containsKey(token) ? byRefresh.get(token) : byAccess.get(token);
        if (old == null || old.revoked) return null;
        old.revoked = true;
        byRefresh.remove(old.refreshToken);
        return issue(old.guestId);
    }

    /** Lets every access token lapse, so the next guest-scoped call answers 401. */
    public synchronized void expireTokens() {
        for (Session session : byAccess.values()) session.expiresAt = 0;
    }

    private String newToken() { return new BigInteger(160, random).toString(36); }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** The element of the named seed array whose key field equals id, or null. */
    public JsonObject find(String array, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            JsonElement value = e.getAsJsonObject().get(key);
            if (value != null && value.getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A refusal (4xx) whose body carries the app's response model's Error ("Error" or "error") is
     *  answered with a success status, as the app reads it from the body (like the token call's
     *  ignore_bad_request). */
    public MockResponse json(int code, Object body) {
        JsonElement tree = gson.toJsonTree(body);
        boolean carriesError = tree.isJsonObject() && (tree.getAsJsonObject().has("Error") || tree.getAsJsonObject().has("error"));
        return new MockResponse().setResponseCode(code >= 400 && code < 500 && carriesError ? 200 : code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(tree));
    }

    public MockResponse ok(Object body) { return json(200, body); }

    public MockResponse message(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", message);
        return json(code, body);
    }
}
