// Stand-in for the app's backend (not the real server): the service catalog and the cart
// (CustomerApi/CytevikApi getCatalogServices(WithPrereqs) and getServiceVariants, CustomerApi
// getGuestPackages, CytevikApi updateCartList), built from the seed state.
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.Cart;
import com.cytevik.customer.models.appointment.CartResponce;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.UpdateCartListRequest;
import com.cytevik.customer.models.appointment.UpdateCartListResponce;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class CatalogEndpoints {
    private CatalogEndpoints() {}

    /** Registered after HomeEndpoints, whose api/Catalog/Services/Categories must win over
     *  api/Catalog/Services/{ServiceId}. */
    static void register(Backend b) {
        b.route("GET", "api/Catalog/Services", Access.APP, c -> services(b, c));
        b.route("GET", "api/Catalog/Services/{ServiceId}", Access.APP, c -> serviceDetails(b, c));
        b.route("GET", "v1/guests/{guestId}/Packages", Access.GUEST, c -> packages(b, c));
        b.route("POST", "v1/services/update_cart_list", Access.APP, c -> updateCart(b, c));
    }

    /** GET api/Catalog/Services?request.centerId=&request.categoryId=&request.UserMembershipId=
     *  &request.size=&request.PostReqServiceId=&request.PrereqServiceId=: the center's services,
     *  each with its category's name, narrowed to the category, to what the guest's membership
     *  covers, to the services that need PostReqServiceId first, or to the prerequisites of
     *  PrereqServiceId; at most size of them. */
    static MockResponse services(Backend b, Call c) {
        if (b.find("centers", "id", c.query("request.centerId") == null ? "" : c.query("request.centerId")) == null) {
            return b.message(404, "Center not found.");
        }
        String categoryId = c.query("request.categoryId"), membershipId = c.query("request.UserMembershipId");
        String postReqOf = c.query("request.PostReqServiceId"), prereqOf = c.query("request.PrereqServiceId");
        JsonArray benefits = null;
        if (!empty(membershipId)) {
            JsonObject membership = membership(b, c, membershipId);
            if (membership == null) return b.message(404, "Membership not found.");
            benefits = membership.getAsJsonArray("Benefits");
        }
        List<String> prerequisitesOf = empty(prereqOf) ? null : prerequisiteIds(b.find("services", "Id", prereqOf));
        int size = c.query("request.size") == null ? Integer.MAX_VALUE : Integer.parseInt(c.query("request.size"));
        JsonArray services = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject().deepCopy();
            String id = service.get("Id").getAsString(), category = service.get("CategoryId").getAsString();
            if (services.size() >= size
                    || (!empty(categoryId) && !categoryId.equals(category))
                    || (benefits != null && !covered(benefits, id, category))
                    || (!empty(postReqOf) && !prerequisiteIds(service).contains(postReqOf))
                    || (prerequisitesOf != null && !prerequisitesOf.contains(id))) continue;
            service.remove("Variants");
            service.addProperty("CategoryName", b.find("categories", "Id", category).get("Name").getAsString());
            services.add(service);
        }
        JsonObject body = new JsonObject();
        body.add("Services", services);
        return b.ok(b.gson.fromJson(body, CatalogServiceResponse.class));
    }

    /** GET api/Catalog/Services/{ServiceId}?CenterId=: the service's catalog details (whether it
     *  has variants and which, its prerequisites, parallel groups and add-ons). */
    static MockResponse serviceDetails(Backend b, Call c) {
        ServiceVariantListingResponse response = new ServiceVariantListingResponse();
        JsonObject service = b.find("services", "Id", c.path.get("ServiceId"));
        if (service == null || b.find("centers", "id", c.query("CenterId") == null ? "" : c.query("CenterId")) == null) {
            response.setError(error(404, service == null ? "Service not found." : "Center not found."));
            return b.json(404, response);
        }
        JsonObject details = new JsonObject();
        details.addProperty("HasVariant", service.has("HasVariant") && service.get("HasVariant").getAsBoolean());
        for (String key : new String[]{"Variants", "PreRequisites", "ParallelGroupFks", "AddOns"}) {
            details.add(key, service.has(key) ? service.get(key) : new JsonArray());
        }
        response.setService(b.gson.fromJson(details, ServiceCatDetails.class));
        return b.ok(response);
    }

    /** GET v1/guests/{guestId}/Packages?request.show_redeemable=&request.page=&request.size=: the
     *  signed-in guest's packages, each service with its balance (total less used); a package is
     *  redeemable while any balance is left, and show_redeemable=true lists only those. */
    static MockResponse packages(Backend b, Call c) {
        if (!c.path.get("guestId").equals(c.session.guestId)) return b.message(403, "The guest is not the signed-in guest.");
        boolean onlyRedeemable = "true".equals(c.query("request.show_redeemable"));
        int page = c.query("request.page") == null ? 1 : Integer.parseInt(c.query("request.page"));
        int size = c.query("request.size") == null ? Integer.MAX_VALUE : Integer.parseInt(c.query("request.size"));
        List<GuestPackageSummaryViewModel> packages = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("guestPackages")) {
            JsonObject summary = e.getAsJsonObject().deepCopy();
            if (!c.session.guestId.equals(summary.remove("guestId").getAsString())) continue;
            boolean redeemable = false;
            for (JsonElement s : summary.getAsJsonArray("services")) {
                JsonObject service = s.getAsJsonObject();
                int balance = service.get("total").getAsInt() - service.get("used").getAsInt();
                service.addProperty("balance", balance);
                redeemable |= balance > 0;
            }
            summary.addProperty("redeemable", redeemable);
            if (!onlyRedeemable || redeemable) packages.add(b.gson.fromJson(summary, GuestPackageSummaryViewModel.class));
        }
        int from = Math.min(packages.size(), (page - 1) * size);
        return b.ok(packages.subList(from, Math.min(packages.size(), from + size)));
    }

    /** POST v1/services/update_cart_list: each guest's cart (the ids of its services or variants)
     *  back in booking order, prerequisites first; with enable_preRequisites an item whose enforced
     *  prerequisite is not in the same cart, or an unknown id, is refused. */
    static MockResponse updateCart(Backend b, Call c) {
        UpdateCartListRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), UpdateCartListRequest.class);
        boolean checkPrerequisites = Boolean.TRUE.equals(request.getEnablePreRequisites());
        UpdateCartListResponce response = new UpdateCartListResponce();
        List<CartResponce> carts = new ArrayList<>();
        for (Cart cart : request.getCartList() == null ? new ArrayList<Cart>() : request.getCartList()) {
            List<String> ids = cart.getParallelGroup() == null ? new ArrayList<>() : cart.getParallelGroup();
            List<String> ordered = new ArrayList<>();
            for (String id : ids) {
                JsonObject item = item(b, id);
                if (item == null) {
                    response.setError(error(400, "Service " + id + " not found."));
                    return b.json(400, response);
                }
                List<String> prerequisites = item.has("EnforcePreRequisites") && item.get("EnforcePreRequisites").getAsBoolean() ? prerequisiteIds(item) : new ArrayList<>();
                int at = ordered.size();
                for (String prerequisite : prerequisites) {
                    if (checkPrerequisites && !ids.contains(prerequisite)) {
                        response.setError(error(400, item.get("Name").getAsString() + " needs " + prerequisite + " in the cart first."));
                        return b.json(400, response);
                    }
                }
                // Placed before any item already ordered that needs it.
                for (int i = 0; i < ordered.size(); i++) {
                    if (prerequisiteIds(item(b, ordered.get(i))).contains(id)) {
                        at = Math.min(at, i);
                    }
                }
                ordered.add(at, id);
            }
            CartResponce result = new CartResponce();
            result.setGuestIndex(cart.getGuestIndex());
            result.setGuestCartList(cart.getGuestCartList());
            result.setParallelGroup(ordered);
            carts.add(result);
        }
        response.setCartList(carts);
        return b.ok(response);
    }

    /** A seed service, or a variant of one, with the given id. */
    private static JsonObject item(Backend b, String id) {
        for (JsonElement e : b.data.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (service.get("Id").getAsString().equals(id)) return service;
            for (JsonElement v : service.has("Variants") ? service.getAsJsonArray("Variants") : new JsonArray()) {
                if (v.getAsJsonObject().get("Id").getAsString().equals(id)) return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> prerequisiteIds(JsonObject service) {
        List<String> ids = new ArrayList<>();
        if (service != null && service.has("PreRequisites")) {
            for (JsonElement p : service.getAsJsonArray("PreRequisites")) ids.add(p.getAsJsonObject().get("Id").getAsString());
        }
        return ids;
    }

    /** A membership's benefits cover a whole category or one service. */
    private static boolean covered(JsonArray benefits, String serviceId, String categoryId) {
        for (JsonElement e : benefits) {
            JsonObject benefit = e.getAsJsonObject();
            String id = benefit.get("BenefitId").getAsString();
            if (benefit.get("IsCategory").getAsBoolean() ? id.equals(categoryId) : id.equals(serviceId)) return true;
        }
        return false;
    }

    /** The signed-in guest's membership with the id, or null (also for a call without a guest). */
    private static JsonObject membership(Backend b, Call c, String id) {
        if (c.session == null) return null;
        for (JsonElement g : b.data.getAsJsonArray("guests")) {
            JsonObject profile = g.getAsJsonObject().getAsJsonObject("profile");
            if (!profile.get("id").getAsString().equals(c.session.guestId) || !profile.has("memberships")) continue;
            for (JsonElement m : profile.getAsJsonArray("memberships")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }
}
