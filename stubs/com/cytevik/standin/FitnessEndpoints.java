// Stand-in for the app's backend (not the real server): what the fitness studio picker loads
// (FitnessApi.getCenters, GET v1/Centers), and the class schedule: sessions in a date range and
// booking a place (FitnessApi.getClassSessions/getSessionDetails/createSession), workshops and
// their filters and registering for them (getClasses/getFilterOptions/registerForWorkshop/
// cancelWorkshopRegistration), the memberships and packages that allow booking a class and their
// invoices (createMembershipInvoice/createSeriesPackageInvoice), from the seed
// "fitnessSchedule" (session days counted from today) and the bookings made since.
package com.cytevik.standin;

import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse;
import com.cytevik.customer.fitnessmodule.catalog.CreateInvoiceResponse;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;
import com.cytevik.customer.fitnessmodule.catalog.MembershipResponse;
import com.cytevik.customer.fitnessmodule.catalog.PackageResponse;
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse;
import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.ErrorEx;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.appointment.Price;
import com.cytevik.customer.models.enums.InvoiceStatus;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class FitnessEndpoints {
    private FitnessEndpoints() {}

    /** Parts of a center sent only when an expand parameter names them. */
    private static final String[] EXPANDABLE = {"location", "additional_info"};

    static void register(Backend b) {
        b.route("GET", "v1/Centers", Access.APP, c -> centers(b, c));
        b.route("GET", "v1/classes/sessions", Access.APP, c -> sessions(b, c));
        b.route("POST", "api/Appointments/Sessions", Access.GUEST, c -> book(b, c));
        b.route("DELETE", "api/Appointments/Sessions/{registrationId}", Access.GUEST, c -> cancel(b, c));
        b.route("GET", "v1/classes/memberships", Access.APP, c -> forClass(b, c, "memberships", MembershipResponse.class));
        b.route("GET", "v1/classes/packages", Access.APP, c -> forClass(b, c, "packages", PackageResponse.class));
        b.route("GET", "api/classes", Access.APP, c -> workshops(b, c));
        b.route("GET", "v1/workshops/filter_options", Access.APP, c -> workshopFilters(b, c));
        b.route("POST", "v1/workshops/{workshopId}/registrations", Access.GUEST, c -> registerWorkshop(b, c));
        b.route("PUT", "v1/workshops/{workshopId}/registrations/{registrationId}/cancel", Access.GUEST, c -> cancelWorkshop(b, c));
        b.route("POST", "v1/invoices/memberships", Access.GUEST, c -> membershipInvoice(b, c));
        b.route("POST", "api/Catalog/SeriesPackages/CreateInvoice", Access.GUEST, c -> packageInvoice(b, c));
        b.route("GET", "v1/invoices/{invoiceId}", Access.GUEST, c -> invoice(b, c));
    }

    /** A seed session as the API sends it: its day becomes a date from today, with its class's
     *  description when classes are given. */
    private static JsonObject session(JsonObject seed) {
        return session(seed, null);
    }

    private static JsonObject session(JsonObject seed, JsonArray classes) {
        String day = LocalDate.now().plusDays(seed.get("day").getAsInt()).toString();
        JsonObject session = seed.deepCopy();
        session.addProperty("start_date", day + "T" + seed.get("start").getAsString() + ":00");
        session.addProperty("start_time", day + "T" + seed.get("start").getAsString() + ":00");
        session.addProperty("end_time", day + "T" + seed.get("end").getAsString() + ":00");
        if (classes != null) {
            for (JsonElement c : classes) {
                if (c.getAsJsonObject().get("id").getAsInt() == seed.get("class_id").getAsInt()) session.add("description", c.getAsJsonObject().get("description"));
            }
        }
        return session;
    }

    /** GET v1/classes/sessions: the center's sessions starting between start_date and end_date
     *  ("yyyy-MM-dd HH:mm:ss"), or the one session_id names, with the classes, instructors and levels. */
    static MockResponse sessions(Backend b, Call c) {
        JsonObject schedule = b.data.getAsJsonObject("fitnessSchedule");
        String sessionId = c.query("session_id"), center = c.query("center_id");
        String from = sent(c.query("start_date")), to = sent(c.query("end_date"));
        JsonArray sessions = new JsonArray();
        for (JsonElement e : schedule.getAsJsonArray("sessions")) {
            JsonObject session = session(e.getAsJsonObject(), schedule.getAsJsonArray("classes"));
            String start = session.get("start_time").getAsString().replace('T', ' ');
            boolean match = sessionId != null ? session.get("id").getAsString().equals(sessionId)
                    : session.get("center_id").getAsString().equals(center)
                    && (from == null || start.compareTo(from) >= 0) && (to == null || start.compareTo(to) <= 0);
            if (match) session.add("registration_id", registration(b.data.getAsJsonArray("classRegistrations"), "SessionId", session.get("id"), "Id", c));
            if (match) sessions.add(b.gson.toJsonTree(b.gson.fromJson(session, ClassSession.class)));
        }
        JsonObject response = new JsonObject();
        response.add("sessions", sessions);
        response.add("classes", schedule.getAsJsonArray("classes"));
        response.add("instructors", schedule.getAsJsonArray("instructors"));
        response.add("levels", schedule.getAsJsonArray("levels"));
        JsonObject pages = new JsonObject();
        pages.addProperty("page", 1);
        pages.addProperty("size", sessions.size());
        pages.addProperty("total", sessions.size());
        response.add("page_details", pages);
        return b.ok(b.gson.fromJson(response, ScheduleClassResponse.class));
    }

    /** A date the app sends ("2026-12-14T00:00" or "2026-12-14 00:00:00") as the sessions' times are compared. */
    private static String sent(String date) {
        return date == null ? null : LocalDateTime.parse(date.replace(' ', 'T')).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The id of the signed-in guest's registration whose key holds value, or null. */
    private static JsonElement registration(JsonArray registrations, String key, JsonElement value, String idKey, Call c) {
        for (JsonElement e : registrations) {
            JsonObject r = e.getAsJsonObject();
            if (c.session != null && value.equals(r.get(key)) && r.get("guestId").getAsString().equals(c.session.guestId)) return r.get(idKey);
        }
        return null;
    }

    /** POST api/Appointments/Sessions?sessionId=: books the guest a place; the registration is
     *  added to "classRegistrations" (what the booked list and check-in read). A session that is
     *  unknown, past, full or already booked by the guest is refused, and so is a class that needs a
     *  membership (402) while the guest has paid for none that allows it. A session with a price is paid
     *  now: an open invoice for it (one class item, type 11) is made and its id returned. */
    static MockResponse book(Backend b, Call c) {
        JsonObject seed = null;
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("sessions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(c.query("sessionId"))) seed = e.getAsJsonObject();
        }
        if (seed == null) return b.ok(refused(404, "The session was not found."));
        JsonObject session = session(seed);
        LocalDateTime start = LocalDateTime.parse(session.get("start_time").getAsString());
        if (start.isBefore(LocalDateTime.now())) return b.ok(refused(400, "The session has already started."));
        JsonArray registrations = b.data.getAsJsonArray("classRegistrations");
        int taken = 0, lastId = 0;
        for (JsonElement e : registrations) {
            JsonObject r = e.getAsJsonObject();
            lastId = Math.max(lastId, r.get("Id").getAsInt());
            if (r.has("SessionId") && r.get("SessionId").getAsInt() == seed.get("id").getAsInt()) {
                if (r.get("guestId").getAsString().equals(c.session.guestId)) return b.ok(refused(409, "You have already booked this class."));
                taken++;
            }
        }
        if (taken >= seed.get("capacity").getAsInt()) return b.ok(refused(409, "The class is full."));
        JsonObject fitnessClass = null;
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("classes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == seed.get("class_id").getAsInt()) fitnessClass = e.getAsJsonObject();
        }
        if (fitnessClass.has("needs_membership") && !holdsPass(b, c.session.guestId, fitnessClass.get("id").getAsInt())) {
            return b.ok(refused(402, "This class needs a membership or package."));
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("Id", lastId + 1);
        registration.addProperty("SessionId", seed.get("id").getAsInt());
        registration.addProperty("ClassId", seed.get("class_id").getAsInt());
        registration.addProperty("ClassName", fitnessClass.get("name").getAsString());
        registration.addProperty("ClassType", 1);
        registration.addProperty("CenterId", seed.get("center_id").getAsString());
        registration.addProperty("guestId", c.session.guestId);
        registration.addProperty("RegistrationStatus", 0);
        registration.add("StartTimeUTC", session.get("start_time"));
        registration.add("EndTimeUTC", session.get("end_time"));
        registrations.add(registration);
        String invoiceId = seed.has("price") ? payNowInvoice(b, c, seed.get("center_id").getAsString(), fitnessClass.get("id").getAsString(), fitnessClass.get("name").getAsString(), 11, seed.get("price").getAsDouble()) : null;
        return b.ok(new BookClassSessionResponse(true, lastId + 1, 1, new ArrayList<>(), new ErrorEx(0, ""), invoiceId, null, null));
    }

    /** DELETE api/Appointments/Sessions/{registrationId}: takes the guest's registration out of
     *  "classRegistrations"; one that is not the guest's or has started is refused. */
    static MockResponse cancel(Backend b, Call c) {
        JsonArray registrations = b.data.getAsJsonArray("classRegistrations");
        for (int i = 0; i < registrations.size(); i++) {
            JsonObject r = registrations.get(i).getAsJsonObject();
            if (!r.get("Id").getAsString().equals(c.path.get("registrationId")) || !r.get("guestId").getAsString().equals(c.session.guestId)) continue;
            if (!LocalDateTime.parse(r.get("StartTimeUTC").getAsString()).isAfter(LocalDateTime.now(java.time.ZoneOffset.UTC))) {
                return b.ok(new CancelClassRegistrationResponse(false, new ErrorEx(400, "The class has already started."), null));
            }
            registrations.remove(i);
            return b.ok(new CancelClassRegistrationResponse(true, new ErrorEx(0, ""), null));
        }
        return b.ok(new CancelClassRegistrationResponse(false, new ErrorEx(404, "The booking was not found."), null));
    }

    /** GET v1/classes/memberships or v1/classes/packages?item_ids=&page=&size=: the memberships
     *  or packages that allow booking the class item_ids names, a page of them. */
    static MockResponse forClass(Backend b, Call c, String kind, Class<?> type) {
        int classId = Integer.parseInt(c.query("item_ids"));
        int page = Integer.parseInt(c.query("page")), size = Integer.parseInt(c.query("size"));
        JsonArray all = new JsonArray();
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray(kind)) {
            if (e.getAsJsonObject().getAsJsonArray("class_ids").contains(new com.google.gson.JsonPrimitive(classId))) all.add(e);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject response = new JsonObject();
        response.add(kind, items);
        JsonObject pages = new JsonObject();
        pages.addProperty("page", page);
        pages.addProperty("size", size);
        pages.addProperty("total", all.size());
        response.add("page_details", pages);
        return b.ok(b.gson.fromJson(response, type));
    }

    /** GET api/classes?centerId=&ClassType=3&period=upcoming&page=&size=[&ClassId=][&InstructorIds=]
     *  [&CategoryIds=][&LevelIds=]: the center's upcoming workshops (or the one ClassId names) having
     *  one of each list of ids given, in day order, a page of them, with the total. */
    static MockResponse workshops(Backend b, Call c) {
        int page = Integer.parseInt(c.query("page")), size = Integer.parseInt(c.query("size"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("workshops")) {
            JsonObject workshop = e.getAsJsonObject();
            if ("3".equals(c.query("ClassType")) && workshop.get("center_id").getAsString().equals(c.query("centerId")) && workshop.get("day").getAsInt() >= 0
                    && (c.query("ClassId") == null || workshop.get("id").getAsString().equals(c.query("ClassId")))
                    && chosen(c.query("InstructorIds"), workshop.getAsJsonArray("instructor_ids")) && chosen(c.query("CategoryIds"), workshop.get("category_id"))
                    && chosen(c.query("LevelIds"), workshop.get("level_id"))) all.add(workshop.deepCopy());
        }
        for (JsonObject workshop : all) {
            workshop.add("registration_id", registration(b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("workshopRegistrations"), "workshop_id", workshop.get("id"), "registrationId", c));
        }
        all.sort(java.util.Comparator.comparingInt(w -> w.get("day").getAsInt()));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) results.add(all.get(i));
        JsonObject response = new JsonObject();
        response.add("results", results);
        JsonObject pages = new JsonObject();
        pages.addProperty("page", page);
        pages.addProperty("size", size);
        pages.addProperty("total", all.size());
        response.add("PageDetail", pages);
        return b.ok(b.gson.fromJson(response, ScheduleWorkshopResponse.class));
    }

    /** True when no ids ("1, 2") are given or one of them is among values (a value or an array). */
    private static boolean chosen(String ids, JsonElement values) {
        if (ids == null || ids.isEmpty()) return true;
        JsonArray all = new JsonArray();
        if (values != null && values.isJsonArray()) all = values.getAsJsonArray();
        else if (values != null) all.add(values);
        for (String id : ids.split(",")) {
            for (JsonElement value : all) {
                if (value.getAsString().equals(id.trim())) return true;
            }
        }
        return false;
    }

    /** GET v1/workshops/filter_options?center_id=&class_type=3: the instructors, levels and
     *  categories of the center's upcoming workshops. */
    static MockResponse workshopFilters(Backend b, Call c) {
        JsonObject schedule = b.data.getAsJsonObject("fitnessSchedule");
        JsonObject response = new JsonObject();
        String[][] kinds = {{"instructors", "instructors", "instructor_ids"}, {"levels", "levels", "level_id"}, {"categories", "workshopCategories", "category_id"}};
        for (String[] kind : kinds) {
            JsonArray offered = new JsonArray();
            for (JsonElement option : schedule.getAsJsonArray(kind[1])) {
                for (JsonElement e : schedule.getAsJsonArray("workshops")) {
                    JsonObject workshop = e.getAsJsonObject();
                    if (workshop.get("center_id").getAsString().equals(c.query("center_id")) && workshop.get("day").getAsInt() >= 0
                            && chosen(option.getAsJsonObject().get("id").getAsString(), workshop.get(kind[2])) && !offered.contains(option)) offered.add(option);
                }
            }
            response.add(kind[0], offered);
        }
        return b.ok(b.gson.fromJson(response, WorkshopFilterResponse.class));
    }

    /** POST v1/workshops/{workshopId}/registrations {guest_id, center_id, ...}: registers the guest
     *  in "workshopRegistrations"; a workshop not upcoming at center_id, or one the guest is already
     *  registered for, is refused. A workshop with a price is paid now: an open invoice is made. */
    static MockResponse registerWorkshop(Backend b, Call c) {
        JsonObject body = com.google.gson.JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject schedule = b.data.getAsJsonObject("fitnessSchedule");
        JsonObject response = new JsonObject();
        for (JsonElement e : schedule.getAsJsonArray("workshops")) {
            JsonObject workshop = e.getAsJsonObject();
            if (!workshop.get("id").getAsString().equals(c.path.get("workshopId"))) continue;
            if (!workshop.get("center_id").getAsString().equals(body.get("center_id").getAsString()) || workshop.get("day").getAsInt() < 0) break;
            JsonArray registrations = schedule.getAsJsonArray("workshopRegistrations");
            int lastId = 0;
            for (JsonElement r : registrations) {
                JsonObject registration = r.getAsJsonObject();
                lastId = Math.max(lastId, registration.get("registrationId").getAsInt());
                if (registration.get("workshop_id").getAsString().equals(c.path.get("workshopId")) && registration.get("guestId").getAsString().equals(c.session.guestId)) {
                    return b.ok(b.gson.fromJson(workshopError(409, "You are already registered for this workshop."), WorkshopRegistrationResponse.class));
                }
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("registrationId", lastId + 1);
            registration.addProperty("status", 1);
            if (workshop.has("price")) {
                String name = workshop.getAsJsonArray("events").get(0).getAsJsonObject().get("name").getAsString();
                registration.addProperty("invoice_id", payNowInvoice(b, c, workshop.get("center_id").getAsString(), workshop.get("id").getAsString(), name, 11, workshop.get("price").getAsDouble()));
            }
            JsonArray made = new JsonArray();
            made.add(registration.deepCopy());
            registration.addProperty("workshop_id", workshop.get("id").getAsInt());
            registration.addProperty("guestId", c.session.guestId);
            registrations.add(registration);
            response.add("registrations", made);
            return b.ok(b.gson.fromJson(response, WorkshopRegistrationResponse.class));
        }
        return b.ok(b.gson.fromJson(workshopError(404, "The workshop is not offered at this studio."), WorkshopRegistrationResponse.class));
    }

    /** PUT v1/workshops/{workshopId}/registrations/{registrationId}/cancel: takes the guest's
     *  registration out of "workshopRegistrations"; one that is not the guest's is refused. */
    static MockResponse cancelWorkshop(Backend b, Call c) {
        JsonArray registrations = b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("workshopRegistrations");
        for (int i = 0; i < registrations.size(); i++) {
            JsonObject r = registrations.get(i).getAsJsonObject();
            if (r.get("registrationId").getAsString().equals(c.path.get("registrationId")) && r.get("workshop_id").getAsString().equals(c.path.get("workshopId"))
                    && r.get("guestId").getAsString().equals(c.session.guestId)) {
                registrations.remove(i);
                return b.ok(new WorkshopRegistrationResponse());
            }
        }
        return b.ok(b.gson.fromJson(workshopError(404, "The registration was not found."), WorkshopRegistrationResponse.class));
    }

    /** An open invoice for the guest of one item at its price (a class or workshop paid now is type 11,
     *  a membership or package has no type); its id. */
    private static String payNowInvoice(Backend b, Call c, String centerId, String itemId, String name, Integer type, double amount) {
        JsonArray invoices = b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices");
        JsonObject invoice = new JsonObject();
        String invoiceId = "fit-inv-" + (invoices.size() + 1);
        invoice.addProperty("id", invoiceId);
        invoice.addProperty("is_closed", false);
        invoice.addProperty("center_id", centerId);
        invoice.addProperty("guestId", c.session.guestId);
        JsonObject total = new JsonObject();
        total.addProperty("sum_total", amount);
        invoice.add("total_price", total);
        JsonObject item = new JsonObject();
        item.addProperty("id", itemId);
        item.addProperty("name", name);
        item.addProperty("type", type);
        JsonObject price = new JsonObject();
        price.addProperty("final", amount);
        item.add("price", price);
        JsonArray items = new JsonArray();
        items.add(item);
        invoice.add("invoice_items", items);
        invoices.add(invoice);
        return invoiceId;
    }

    private static JsonObject workshopError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("error", error);
        return response;
    }

    /** POST v1/invoices/memberships {center_id, user_id, membership_ids}: an open invoice for the
     *  guest of the membership at its price; one not sold at center_id is refused. */
    static MockResponse membershipInvoice(Backend b, Call c) {
        JsonObject body = com.google.gson.JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject schedule = b.data.getAsJsonObject("fitnessSchedule");
        for (JsonElement e : schedule.getAsJsonArray("memberships")) {
            JsonObject membership = e.getAsJsonObject();
            if (!membership.get("id").getAsString().equals(body.get("membership_ids").getAsString())) continue;
            if (!membership.get("center_id").getAsString().equals(body.get("center_id").getAsString())) break;
            JsonObject created = new JsonObject();
            created.addProperty("success", true);
            created.addProperty("invoice_id", payNowInvoice(b, c, membership.get("center_id").getAsString(), membership.get("id").getAsString(),
                    membership.get("name").getAsString(), null, membership.getAsJsonObject("price_details").get("final_price").getAsDouble()));
            return b.ok(b.gson.fromJson(created, CreateInvoiceResponse.class));
        }
        JsonObject refused = new JsonObject();
        refused.addProperty("success", false);
        refused.addProperty("code", 404);
        refused.addProperty("message", "The membership is not sold at this studio.");
        return b.ok(b.gson.fromJson(refused, CreateInvoiceResponse.class));
    }

    /** POST api/Catalog/SeriesPackages/CreateInvoice {CenterId, userId, packageIds}: an open invoice
     *  for the guest of the package at its price, as checkout reads it; one not sold at CenterId is
     *  refused. */
    static MockResponse packageInvoice(Backend b, Call c) {
        JsonObject body = com.google.gson.JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("packages")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("id").getAsString().equals(body.get("packageIds").getAsString())) continue;
            if (!item.get("center_id").getAsString().equals(body.get("CenterId").getAsString())) break;
            String invoiceId = payNowInvoice(b, c, item.get("center_id").getAsString(), item.get("id").getAsString(), item.get("name").getAsString(), null,
                    item.getAsJsonObject("price_details").get("final_price").getAsDouble());
            return b.ok(checkout(guestInvoice(b, invoiceId, c.session.guestId)));
        }
        CheckoutResponseModel refused = new CheckoutResponseModel();
        refused.setError(new Error());
        refused.getError().setStatusCode(404);
        refused.getError().setMessage("The package is not sold at this studio.");
        return b.ok(refused);
    }

    /** GET v1/invoices/{invoiceId}: one of the guest's fitness invoices. */
    static MockResponse invoice(Backend b, Call c) {
        JsonObject invoice = guestInvoice(b, c.path.get("invoiceId"), c.session.guestId);
        if (invoice == null) return b.message(404, "The invoice was not found.");
        JsonObject response = new JsonObject();
        response.add("invoice", invoice);
        return b.ok(b.gson.fromJson(response, InvoiceResponse2.class));
    }

    /** The guest's fitness invoice with the id, or null. */
    static JsonObject guestInvoice(Backend b, String invoiceId, String guestId) {
        for (JsonElement e : b.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (invoice.get("id").getAsString().equals(invoiceId) && invoice.get("guestId").getAsString().equals(guestId)) return invoice;
        }
        return null;
    }

    /** A fitness invoice as checkout and payment read it (the catalog's Invoice): its total less
     *  what is paid is Final, and it is closed once nothing is left. */
    static CheckoutResponseModel checkout(JsonObject fitnessInvoice) {
        double total = fitnessInvoice.getAsJsonObject("total_price").get("sum_total").getAsDouble();
        double due = Math.max(0, total - (fitnessInvoice.has("Paid") ? fitnessInvoice.get("Paid").getAsDouble() : 0));
        Invoice invoice = new Invoice();
        invoice.setId(fitnessInvoice.get("id").getAsString());
        invoice.setCenterId(fitnessInvoice.get("center_id").getAsString());
        invoice.setGuestId(fitnessInvoice.get("guestId").getAsString());
        Price price = new Price();
        price.setSales(total);
        price.setFinal(due);
        invoice.setPrice(price);
        invoice.setStatus(due > 0 ? InvoiceStatus.OPEN.getValue() : InvoiceStatus.CLOSED.getValue());
        CheckoutResponseModel checkout = new CheckoutResponseModel();
        checkout.setInvoice(invoice);
        return checkout;
    }

    /** Pays the amount on the fitness invoice; paid in full, it closes. */
    static void pay(JsonObject fitnessInvoice, double amount) {
        fitnessInvoice.addProperty("Paid", (fitnessInvoice.has("Paid") ? fitnessInvoice.get("Paid").getAsDouble() : 0) + amount);
        fitnessInvoice.addProperty("is_closed", checkout(fitnessInvoice).getInvoice().getPrice().getFinal() <= 0);
    }

    /** True when the guest has paid for (a closed invoice of) a membership or package allowing the class. */
    private static boolean holdsPass(Backend b, String guestId, int classId) {
        JsonObject schedule = b.data.getAsJsonObject("fitnessSchedule");
        for (JsonElement e : schedule.getAsJsonArray("invoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (!invoice.get("guestId").getAsString().equals(guestId) || !invoice.get("is_closed").getAsBoolean()) continue;
            String itemId = invoice.getAsJsonArray("invoice_items").get(0).getAsJsonObject().get("id").getAsString();
            for (String kind : new String[]{"memberships", "packages"}) {
                for (JsonElement pass : schedule.getAsJsonArray(kind)) {
                    if (pass.getAsJsonObject().get("id").getAsString().equals(itemId)
                            && pass.getAsJsonObject().getAsJsonArray("class_ids").contains(new JsonPrimitive(classId))) return true;
                }
            }
        }
        return false;
    }

    private static BookClassSessionResponse refused(int code, String message) {
        return new BookClassSessionResponse(false, 0, 0, new ArrayList<>(), new ErrorEx(code, message), null, null, null);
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
