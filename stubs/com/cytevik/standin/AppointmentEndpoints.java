// Stand-in for the app's backend (not the real server): the guest's appointments (CustomerApi
// getGuestAppointments, cancelAppointment, getReasons, getQuickBookAppointments) and their feedback (getFeedback, postFeedback,
// getFeedbackSettings), from the seed's "appointments" array. An appointment record there is
// {appointment_group_id, guestId, centerId, serviceId, start_time "yyyy-MM-ddTHH:mm:ss" (or
// daysFromNow + time, resolved at start), status (AppointmentStatus value), feedback (once given),
// invoiceId (when paid by auto-pay: its authorization status is the guest's, see PaymentEndpoints),
// therapistId, can_reschedule};
// a booking adds such a record and it is listed here. Its center comes with its coordinates and self
// check-in settings from the seed's "centers".
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.QBApptBooking;
import com.cytevik.customer.models.appointment.QBApptService;
import com.cytevik.customer.models.appointment.QuickBookAppointmentsResponseV2;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.WebstoreCustomCenterModel;
import com.cytevik.customer.models.appointment.WebstoreCustomInvoiceModel;
import com.cytevik.customer.models.appointment.WebstoreCustomServiceModel;
import com.cytevik.customer.models.appointment.WebstoreCustomTherapistModel;
import com.cytevik.customer.models.enums.AppointmentStatus;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.feedback.FeedbackNew;
import com.cytevik.customer.models.feedback.FeedbackPostRequest;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class AppointmentEndpoints {
    private AppointmentEndpoints() {}

    static void register(Backend b) {
        for (JsonElement e : b.data.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("daysFromNow")) {
                a.addProperty("start_time", LocalDate.now().plusDays(a.get("daysFromNow").getAsLong()).atTime(LocalTime.parse(a.get("time").getAsString())).toString() + ":00");
            }
        }
        b.route("GET", "api/Catalog/Guests/UserAppointments", Access.GUEST, c -> appointments(b, c));
        b.route("POST", "api/Catalog/Appointments/{AppointmentGroupId}/Cancel", Access.GUEST, c -> cancel(b, c));
        b.route("GET", "api/Catalog/Guests/QuickBookAppointmentsV2", Access.GUEST, c -> quickBook(b, c));
        b.route("GET", "v1/reasons", Access.APP, c -> reasons(b, c));
        b.route("GET", "v1/appointments/{appointmentGroupId}/feedback", Access.GUEST, c -> feedback(b, c));
        b.route("POST", "v1/appointments/{appointmentGroupId}/feedback", Access.GUEST, c -> postFeedback(b, c));
        b.route("GET", "v1/organizations/{OrganizationId}/Feedback/Settings", Access.APP, c -> feedbackSettings(b, c));
    }

    /** GET api/Catalog/Guests/UserAppointments: one appointment group of the guest's (by id, any
     *  time), or a page of them: upcoming (soonest first) or past (latest first) leave out the
     *  cancelled, all holds every one. */
    static MockResponse appointments(Backend b, Call c) {
        String groupId = c.query("request.AppointmentGroupId");
        int type = Integer.parseInt(c.query("request.RequestType"));
        int page = Integer.parseInt(c.query("request.page")), size = Integer.parseInt(c.query("request.size"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("guestId").getAsString().equals(c.session.guestId)) continue;
            boolean upcoming = start(a).isAfter(now), cancelled = a.get("status").getAsInt() == AppointmentStatus.CANCELLED.getValue();
            if (groupId != null && !groupId.isEmpty()) {
                if (a.get("appointment_group_id").getAsString().equals(groupId)) found.add(a);
            } else if (type == UserApptRequestType.ALL.getValue()
                    || (!cancelled && upcoming == (type == UserApptRequestType.UPCOMING.getValue()))) {
                found.add(a);
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparing(AppointmentEndpoints::start);
        found.sort(type == UserApptRequestType.PAST.getValue() ? byStart.reversed() : byStart);
        List<AppointmentGroupWebstore> groups = new ArrayList<>();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) groups.add(group(b, found.get(i), now));
        GuestAppointmentResponse response = new GuestAppointmentResponse();
        response.setAppointmentGroups(groups);
        return b.ok(response);
    }

    /** GET api/Catalog/Guests/QuickBookAppointmentsV2?centerId=: the guest's past appointments
     *  (latest first, the cancelled left out) at the center, or at any without centerId, each a
     *  booking to repeat: its center and its service. */
    static MockResponse quickBook(Backend b, Call c) {
        String centerId = c.query("centerId");
        List<JsonObject> past = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("guestId").getAsString().equals(c.session.guestId) && start(a).isBefore(LocalDateTime.now())
                    && a.get("status").getAsInt() != AppointmentStatus.CANCELLED.getValue()
                    && (centerId == null || centerId.equals(a.get("centerId").getAsString()))) past.add(a);
        }
        past.sort(Comparator.comparing(AppointmentEndpoints::start).reversed());
        List<QBApptBooking> bookings = new ArrayList<>();
        for (JsonObject a : past) {
            JsonObject service = b.find("services", "Id", a.get("serviceId").getAsString());
            QBApptService booked = b.gson.fromJson("{}", QBApptService.class);
            booked.setAppointmentId(a.get("appointment_group_id").getAsString() + "-1");
            booked.setId(service.get("Id").getAsString());
            booked.setName(service.get("Name").getAsString());
            QBApptBooking booking = new QBApptBooking();
            booking.setAppointmentGroupId(a.get("appointment_group_id").getAsString());
            booking.setCenterId(a.get("centerId").getAsString());
            booking.setCenterName(b.find("centers", "id", booking.getCenterId()).get("name").getAsString());
            booking.setServices(new ArrayList<>(Collections.singletonList(booked)));
            bookings.add(booking);
        }
        QuickBookAppointmentsResponseV2 response = new QuickBookAppointmentsResponseV2();
        response.setQbAppointments(bookings);
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/{AppointmentGroupId}/Cancel: cancels the guest's upcoming
     *  appointment for one of the active appointment-cancel reasons; a charge applies inside the
     *  organization's cancellation window. */
    static MockResponse cancel(Backend b, Call c) {
        JsonObject a = own(b, c, c.path.get("AppointmentGroupId"));
        CancelAppointmentResponse response = new CancelAppointmentResponse();
        AppointmentCancelRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), AppointmentCancelRequest.class);
        if (a == null) {
            response.setError(error(404, "Appointment not found."));
            return b.json(404, response);
        }
        String refused = a.get("status").getAsInt() == AppointmentStatus.CANCELLED.getValue() ? "The appointment is already cancelled."
                : !start(a).isAfter(LocalDateTime.now()) ? "A past appointment cannot be cancelled."
                : request.getReasonId() == null || reason(b, request.getReasonId()) == null ? "Choose a reason for cancelling." : null;
        response.setIsAppointmentStatusSet(refused == null);
        if (refused != null) {
            response.setError(error(400, refused));
            return b.ok(response);
        }
        a.addProperty("status", AppointmentStatus.CANCELLED.getValue());
        a.addProperty("cancelReasonId", request.getReasonId());
        response.setStatus(AppointmentStatus.CANCELLED.getValue());
        response.setIsCancelChargeApplied(start(a).isBefore(LocalDateTime.now().plusHours(policy(b, "cancellationChargeHours"))));
        return b.ok(response);
    }

    /** GET v1/reasons: the reasons of one object and action type, active and shown online as
     *  asked, a page at a time. */
    static MockResponse reasons(Backend b, Call c) {
        int page = Integer.parseInt(c.query("page")), size = Integer.parseInt(c.query("size"));
        List<ReasonsResponseModel.Reason> list = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("reasons")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("objectType").getAsInt() == Integer.parseInt(c.query("reason_object_type"))
                    && r.get("actionType").getAsInt() == Integer.parseInt(c.query("reason_action_type"))
                    && (r.get("active").getAsBoolean() || c.query("is_active").equals("0"))
                    && (r.get("online").getAsBoolean() || c.query("show_in_online_booking").equals("0"))) {
                ReasonsResponseModel.Reason reason = new ReasonsResponseModel.Reason();
                reason.setId(r.get("id").getAsInt());
                reason.setName(r.get("name").getAsString());
                list.add(reason);
            }
        }
        ReasonsResponseModel response = new ReasonsResponseModel();
        response.setReasons(new ArrayList<>(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        return b.ok(response);
    }

    /** GET v1/appointments/{id}/feedback: the guest's feedback on the appointment, success false
     *  while none is given. FeedbackNewGet has no setters: its keys. */
    static MockResponse feedback(Backend b, Call c) {
        JsonObject a = own(b, c, c.path.get("appointmentGroupId"));
        if (a == null) return b.message(404, "Appointment not found.");
        JsonObject given = a.getAsJsonObject("feedback");
        JsonObject response = new JsonObject();
        response.addProperty("success", given != null);
        response.addProperty("rating_given", given == null ? 0 : given.get("rating_value").getAsInt());
        if (given != null && given.has("comments")) response.add("comments", given.get("comments"));
        if (given != null && given.has("guest_tags")) response.add("guest_feedback_tags", given.get("guest_tags"));
        JsonObject body = new JsonObject();
        body.add("feedback_response", response);
        return b.ok(body);
    }

    /** POST v1/appointments/{id}/feedback: records the guest's rating (1 to 5), tags from the
     *  organization's settings and comment, once, on a past appointment still inside the feedback
     *  window. Answers true when recorded. */
    static MockResponse postFeedback(Backend b, Call c) {
        JsonObject a = own(b, c, c.path.get("appointmentGroupId"));
        FeedbackPostRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), FeedbackPostRequest.class);
        FeedbackNew feedback = request.getFeedback();
        boolean ok = a != null && feedback != null && !a.has("feedback")
                && a.get("status").getAsInt() != AppointmentStatus.CANCELLED.getValue()
                && start(a).isBefore(LocalDateTime.now()) && !expired(b, a, LocalDateTime.now())
                && feedback.getRatingValue() != null && feedback.getRatingValue() >= 1 && feedback.getRatingValue() <= 5;
        if (ok) a.add("feedback", b.gson.toJsonTree(feedback));
        return b.ok(ok);
    }

    /** GET v1/organizations/{OrganizationId}/Feedback/Settings: the organization's feedback
     *  settings (titles, poor and good rating tags). */
    static MockResponse feedbackSettings(Backend b, Call c) {
        if (!c.path.get("OrganizationId").equals(b.data.getAsJsonObject("organization").get("Id").getAsString())) {
            return b.message(404, "Organization not found.");
        }
        return b.ok(b.gson.fromJson(b.data.getAsJsonObject("feedbackSettings"), OrgFeedbackResponse.class));
    }

    private static AppointmentGroupWebstore group(Backend b, JsonObject a, LocalDateTime now) {
        JsonObject service = b.find("services", "Id", a.get("serviceId").getAsString());
        JsonObject center = b.find("centers", "id", a.get("centerId").getAsString());
        WebstoreCustomServiceModel serviceModel = new WebstoreCustomServiceModel();
        serviceModel.setId(service.get("Id").getAsString());
        serviceModel.setName(service.get("Name").getAsString());
        WebstoreCustomCenterModel centerModel = new WebstoreCustomCenterModel();
        centerModel.setId(center.get("id").getAsString());
        centerModel.setName(center.get("name").getAsString());
        centerModel.setLatitude(center.getAsJsonObject("location").get("latitude").getAsDouble());
        centerModel.setLongitude(center.getAsJsonObject("location").get("longitude").getAsDouble());
        JsonObject checkin = center.getAsJsonObject("self_checkin");
        centerModel.setIsSelfCheckinEnabled(checkin != null && checkin.get("enabled").getAsBoolean());
        if (checkin != null) {
            centerModel.setAllowSelfCheckinBefore(checkin.get("minutes_before").getAsInt());
            centerModel.setSelfCheckinRadius(checkin.get("radius").getAsInt());
        }
        AppointmentDetails details = new AppointmentDetails();
        details.setId(a.get("appointment_group_id").getAsString() + "-1");
        details.setGroupId(a.get("appointment_group_id").getAsString());
        details.setCenterId(centerModel.getId());
        details.setStartTime(a.get("start_time").getAsString());
        details.setEndTime(start(a).plusMinutes(service.get("Duration").getAsLong()).toString() + ":00");
        details.setStatus(a.get("status").getAsInt());
        details.setIsFeedbackSubmitted(a.has("feedback"));
        details.setIsFeedbackExpired(expired(b, a, now));
        details.setServiceDetails(serviceModel);
        details.setCanReschedule(a.has("can_reschedule") && a.get("can_reschedule").getAsBoolean());
        if (a.has("therapistId")) {
            details.setTherapistDetails(new WebstoreCustomTherapistModel());
            details.getTherapistDetails().setId(a.get("therapistId").getAsString());
        }
        List<AppointmentDetails> list = new ArrayList<>();
        list.add(details);
        AppointmentGroupWebstore group = new AppointmentGroupWebstore();
        group.setAppointmentGroupId(details.getGroupId());
        group.setCenterDetails(centerModel);
        group.setNoOfGuests(1);
        group.setAppointmentDetails(list);
        if (a.has("invoiceId")) {
            details.setInvoiceDetails(new WebstoreCustomInvoiceModel());
            details.getInvoiceDetails().setId(a.get("invoiceId").getAsString());
            JsonObject authorization = PaymentEndpoints.authorization(PaymentEndpoints.guest(b, a.get("guestId").getAsString()), a.get("invoiceId").getAsString());
            if (authorization != null) group.setInvTransactionStatusForAutoPay(authorization.get("authorization_status").getAsInt());
        }
        return group;
    }

    /** Feedback closes the organization's feedback window (in days) after the appointment. */
    private static boolean expired(Backend b, JsonObject a, LocalDateTime now) {
        return start(a).plusDays(policy(b, "feedbackWindowDays")).isBefore(now);
    }

    private static long policy(Backend b, String name) {
        return b.data.getAsJsonObject("appointmentPolicy").get(name).getAsLong();
    }

    private static LocalDateTime start(JsonObject a) {
        return LocalDateTime.parse(a.get("start_time").getAsString());
    }

    private static JsonObject own(Backend b, Call c, String groupId) {
        JsonObject a = b.find("appointments", "appointment_group_id", groupId);
        return a != null && a.get("guestId").getAsString().equals(c.session.guestId) ? a : null;
    }

    private static JsonObject reason(Backend b, int id) {
        for (JsonElement e : b.data.getAsJsonArray("reasons")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsInt() == id && r.get("objectType").getAsInt() == 2 && r.get("actionType").getAsInt() == 0) return r;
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
