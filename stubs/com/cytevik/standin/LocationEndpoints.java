// Stand-in for the app's backend (not the real server): the guest's booked class sessions with their
// centers' self check-in settings (GET api/Appointments/Sessions) and the class sign-in that the
// check-in notification leads to (PUT v1/classes/{class_id}/registrations/{registration_id}/sign_in),
// and the guest's digital forms (POST api/Organizations/GetForms), from the seed state's
// "classRegistrations" (start times given in minutes from now) and "guestForms".
package com.cytevik.standin;

import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;
import com.cytevik.customer.fitnessmodule.model.CheckInResponse;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.appointment.FormDetail;
import com.cytevik.customer.models.forms.FormResponseForClasses;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class LocationEndpoints {
    private LocationEndpoints() {}

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter REQUEST = DateTimeFormatter.ofPattern("yyyy-M-d'T'HH:mm:ss");

    static void register(Backend b) {
        for (JsonElement e : b.data.getAsJsonArray("classRegistrations")) {
            book(e.getAsJsonObject());
        }
        b.route("GET", "api/Appointments/Sessions", Access.GUEST, c -> sessions(b, c));
        b.route("PUT", "v1/classes/{class_id}/registrations/{registration_id}/sign_in", Access.GUEST, c -> signIn(b, c));
        b.route("POST", "api/Organizations/GetForms", Access.GUEST, c -> forms(b, c));
    }

    /** Fixes a registration's start and end from its "minutesFromNow" and "durationMinutes". */
    static void book(JsonObject registration) {
        LocalDateTime start = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(registration.get("minutesFromNow").getAsLong());
        registration.addProperty("StartTimeUTC", start.format(UTC));
        registration.addProperty("EndTimeUTC", start.plusMinutes(registration.get("durationMinutes").getAsLong()).format(UTC));
    }

    /** The guest's registrations starting within [startDate, endDate] (and at CenterId, of
     *  ClassType when given), with the centers they are at. */
    static MockResponse sessions(Backend b, Call c) {
        LocalDateTime from = LocalDateTime.parse(c.query("startDate"), REQUEST), to = LocalDateTime.parse(c.query("endDate"), REQUEST);
        String centerId = c.query("CenterId"), classType = c.query("ClassType");
        List<BookedSession> sessions = new ArrayList<>();
        Map<String, Center> centers = new LinkedHashMap<>();
        for (JsonElement e : b.data.getAsJsonArray("classRegistrations")) {
            JsonObject r = e.getAsJsonObject();
            LocalDateTime start = LocalDateTime.parse(r.get("StartTimeUTC").getAsString(), UTC);
            if (!r.get("guestId").getAsString().equals(c.session.guestId) || start.isBefore(from) || start.isAfter(to)
                    || (centerId != null && !centerId.equals(r.get("CenterId").getAsString()))
                    || (classType != null && !classType.equals(r.get("ClassType").getAsString()))) continue;
            sessions.add(b.gson.fromJson(r, BookedSession.class));
            centers.computeIfAbsent(r.get("CenterId").getAsString(), id -> center(b, id));
        }
        return b.ok(new BookedSessionsResponse(sessions, new ArrayList<>(centers.values()), true, sessions.size(), null));
    }

    private static Center center(Backend b, String id) {
        JsonObject seed = b.find("centers", "id", id), center = new JsonObject();
        center.addProperty("Id", id);
        center.addProperty("Name", seed.get("name").getAsString());
        center.addProperty("City", seed.getAsJsonObject("address_info").get("city").getAsString());
        center.addProperty("GeoLatitude", seed.getAsJsonObject("location").get("latitude").getAsDouble());
        center.addProperty("GeoLongitude", seed.getAsJsonObject("location").get("longitude").getAsDouble());
        JsonObject checkin = seed.getAsJsonObject("self_checkin");
        center.addProperty("IsSelfCheckInEnable", checkin != null && checkin.get("enabled").getAsBoolean());
        center.addProperty("AllowSelfCheckinBefore", checkin != null ? checkin.get("minutes_before").getAsInt() : 0);
        center.addProperty("AllowSelfCheckinWithinRadius", checkin != null ? checkin.get("radius").getAsInt() : 0);
        return b.gson.fromJson(center, Center.class);
    }

    /** The signed-in guest's digital forms, filled or not as IsFilled asks (-1: all), a page of PageCount. */
    static MockResponse forms(Backend b, Call c) {
        JsonObject request = com.google.gson.JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        int isFilled = request.get("IsFilled").getAsInt(), pageCount = request.get("PageCount").getAsInt();
        List<FormDetail> forms = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("guestForms")) {
            JsonObject form = e.getAsJsonObject();
            boolean filled = form.get("Filled").getAsBoolean();
            if (form.get("guestId").getAsString().equals(c.session.guestId) && (isFilled == -1 || filled == (isFilled == 1))
                    && forms.size() < pageCount) {
                forms.add(b.gson.fromJson(form, FormDetail.class));
            }
        }
        FormResponseForClasses response = new FormResponseForClasses();
        response.setGuestFormDetails(forms);
        return b.ok(response);
    }

    /** Signs the guest in to a booked registration of the class while its center's check-in window
     *  is open (from minutes_before the start until the end). */
    static MockResponse signIn(Backend b, Call c) {
        for (JsonElement e : b.data.getAsJsonArray("classRegistrations")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("Id").getAsString().equals(c.path.get("registration_id")) || !r.get("ClassId").getAsString().equals(c.path.get("class_id"))
                    || !r.get("guestId").getAsString().equals(c.session.guestId)) continue;
            JsonObject checkin = b.find("centers", "id", r.get("CenterId").getAsString()).getAsJsonObject("self_checkin");
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC), start = LocalDateTime.parse(r.get("StartTimeUTC").getAsString(), UTC);
            if (checkin == null || !checkin.get("enabled").getAsBoolean()) return b.json(400, new CheckInResponse(new ErrorNew(400, "Self check-in is not enabled at this center.")));
            if (r.get("RegistrationStatus").getAsInt() != 0) return b.json(400, new CheckInResponse(new ErrorNew(400, "The registration is not booked.")));
            if (now.isBefore(start.minusMinutes(checkin.get("minutes_before").getAsLong()))
                    || !now.isBefore(LocalDateTime.parse(r.get("EndTimeUTC").getAsString(), UTC))) {
                return b.json(400, new CheckInResponse(new ErrorNew(400, "Check-in is not open for this class.")));
            }
            r.addProperty("RegistrationStatus", 1);
            return b.ok(new CheckInResponse(null));
        }
        return b.json(404, new CheckInResponse(new ErrorNew(404, "Registration not found.")));
    }
}
