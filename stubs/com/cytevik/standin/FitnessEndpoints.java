// Stand-in for the app's backend (not the real server): what the fitness studio picker loads
// (FitnessApi.getCenters, GET v1/Centers), built from the seed state.
package com.cytevik.standin;

import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class FitnessEndpoints {
    private FitnessEndpoints() {}

    /** Parts of a center sent only when an expand parameter names them. */
    private static final String[] EXPANDABLE = {"location", "additional_info"};

    static void register(Backend b) {
        b.route("GET", "v1/Centers", Access.APP, c -> centers(b, c));
    }

    /** GET v1/Centers?catalog_enabled=&expand=&expand=&services=: every seed center as CenterNew,
     *  with location and additional_info (its can_book flag) only when expand asks for them. */
    static MockResponse centers(Backend b, Call c) {
        List<String> expand = c.request.getRequestUrl().queryParameterValues("expand");
        List<CenterNew> centers = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("centers")) {
            JsonObject center = e.getAsJsonObject().deepCopy();
            for (String part : EXPANDABLE) {
                if (!expand.contains(part)) center.remove(part);
            }
            centers.add(b.gson.fromJson(center, CenterNew.class));
        }
        CenterResponseModel response = new CenterResponseModel();
        response.setCenters(centers);
        return b.ok(response);
    }
}
