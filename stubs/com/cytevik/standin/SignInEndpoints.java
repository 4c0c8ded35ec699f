// Stand-in for the app's backend (not the real server): the endpoints the start and the sign-in call
// (CustomerApi: passwordLogin/refreshLogin "Token", organisation catalog, labels, settings, CMA
// settings, app settings, guest details). One handler per endpoint, each built from the seed state.
package com.cytevik.standin;

import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.OrganizationSettingsViewModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.OrganisationLableResponse;
import com.cytevik.customer.models.customjson.CustomSettingsResponse;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.orgcatalog.Organization;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.cytevik.standin.Backend.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

final class SignInEndpoints {
    private SignInEndpoints() {}

    static void register(Backend b) {
        b.route("POST", "Token", Access.TOKEN, c -> token(b, c));
        b.route("GET", "api/Catalog/Organization", Access.APP, c -> organization(b));
        b.route("GET", "api/Catalog/Organization/Labels", Access.APP, c -> labels(b));
        b.route("GET", "api/Catalog/Organization/settings/{section}", Access.APP, c -> catalogSettings(b, c));
        b.route("GET", "v1/organizations/settings/{section}", Access.APP, c -> organizationSettings(b, c));
        b.route("GET", "v1/organizations/online_settings/cma", Access.APP, c -> cmaSettings(b));
        b.route("GET", "api/ClientApi/GetAppSettings", Access.APP, c -> appSettings(b, c));
        b.route("GET", "api/Catalog/Guests/{GuestId}", Access.GUEST, c -> guestDetails(b, c));
    }

    /** POST Token, form-encoded: grant_type=password (username or email + password, or a social
     *  sign-in: login_provider + login_creds) or grant_type=refresh_token; a refused grant answers as
     *  tokenError says. */
    static MockResponse token(Backend b, Call c) {
        String grant = c.form.get("grant_type");
        Session session;
        if ("password".equals(grant)) {
            JsonObject guest = guestByLogin(b, c.form.get("username"), c.form.get("password"), c.form.get("login_provider"), c.form.get("login_creds"));
            if (guest == null) return tokenError(b, c, "The user name or password is incorrect.");
            session = b.issue(guest.getAsJsonObject("profile").get("id").getAsString());
        } else if ("refresh_token".equals(grant)) {
            session = b.refresh(c.form.get("refresh_token"));
            if (session == null) return tokenError(b, c, "The refresh token is invalid or has expired.");
        } else {
            return tokenError(b, c, "Unsupported grant_type.");
        }
        JsonObject guest = guest(b, session.guestId);
        String centerId = guest.get("centerId").getAsString();
        // LoginResponseModel has no setters: its keys, plus the OAuth expires_in and refresh_token.
        JsonObject body = new JsonObject();
        body.addProperty("access_token", session.accessToken);
        body.addProperty("token_type", "bearer");
        body.addProperty("expires_in", b.data.get("tokenLifetimeSeconds").getAsLong());
        body.addProperty("refresh_token", session.refreshToken);
        body.addProperty("user_id", session.guestId);
        body.addProperty("center_id", centerId);
        body.addProperty("center_name", b.find("centers", "id", centerId).get("name").getAsString());
        body.addProperty("account_name", b.data.getAsJsonObject("settings").getAsJsonObject("general").get("account_name").getAsString());
        return b.ok(body);
    }

    /** With ignore_bad_request=true: 200 and {"Error":{...}} as LoginResponseModel carries it; else
     *  400 and the Error itself, whose "Message"/"ErrorCode" ErrorParser reads. */
    private static MockResponse tokenError(Backend b, Call c, String message) {
        Error error = error(400, message);
        if (!"true".equals(c.form.get("ignore_bad_request"))) return b.json(400, error);
        JsonObject body = new JsonObject();
        body.add("Error", b.gson.toJsonTree(error));
        return b.ok(body);
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }

    /** GET api/Catalog/Organization: the seed organisation as OrganisationCatalogResModel. */
    static MockResponse organization(Backend b) {
        OrganisationCatalogResModel response = new OrganisationCatalogResModel();
        response.setOrganization(b.gson.fromJson(b.data.get("organization"), Organization.class));
        return b.ok(response);
    }

    /** GET api/Catalog/Organization/Labels: the organisation's own words for some terms. */
    static MockResponse labels(Backend b) {
        return b.ok(b.gson.fromJson(b.data.get("labels"), OrganisationLableResponse.class));
    }

