// Stand-in for the app's backend (not the real server): the walk-in queue's studio map
// (CustomerApi.getWaitTimeForQueue) and a center's settings (CustomerApi.getCenterSettings), built
// from the seed state. The seed's "queue" array holds the walk-ins waiting at each center.
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.models.queue.waittime.MapWaitTime;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.Settings;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class QueueEndpoints {
    private QueueEndpoints() {}

    static void register(Backend b) {
        b.route("POST", "api/Catalog/Appointments/GetWaitTimeForQueue", Access.APP, c -> waitTime(b, c));
        b.route("GET", "api/Centers/{CenterId}/Settings", Access.APP, c -> centerSettings(b, c));
    }

    /** POST api/Catalog/Appointments/GetWaitTimeForQueue: for each center named in CenterIds (all
     *  when none are), the minutes until a new walk-in is served: the services of those waiting
     *  there, shared among the center's therapists. */
    static MockResponse waitTime(Backend b, Call c) {
        GetWaitTimeForQueueRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), GetWaitTimeForQueueRequest.class);
        List<String> wanted = request.getCenterIds() == null || request.getCenterIds().isEmpty()
                ? null : Arrays.asList(request.getCenterIds().split(","));
        List<MapWaitTime> waitTimes = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("centers")) {
            JsonObject seed = e.getAsJsonObject();
            String id = seed.get("id").getAsString();
            if (wanted != null && !wanted.contains(id)) continue;
            int minutes = 0, therapists = 0;
            for (JsonElement q : b.data.getAsJsonArray("queue")) {
                if (q.getAsJsonObject().get("centerId").getAsString().equals(id)) {
                    minutes += b.find("services", "Id", q.getAsJsonObject().get("serviceId").getAsString()).get("Duration").getAsInt();
                }
            }
            for (JsonElement t : b.data.getAsJsonArray("therapists")) {
                if (t.getAsJsonObject().get("BaseCenterId").getAsString().equals(id)) therapists++;
            }
            JsonObject center = new JsonObject();
            center.addProperty("Id", id);
            center.addProperty("Name", seed.get("name").getAsString());
            center.addProperty("City", seed.getAsJsonObject("address_info").get("city").getAsString());
            center.addProperty("GeoLatitude", seed.getAsJsonObject("location").get("latitude").getAsDouble());
            center.addProperty("GeoLongitude", seed.getAsJsonObject("location").get("longitude").getAsDouble());
            MapWaitTime waitTime = new MapWaitTime();
            waitTime.setCenterId(id);
            waitTime.setWaitTime(minutes / Math.max(1, therapists));
            waitTime.setCenter(b.gson.fromJson(center, Center.class));
            waitTimes.add(waitTime);
        }
        GetWaitTimeForQueueResponse response = new GetWaitTimeForQueueResponse();
        response.setMapWaitTime(waitTimes);
        return b.ok(response);
    }

    /** GET api/Centers/{CenterId}/Settings: the center's own settings; an unknown center is not
     *  found. */
    static MockResponse centerSettings(Backend b, Call c) {
        GetCenterSettingResponse response = new GetCenterSettingResponse();
        String id = c.path.get("CenterId");
        if (b.find("centers", "id", id) == null) {
            Error error = new Error();
            error.setStatusCode(404);
            error.setMessage("Center not found.");
            response.setError(error);
            return b.json(404, response);
        }
        JsonObject settings = b.data.getAsJsonObject("centerSettings").getAsJsonObject(id);
        response.setSettings(b.gson.fromJson(settings != null ? settings : new JsonObject(), Settings.class));
        return b.ok(response);
    }
}
