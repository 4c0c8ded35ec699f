// Stand-in for the app's backend (not the real server): the walk-in queue's studio map and a
// party's place in it (CustomerApi.getWaitTimeForQueue), a center's settings, the guest search,
// user token and added guests, joining (ReserveSlots, ConfirmReservation) and leaving (Cancel)
// the queue, and the party's queued appointments (UserAppointments) and arrival (Status), built
// from the seed state. The seed's "queue" array holds the walk-ins waiting at each
// center, in order; guests added to a party go into "partyGuests".
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.SlotBooking;
import com.cytevik.customer.models.appointment.WebstoreCustomCenterModel;
import com.cytevik.customer.models.appointment.WebstoreCustomServiceModel;
import com.cytevik.customer.models.enums.AppointmentStatus;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenRequest;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;
import com.cytevik.customer.models.queue.waittime.AppGroupId;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.models.queue.waittime.MapWaitTime;
import com.cytevik.customer.models.queue.waittime.ServiceWaitTime;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.Settings;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class QueueEndpoints {
    private QueueEndpoints() {}

    static void register(Backend b) {
        b.route("POST", "api/Catalog/Appointments/GetWaitTimeForQueue", Access.APP, c -> waitTime(b, c));
        b.route("GET", "api/Centers/{CenterId}/Settings", Access.APP, c -> centerSettings(b, c));
        b.route("GET", "api/Guests/Search", Access.APP, c -> searchGuests(b, c));
        b.route("POST", "api/Client/UserToken", Access.APP, c -> userToken(b, c));
        b.route("POST", "api/Guests/Add", Access.GUEST, c -> addGuest(b, c));
        b.route("POST", "api/Catalog/Appointments/ReserveSlots", Access.GUEST, c -> reserve(b, c));
        b.route("POST", "api/Catalog/Appointments/ConfirmReservation", Access.GUEST, c -> confirm(b, c));
        b.route("POST", "api/Catalog/Appointments/{AppointmentGroupId}/Cancel", Access.GUEST, c -> cancel(b, c));
        b.route("GET", "api/Catalog/Guests/UserAppointments", Access.GUEST, c -> appointments(b, c));
        b.route("POST", "api/Catalog/Appointments/{AppointmentGroupId}/Status", Access.GUEST, c -> status(b, c));
    }

    /** GET api/Catalog/Guests/UserAppointments: the guest's booked appointments (AppointmentEndpoints)
     *  and, unless past ones are asked for, the walk-ins of the parties the guest booked or is in,
     *  one group each, every service with its status (waiting until checked in); with
     *  request.AppointmentGroupId only that group. */
    static MockResponse appointments(Backend b, Call c) {
        MockResponse booked = AppointmentEndpoints.appointments(b, c);
        if (Integer.parseInt(c.query("request.RequestType")) == UserApptRequestType.PAST.getValue()) return booked;
        GuestAppointmentResponse response = b.gson.fromJson(booked.getBody().clone().readUtf8(), GuestAppointmentResponse.class);
        String groupId = c.query("request.AppointmentGroupId");
        Map<String, AppointmentGroupWebstore> groups = new LinkedHashMap<>();
        for (JsonElement e : b.data.getAsJsonArray("queue")) {
            JsonObject q = e.getAsJsonObject();
            String group = text(q, "appointmentGroupId");
            if (!c.session.guestId.equals(text(q, "bookedBy")) && !c.session.guestId.equals(text(q, "guestId"))) continue;
            if (group == null || (groupId != null && !groupId.isEmpty() && !groupId.equals(group))) continue;
            JsonObject service = b.find("services", "Id", q.get("serviceId").getAsString());
            WebstoreCustomServiceModel serviceModel = new WebstoreCustomServiceModel();
            serviceModel.setId(service.get("Id").getAsString());
            serviceModel.setName(service.get("Name").getAsString());
            AppointmentDetails details = new AppointmentDetails();
            details.setGroupId(group);
            details.setCenterId(q.get("centerId").getAsString());
            details.setStatus(q.has("status") ? q.get("status").getAsInt() : AppointmentStatus.NEW.getValue());
            details.setServiceDetails(serviceModel);
            if (!groups.containsKey(group)) {
                WebstoreCustomCenterModel center = new WebstoreCustomCenterModel();
                center.setId(details.getCenterId());
                center.setName(b.find("centers", "id", details.getCenterId()).get("name").getAsString());
                AppointmentGroupWebstore webstore = new AppointmentGroupWebstore();
                webstore.setAppointmentGroupId(group);
                webstore.setCenterDetails(center);
                webstore.setNoOfGuests(1);
                webstore.setAppointmentDetails(new ArrayList<>());
                groups.put(group, webstore);
            }
            details.setId(group + "-" + (groups.get(group).getAppointmentDetails().size() + 1));
            groups.get(group).getAppointmentDetails().add(details);
        }
        List<AppointmentGroupWebstore> all = response.getAppointmentGroups() == null ? new ArrayList<>() : new ArrayList<>(response.getAppointmentGroups());
        all.addAll(groups.values());
        response.setAppointmentGroups(all);
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/{AppointmentGroupId}/Status: the guest who booked a queued
     *  group reports its guest arrived; its walk-ins are checked in. A booked appointment group
     *  (AppointmentEndpoints) is checked in by its own guest (self check-in). */
    static MockResponse status(Backend b, Call c) {
        String groupId = c.path.get("AppointmentGroupId");
        JsonObject booked = b.find("appointments", "appointment_group_id", groupId);
        if (booked != null) {
            if (!c.session.guestId.equals(text(booked, "guestId"))) return b.message(403, "The appointment is not the guest's.");
            booked.addProperty("status", AppointmentStatus.CHECKIN.getValue());
            return b.ok(new AppointmentStatusResponse());
        }
        boolean found = false;
        for (JsonElement e : b.data.getAsJsonArray("queue")) {
            JsonObject q = e.getAsJsonObject();
            if (!groupId.equals(text(q, "appointmentGroupId"))) continue;
            if (!c.session.guestId.equals(text(q, "bookedBy"))) return b.message(403, "The appointment is not the guest's.");
            q.addProperty("status", AppointmentStatus.CHECKIN.getValue());
            found = true;
        }
        return found ? b.ok(new AppointmentStatusResponse()) : b.message(404, "Appointment not found.");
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
        if (request.getGuestId() != null && !request.getGuestId().isEmpty() && wanted != null) {
            response.setServiceWaitTime(place(b, wanted.get(0), request.getGuestId()));
        }
        return b.ok(response);
    }

    /** The place of the party the guest booked (or is in) at the center: the position of its
     *  first walk-in, the minutes of those ahead shared among the therapists, its guests, services
     *  and appointment groups. Null when the party is not waiting there. */
    private static ServiceWaitTime place(Backend b, String centerId, String guestId) {
        int position = 0, first = 0, minutesAhead = 0, therapists = 0;
        Set<String> guests = new LinkedHashSet<>();
        Map<String, AppGroupId> groups = new LinkedHashMap<>();
        String invoiceId = null;
        for (JsonElement e : b.data.getAsJsonArray("queue")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("centerId").getAsString().equals(centerId)) continue;
            position++;
            boolean ours = guestId.equals(text(q, "bookedBy")) || guestId.equals(text(q, "guestId"));
            if (!ours) {
                if (first == 0) minutesAhead += b.find("services", "Id", q.get("serviceId").getAsString()).get("Duration").getAsInt();
                continue;
            }
            if (first == 0) first = position;
            guests.add(q.get("guestId").getAsString());
            invoiceId = text(q, "invoiceId");
            AppGroupId group = new AppGroupId();
            group.setAppointmentGroupId(text(q, "appointmentGroupId"));
            group.setInvoiceId(invoiceId);
            group.setUserId(q.get("guestId").getAsString());
            groups.put(group.getAppointmentGroupId(), group);
        }
        if (first == 0) return null;
        for (JsonElement t : b.data.getAsJsonArray("therapists")) {
            if (t.getAsJsonObject().get("BaseCenterId").getAsString().equals(centerId)) therapists++;
        }
        int services = 0;
        for (JsonElement e : b.data.getAsJsonArray("queue")) {
            if (groups.containsKey(text(e.getAsJsonObject(), "appointmentGroupId"))) services++;
        }
        ServiceWaitTime place = new ServiceWaitTime();
        place.setCenterId(centerId);
        place.setQueueNumber(first);
        place.setWaitTime(minutesAhead / Math.max(1, therapists));
        place.setGuestCount(guests.size());
        place.setServiceCount(services);
        place.setGroupInvoiceId(invoiceId);
        place.setAppGroupIds(new ArrayList<>(groups.values()));
        return place;
    }

    /** GET api/Guests/Search?SearchValue=: the guest profiles (signed-up guests and guests added to
     *  a party) whose phone number is the one searched for. */
    static MockResponse searchGuests(Backend b, Call c) {
        String phone = digits(c.query("SearchValue"));
        List<GuestEmployee> found = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            if (!phone.isEmpty() && phone.equals(digits(text(profile, "GuestPhone")))) found.add(b.gson.fromJson(profile, GuestEmployee.class));
        }
        for (JsonElement e : list(b, "partyGuests")) {
            if (!phone.isEmpty() && phone.equals(digits(text(e.getAsJsonObject(), "GuestPhone")))) found.add(b.gson.fromJson(e, GuestEmployee.class));
        }
        SearchGuestsResponse response = new SearchGuestsResponse();
        response.setGuests(found);
        return b.ok(response);
    }

    /** POST api/Client/UserToken: the code sent for the verification id buys a token for the
     *  profile chosen; a wrong code is refused. */
    static MockResponse userToken(Backend b, Call c) {
        GetUserTokenRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), GetUserTokenRequest.class);
        JsonObject otp = b.data.has("otps") && request.getVerificationId() != null ? b.find("otps", "VerificationId", request.getVerificationId()) : null;
        GetUserTokenResponse response = new GetUserTokenResponse();
        if (otp == null || !otp.get("code").getAsString().equals(request.getOtp()) || request.getUserId() == null) {
            response.setError(error(438, "The verification code is incorrect."));
            return b.json(400, response);
        }
        response.setToken(b.issue(request.getUserId()).accessToken);
        return b.ok(response);
    }

    /** POST api/Guests/Add: a guest of the caller's party, sharing the phone number given. */
    static MockResponse addGuest(Backend b, Call c) {
        JsonObject guest = body(c).getAsJsonObject("Guest");
        JsonObject response = new JsonObject();
        if (guest == null || empty(text(guest, "FirstName")) || empty(text(guest, "LastName"))) {
            response.add("Error", b.gson.toJsonTree(error(400, "FirstName and LastName are required.")));
            return b.json(400, response);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", "guest-" + UUID.randomUUID().toString().substring(0, 8));
        profile.addProperty("GuestFName", text(guest, "FirstName"));
        profile.addProperty("GuestLName", text(guest, "LastName"));
        profile.addProperty("Email", text(guest, "Email"));
        profile.addProperty("GuestPhone", guest.has("MobilePhone") ? text(guest.getAsJsonObject("MobilePhone"), "Number") : null);
        profile.addProperty("addedBy", c.session.guestId);
        list(b, "partyGuests").add(profile);
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/ReserveSlots: a request without a center time holds a walk-in
     *  place at the center for each slot booking (a guest and their service); unknown centers or
     *  services are refused. A timed request is a booking (BookingEndpoints). */
    static MockResponse reserve(Backend b, Call c) {
        ReserveSlotRequest request = b.gson.fromJson(c.request.getBody().clone().readUtf8(), ReserveSlotRequest.class);
        if (request.getCenterTime() != null) return BookingEndpoints.reserve(b, c);
        ReserveSlotResponse response = new ReserveSlotResponse();
        if (request.getCenterId() == null || b.find("centers", "id", request.getCenterId()) == null
                || request.getSlotBookings() == null || request.getSlotBookings().isEmpty()) {
            response.setError(error(400, "A center and at least one booking are required."));
            return b.json(400, response);
        }
        JsonArray bookings = new JsonArray();
        for (SlotBooking booking : request.getSlotBookings()) {
            for (JsonElement s : b.gson.toJsonTree(booking).getAsJsonObject().getAsJsonArray("Services")) {
                String serviceId = s.getAsJsonObject().getAsJsonObject("Service").get("Id").getAsString();
                if (b.find("services", "Id", serviceId) == null) {
                    response.setError(error(404, "Service not found."));
                    return b.json(404, response);
                }
                JsonObject place = new JsonObject();
                place.addProperty("guestId", booking.getGuestId());
                place.addProperty("serviceId", serviceId);
                bookings.add(place);
            }
            booking.setAppointmentGroupId("apg-" + UUID.randomUUID().toString().substring(0, 8));
        }
        JsonObject reservation = new JsonObject();
        reservation.addProperty("ReservationId", "res-" + UUID.randomUUID().toString().substring(0, 8));
        reservation.addProperty("centerId", request.getCenterId());
        reservation.addProperty("bookedBy", c.session.guestId);
        reservation.add("bookings", bookings);
        reservation.add("slotBookings", b.gson.toJsonTree(request.getSlotBookings()));
        list(b, "queueReservations").add(reservation);
        response.setReservationId(reservation.get("ReservationId").getAsString());
        response.setCenterId(request.getCenterId());
        response.setIsReserved(true);
        response.setSlotBookings(request.getSlotBookings());
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/ConfirmReservation: the held walk-in places join the end of
     *  the center's queue under one invoice, each guest's in their own appointment group. Other
     *  reservations are bookings (BookingEndpoints). */
    static MockResponse confirm(Backend b, Call c) {
        ConfirmBookingRequest request = b.gson.fromJson(c.request.getBody().clone().readUtf8(), ConfirmBookingRequest.class);
        JsonObject reservation = request.getReservationId() == null ? null
                : find(list(b, "queueReservations"), request.getReservationId());
        if (reservation == null) return BookingEndpoints.confirm(b, c);
        ConfirmBookingResponse response = new ConfirmBookingResponse();
        if (!reservation.get("bookedBy").getAsString().equals(c.session.guestId)) {
            response.setError(error(404, "Reservation not found."));
            return b.json(404, response);
        }
        String invoiceId = "inv-" + UUID.randomUUID().toString().substring(0, 8);
        Map<String, String> groupOf = new HashMap<>();
        for (JsonElement e : reservation.getAsJsonArray("slotBookings")) {
            groupOf.put(text(e.getAsJsonObject(), "GuestId"), text(e.getAsJsonObject(), "AppointmentGroupId"));
        }
        for (JsonElement e : reservation.getAsJsonArray("bookings")) {
            JsonObject place = e.getAsJsonObject().deepCopy();
            place.addProperty("centerId", reservation.get("centerId").getAsString());
            place.addProperty("bookedBy", c.session.guestId);
            place.addProperty("appointmentGroupId", groupOf.get(place.get("guestId").getAsString()));
            place.addProperty("invoiceId", invoiceId);
            b.data.getAsJsonArray("queue").add(place);
        }
        list(b, "queueReservations").remove(reservation);
        response.setIsConfirmed(true);
        response.setReservationId(request.getReservationId());
        response.setConfirmationId(invoiceId);
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/{AppointmentGroupId}/Cancel: the group's walk-ins leave the
     *  queue; only the guest who booked them may cancel. Other groups are booked appointments
     *  (AppointmentEndpoints). */
    static MockResponse cancel(Backend b, Call c) {
        String groupId = c.path.get("AppointmentGroupId");
        CancelAppointmentResponse response = new CancelAppointmentResponse();
        boolean found = false;
        for (Iterator<JsonElement> it = b.data.getAsJsonArray("queue").iterator(); it.hasNext(); ) {
            JsonObject q = it.next().getAsJsonObject();
            if (!groupId.equals(text(q, "appointmentGroupId"))) continue;
            if (!c.session.guestId.equals(text(q, "bookedBy"))) {
                response.setError(error(403, "The appointment is not the guest's."));
                return b.json(403, response);
            }
            it.remove();
            found = true;
        }
        if (!found) return AppointmentEndpoints.cancel(b, c);
        response.setIsAppointmentStatusSet(true);
        response.setIsCancelChargeApplied(false);
        return b.ok(response);
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }

    private static JsonObject find(JsonArray array, String reservationId) {
        for (JsonElement e : array) {
            if (reservationId.equals(text(e.getAsJsonObject(), "ReservationId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray list(Backend b, String name) {
        if (!b.data.has(name)) b.data.add(name, new JsonArray());
        return b.data.getAsJsonArray(name);
    }

    private static JsonObject body(Call c) {
        return JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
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