    /** GET api/Catalog/Organization/settings/{section} as OrganizationCatalogSettingsResponse. */
    static MockResponse catalogSettings(Backend b, Call c) {
        JsonObject settings = settings(b, c.path.get("section"));
        return settings == null ? b.message(400, "The section must be a number.")
                : b.ok(b.gson.fromJson(settings, OrganizationCatalogSettingsResponse.class));
    }

    /** GET v1/organizations/settings/{section} as OrganizationSettingsViewModel. */
    static MockResponse organizationSettings(Backend b, Call c) {
        JsonObject settings = settings(b, c.path.get("section"));
        return settings == null ? b.message(400, "The section must be a number.")
                : b.ok(b.gson.fromJson(settings, OrganizationSettingsViewModel.class));
    }

    /** Section -1 is every section; n >= 0 is the n-th name in the seed's settingSections. */
    private static JsonObject settings(Backend b, String section) {
        int index;
        try {
            index = Integer.parseInt(section);
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject all = b.data.getAsJsonObject("settings");
        if (index < 0) return all;
        JsonObject one = new JsonObject();
        JsonArray names = b.data.getAsJsonArray("settingSections");
        if (index < names.size()) one.add(names.get(index).getAsString(), all.get(names.get(index).getAsString()));
        return one;
    }

    /** GET v1/organizations/online_settings/cma: the custom sections and images of the app. */
    static MockResponse cmaSettings(Backend b) {
        return b.ok(b.gson.fromJson(b.data.get("cmaSettings"), CustomSettingsResponse.class));
    }

    /** GET api/ClientApi/GetAppSettings?appVersion=&AppId=: a version below minimumVersion must
     *  update, one below latestVersion may. */
    static MockResponse appSettings(Backend b, Call c) {
        String version = c.query("appVersion");
        if (version == null || version.isEmpty()) return b.message(400, "appVersion is required.");
        JsonObject seed = b.data.getAsJsonObject("appSettings");
        AppUpdateRespose response = b.gson.fromJson(seed, AppUpdateRespose.class);
        boolean force = compareVersions(version, seed.get("minimumVersion").getAsString()) < 0;
        boolean optional = !force && compareVersions(version, seed.get("latestVersion").getAsString()) < 0;
        response.setAppForceUpdate(force);
        response.setAppOptionalUpdate(optional);
        response.setAppRequiresUpdate(force || optional);
        response.setAppUpdateMessage(force ? response.getForceUpdateMessage() : optional ? response.getOptionalUpdateMessage() : null);
        return b.ok(response);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** GET api/Catalog/Guests/{GuestId}: the signed-in guest's profile; another id is not found. */
    static MockResponse guestDetails(Backend b, Call c) {
        GuestDetailsResponse response = new GuestDetailsResponse();
        if (!c.path.get("GuestId").equals(c.session.guestId)) {
            response.setError(error(404, "Guest not found."));
            return b.json(404, response);
        }
        response.setGuest(b.gson.fromJson(guest(b, c.session.guestId).get("profile"), GuestEmployee.class));
        return b.ok(response);
    }

    private static JsonObject guest(Backend b, String guestId) {
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (e.getAsJsonObject().getAsJsonObject("profile").get("id").getAsString().equals(guestId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject guestByLogin(Backend b, String login, String password, String provider, String creds) {
        if (login == null || password == null) return null;
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            JsonObject guest = e.getAsJsonObject();
            boolean named = login.equalsIgnoreCase(guest.get("userName").getAsString())
                    || login.equalsIgnoreCase(guest.getAsJsonObject("profile").get("Email").getAsString());
            boolean passwordMatches = guest.has("password") && password.equals(guest.get("password").getAsString());
            if (named && (passwordMatches || linked(guest, provider, creds))) return guest;
        }
        return null;
    }

    /** A social sign-in: login_creds' social_user_id is the account linked to the guest for
     *  login_provider (the app writes login_creds as lenient JSON). */
    private static boolean linked(JsonObject guest, String provider, String creds) {
        JsonObject social = guest.getAsJsonObject("social");
        if (social == null || provider == null || !social.has(provider) || creds == null) return false;
        return social.get(provider).getAsString().equals(JsonParser.parseString(creds).getAsJsonObject().get("social_user_id").getAsString());
    }
}
