// Stand-in for the app's backend (not the real server): what the home loads beyond the start
// (CustomerApi.getServiceCategories, the categories of a center's catalog), built from the seed state.
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(Backend b) {
        b.route("GET", "api/Catalog/Services/Categories", Access.APP, c -> categories(b, c));
    }

    /** GET api/Catalog/Services/Categories?request.centerId=: the catalog's top categories in their
     *  sort order; an unknown center is refused. */
    static MockResponse categories(Backend b, Call c) {
        CatalogServiceCategoryResponse response = new CatalogServiceCategoryResponse();
        String centerId = c.query("request.centerId");
        if (centerId == null || b.find("centers", "id", centerId) == null) {
            Error error = new Error();
            error.setStatusCode(404);
            error.setMessage("Center not found.");
            response.setError(error);
            return b.json(404, response);
        }
        List<Category> categories = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("categories")) {
            categories.add(b.gson.fromJson(e, Category.class));
        }
        categories.sort(Comparator.comparing(Category::getSortOrder));
        response.setCategories(categories);
        response.setTotal(categories.size());
        return b.ok(response);
    }
}
