// Stand-in for the app's backend (not the real server): the guest's auto-pay authorizations
// (getAuthorizations) and Cytevik Go configuration (updateGuestConfiguration), from the seed state
// of the signed-in guest. Auto-pay configuration get/set is in LoginEndpoints.
package com.cytevik.standin;

import com.cytevik.customer.models.GuestUpdateConfigurationDetailsResponse;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

final class AutoPayEndpoints {
    private AutoPayEndpoints() {}

    static void register(Backend b) {
        b.route("GET", "v1/guests/{guestId}/autopay/authorizations", Access.GUEST, c -> authorizations(b, c));
        b.route("PUT", "v1/guests/{guest_id}/zgo/configuration", Access.GUEST, c -> goConfiguration(b, c));
    }

    /** GET v1/guests/{guestId}/autopay/authorizations?authorization_status=: the guest's auto-pay
     *  authorizations of invoices in that status. */
    static MockResponse authorizations(Backend b, Call c) {
        AuthorizationResponseModel response = new AuthorizationResponseModel();
        if (!c.session.guestId.equals(c.path.get("guestId"))) {
            response.setError(error(404, "Guest not found."));
            return b.json(404, response);
        }
        JsonArray matching = new JsonArray();
        JsonArray all = guest(b, c.session.guestId).getAsJsonArray("autoPayAuthorizations");
        for (JsonElement e : all == null ? new JsonArray() : all) {
            if (e.getAsJsonObject().get("authorization_status").getAsString().equals(c.query("authorization_status"))) matching.add(e);
        }
        JsonObject body = b.gson.toJsonTree(response).getAsJsonObject();
        body.add("authorizations", matching);
        return b.ok(body);
    }

    /** PUT v1/guests/{guest_id}/zgo/configuration: sets the given Go features of the signed-in
     *  guest; enabling one needs the terms accepted. */
    static MockResponse goConfiguration(Backend b, Call c) {
        if (!c.session.guestId.equals(c.path.get("guest_id"))) {
            return b.json(404, new GuestUpdateConfigurationDetailsResponse(false, error(404, "Guest not found.")));
        }
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject profile = guest(b, c.session.guestId).getAsJsonObject("profile");
        if (request.has("accepted_tnc")) profile.add("AcceptedTnC", request.get("accepted_tnc"));
        boolean accepted = profile.has("AcceptedTnC") && profile.get("AcceptedTnC").getAsBoolean();
        String[][] keys = {{"enable_self_check_in", "EnableSelfCheckIn"}, {"enable_self_pay", "EnableSelfPay"}};
        for (String[] key : keys) {
            if (!request.has(key[0]) || request.get(key[0]).isJsonNull()) continue;
            if (request.get(key[0]).getAsBoolean() && !accepted) {
                return b.json(400, new GuestUpdateConfigurationDetailsResponse(false, error(400, "The terms have not been accepted.")));
            }
            profile.add(key[1], request.get(key[0]));
        }
        return b.ok(new GuestUpdateConfigurationDetailsResponse(true, null));
    }

    private static JsonObject guest(Backend b, String guestId) {
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (e.getAsJsonObject().getAsJsonObject("profile").get("id").getAsString().equals(guestId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }
}
