// Stand-in for the app's backend (not the real server): booking and paying. Therapists per service, available
// times computed from the center's and therapists' hours less what is reserved or booked, reserving
// a slot (with its invoice), the invoice, confirming and cancelling the reservation; checkout,
// campaign codes and paying the invoice with a saved card; the review's add-ons, cards on file,
// prepaid card numbers and prepaid card invoices ("invoices"). Reservations
// (held or confirmed) live in the state's "reservations" array; a confirmed one also adds its
// record to "appointments", which the appointment lists show (AppointmentEndpoints). Rescheduling
// moves a booked appointment to a held reservation's time ("v1/bookings/{id}/slots/confirm").
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.SlotBooking;
import com.cytevik.customer.models.enums.AppointmentStatus;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class BookingEndpoints {
    private BookingEndpoints() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int DAYS = 7;

    static void register(Backend b) {
        b.route("GET", "api/Catalog/Therapists", Access.APP, c -> therapists(b, c));
        b.route("POST", "api/Catalog/Appointments/AvailableTimes", Access.APP, c -> availableTimes(b, c));
        b.route("POST", "api/Catalog/Appointments/ReserveSlots", Access.GUEST, c -> reserve(b, c));
        b.route("GET", "api/Catalog/Invoices/{InvoiceId}", Access.GUEST, c -> invoice(b, c));
        b.route("POST", "api/Catalog/Appointments/ConfirmReservation", Access.GUEST, c -> confirm(b, c));
        b.route("POST", "api/Catalog/Appointments/{ReservationId}/CancelReservation", Access.GUEST, c -> cancel(b, c));
        b.route("POST", "v1/bookings/{id}/slots/confirm", Access.GUEST, c -> reschedule(b, c));
        b.route("POST", "api/Catalog/Invoices/Checkout", Access.GUEST, c -> checkout(b, c));
        b.route("POST", "api/Catalog/Invoices/ApplyCampaign", Access.GUEST, c -> applyCampaign(b, c));
        b.route("POST", "api/Catalog/Invoices/{InvoiceId}/ProcessPayment", Access.GUEST, c -> processPayment(b, c));
        b.route("GET", "api/Catalog/Centers/{CenterId}/PaymentSettings", Access.APP, c -> paymentSettings(b, c));
        b.route("GET", "api/Centers/{CenterId}/InvoiceSettings", Access.APP, c -> paymentSettings(b, c));
        b.route("GET", "v1/invoices/{InvoiceId}/memberships/{UserMembershipId}/amounts", Access.GUEST, c -> eligibleAmount(b, c));
        b.route("POST", "v1/invoices/{InvoiceId}/payments/memberships", Access.GUEST, c -> creditMembership(b, c));
        b.route("POST", "api/Invoices/RemovePayment", Access.GUEST, c -> removePayment(b, c));
        b.route("GET", "api/Catalog/Guests/{GuestId}/CreditCardsOnFile", Access.GUEST, c -> cardsOnFile(b, c));
        b.route("PUT", "api/Catalog/Appointments/{AppointmentId}/AddOn", Access.GUEST, c -> addOn(b, c));
        b.route("GET", "api/Organizations/GeneratePrepaidCardNumber", Access.GUEST, c -> prepaidNumber(b, c));
        b.route("POST", "api/Invoices/Add", Access.GUEST, c -> addInvoice(b, c));
    }

    /** GET api/Catalog/Guests/{GuestId}/CreditCardsOnFile: the signed-in guest's saved cards. */
    static MockResponse cardsOnFile(Backend b, Call c) {
        if (!c.path.get("GuestId").equals(c.session.guestId)) return errorBody(b, 403, "The guest is not the signed-in guest.");
        JsonObject guest = PaymentEndpoints.guest(b, c.session.guestId);
        JsonObject body = new JsonObject();
        body.add("CreditCards", guest.has("paymentAccounts") ? guest.get("paymentAccounts") : new JsonArray());
        return b.ok(body);
    }

    /** PUT api/Catalog/Appointments/{AppointmentId}/AddOn: adds AddedServiceIds, each an add-on of
     *  a service of the guest's held reservation, after its services; the therapist must be free
     *  for the longer time. */
    static MockResponse addOn(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "AppointmentId", c.path.get("AppointmentId"));
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId) || !"Reserved".equals(reservation.get("Status").getAsString())) return errorBody(b, 404, "Appointment not found.");
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonArray added = request.has("AddedServiceIds") ? request.getAsJsonArray("AddedServiceIds") : new JsonArray();
        LocalDateTime end = LocalDateTime.parse(reservation.get("End").getAsString(), TIME);
        for (JsonElement id : added) {
            boolean offered = false;
            for (JsonElement s : reservation.getAsJsonArray("ServiceIds")) {
                JsonObject service = b.find("services", "Id", s.getAsString());
                offered |= service != null && service.has("AddOns") && service.get("AddOns").toString().contains('"' + id.getAsString() + '"');
            }
            if (!offered) return errorBody(b, 400, "Not an add-on of the booked services.");
            end = end.plusMinutes(item(b, id.getAsString()).get("Duration").getAsInt());
        }
        if (added.size() == 0 || !free(b, reservation.get("TherapistId").getAsString(), LocalDateTime.parse(reservation.get("End").getAsString(), TIME), end)) return errorBody(b, 409, "The therapist is not free for the add-ons.");
        reservation.getAsJsonArray("ServiceIds").addAll(added);
        reservation.addProperty("End", TIME.format(end));
        JsonObject body = new JsonObject();
        body.addProperty("IsAddOnServiceAdded", true);
        body.add("AppointmentId", reservation.get("AppointmentId"));
        return b.ok(body);
    }

    /** GET api/Organizations/GeneratePrepaidCardNumber: a new prepaid card number, kept as issued
     *  in "prepaidCards" (number to "Issued" or "Sold"). */
    static MockResponse prepaidNumber(Backend b, Call c) {
        if (!b.data.has("prepaidCards")) b.data.add("prepaidCards", new JsonObject());
        String number = String.format(Locale.ENGLISH, "PPC%08d", b.data.getAsJsonObject("prepaidCards").size() + 1);
        b.data.getAsJsonObject("prepaidCards").addProperty(number, "Issued");
        JsonObject body = new JsonObject();
        body.addProperty("GeneratedPrepaidCardNumber", number);
        return b.ok(body);
    }

    /** POST api/Invoices/Add: an open invoice ("invoices") for the guest at the center selling the
     *  Invoice's prepaid cards, each an issued, unsold number of a positive value, priced at
     *  its PurchasePrice (else its value). */
    static MockResponse addInvoice(Backend b, Call c) {
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject invoice = request.has("Invoice") ? request.getAsJsonObject("Invoice") : new JsonObject();
        if (!request.has("CenterId") || b.find("centers", "id", request.get("CenterId").getAsString()) == null) return errorBody(b, 404, "Center not found.");
        JsonArray cards = invoice.has("InvoicePrepaidCards") ? invoice.getAsJsonArray("InvoicePrepaidCards") : new JsonArray();
        JsonObject issued = b.data.has("prepaidCards") ? b.data.getAsJsonObject("prepaidCards") : new JsonObject();
        double total = 0;
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject().getAsJsonObject("AppointmentPrepaidCard").getAsJsonObject("PrepaidCard");
            if (!card.has("Code") || !"Issued".equals(issued.has(card.get("Code").getAsString()) ? issued.get(card.get("Code").getAsString()).getAsString() : null)) return errorBody(b, 400, "The prepaid card number was not issued or is sold.");
            if (!card.has("Value") || card.get("Value").getAsDouble() <= 0) return errorBody(b, 400, "The prepaid card needs a value.");
            total += card.get(card.has("PurchasePrice") ? "PurchasePrice" : "Value").getAsDouble();
        }
        if (cards.size() == 0) return errorBody(b, 400, "Nothing to invoice.");
        for (JsonElement e : cards) issued.addProperty(e.getAsJsonObject().getAsJsonObject("AppointmentPrepaidCard").getAsJsonObject("PrepaidCard").get("Code").getAsString(), "Sold");
        JsonObject added = new JsonObject();
        added.addProperty("Id", "inv-" + UUID.randomUUID());
        added.add("CenterId", request.get("CenterId"));
        added.addProperty("GuestId", c.session.guestId);
        JsonObject price = new JsonObject();
        price.addProperty("Sales", total);
        price.addProperty("Final", total);
        added.add("Price", price);
        added.addProperty("Status", 0);
        added.add("InvoicePrepaidCards", cards);
        if (!b.data.has("invoices")) b.data.add("invoices", new JsonArray());
        b.data.getAsJsonArray("invoices").add(added);
        JsonObject checkout = new JsonObject();
        checkout.add("Invoice", added);
        JsonObject body = new JsonObject();
        body.addProperty("IsInvoiceAdded", true);
        body.add("Checkout", checkout);
        return b.ok(body);
    }

    /** GET api/Catalog/Therapists?request.centerId=&request.serviceIds=...: the center's
     *  therapists who do every one of the services (a variant counts as its service). */
    static MockResponse therapists(Backend b, Call c) {
        List<String> serviceIds = c.request.getRequestUrl().queryParameterValues("request.serviceIds");
        JsonArray therapists = new JsonArray();
        for (JsonObject therapist : eligible(b, c.query("request.centerId"), serviceIds, null)) {
            JsonObject t = therapist.deepCopy();
            t.remove("WorkingHours");
            t.remove("ServiceIds");
            therapists.add(t);
        }
        JsonObject body = new JsonObject();
        body.add("Therapists", therapists);
        body.addProperty("Total", therapists.size());
        body.addProperty("ServiceId", serviceIds.size() == 1 ? serviceIds.get(0) : null);
        return b.ok(body);
    }

    /** POST api/Catalog/Appointments/AvailableTimes: the start times, for a week from CenterDate,
     *  at which some therapist who does all the booking's services (the requested one, if any) works
     *  within the center's hours for the services' whole length, free of reservations and
     *  appointments; each on the booking interval, none in the past. */
    static MockResponse availableTimes(Backend b, Call c) {
        AvailableTimeRequestModel request = b.gson.fromJson(c.request.getBody().readUtf8(), AvailableTimeRequestModel.class);
        JsonObject center = request.getCenterId() == null ? null : b.find("centers", "id", request.getCenterId());
        if (center == null) return errorBody(b, 404, "Center not found.");
        Booking booking = booking(b, request.getSlotBookings());
        if (booking == null) return errorBody(b, 400, "Unknown service.");
        LocalDate from = request.getCenterDate() == null ? LocalDate.now() : LocalDate.parse(request.getCenterDate().substring(0, 10));
        JsonArray times = new JsonArray(), days = new JsonArray();
        for (int d = 0; d < DAYS; d++) {
            LocalDate day = from.plusDays(d);
            TreeSet<LocalDateTime> starts = new TreeSet<>();
            for (JsonObject therapist : eligible(b, request.getCenterId(), booking.serviceIds, booking.therapistId)) {
                starts.addAll(freeStarts(b, center, therapist, day, booking.minutes));
            }
            for (LocalDateTime start : starts) {
                JsonObject slot = new JsonObject();
                slot.addProperty("Time", TIME.format(start));
                times.add(slot);
            }
            JsonObject futureDay = new JsonObject();
            futureDay.addProperty("Day", day.toString());
            futureDay.addProperty("IsAvailable", !starts.isEmpty());
            days.add(futureDay);
        }
        JsonObject body = new JsonObject();
        body.add("AvailableTimes", times);
        body.add("FutureDays", days);
        return b.ok(body);
    }

    /** POST api/Catalog/Appointments/ReserveSlots: holds CenterTime for the signed-in guest with a
     *  therapist free then (the requested one, if any) and opens its invoice; a time no therapist
     *  has free any more is refused (409). */
    static MockResponse reserve(Backend b, Call c) {
        ReserveSlotRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), ReserveSlotRequest.class);
        JsonObject center = request.getCenterId() == null ? null : b.find("centers", "id", request.getCenterId());
        Booking booking = booking(b, request.getSlotBookings());
        if (center == null || booking == null || request.getCenterTime() == null) return errorBody(b, 400, "Center, services and time are needed.");
        LocalDateTime start = LocalDateTime.parse(request.getCenterTime(), TIME);
        JsonObject chosen = null;
        for (JsonObject therapist : eligible(b, request.getCenterId(), booking.serviceIds, booking.therapistId)) {
            if (freeStarts(b, center, therapist, start.toLocalDate(), booking.minutes).contains(start)) {
                chosen = therapist;
                break;
            }
        }
        if (chosen == null) return errorBody(b, 409, "The time is no longer available.");
        JsonObject reservation = new JsonObject();
        reservation.addProperty("ReservationId", "res-" + UUID.randomUUID());
        reservation.addProperty("InvoiceId", "inv-" + UUID.randomUUID());
        reservation.addProperty("AppointmentId", "apt-" + UUID.randomUUID());
        reservation.addProperty("CenterId", request.getCenterId());
        reservation.addProperty("GuestId", c.session.guestId);
        reservation.addProperty("TherapistId", chosen.get("Id").getAsString());
        reservation.addProperty("Start", TIME.format(start));
        reservation.addProperty("End", TIME.format(start.plusMinutes(booking.minutes)));
        reservation.addProperty("Status", "Reserved");
        JsonArray services = new JsonArray();
        booking.serviceIds.forEach(services::add);
        reservation.add("ServiceIds", services);
        b.data.getAsJsonArray("reservations").add(reservation);

        JsonObject body = new JsonObject();
        for (String key : new String[]{"ReservationId", "InvoiceId", "CenterId"}) body.add(key, reservation.get(key));
        body.addProperty("CenterTime", TIME.format(start));
        body.addProperty("IsReserved", true);
        body.add("SlotBookings", slotBookings(b, reservation));
        return b.ok(body);
    }

    /** GET api/Catalog/Invoices/{InvoiceId}: the signed-in guest's invoice of a reservation or
     *  appointment: its services with their times and therapist, priced from the catalog; or a fitness invoice. */
    static MockResponse invoice(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "InvoiceId", c.path.get("InvoiceId"));
        JsonObject fitness = FitnessEndpoints.guestInvoice(b, c.path.get("InvoiceId"), c.session.guestId);
        if (fitness != null) return b.ok(FitnessEndpoints.checkout(fitness));
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId)) return errorBody(b, 404, "Invoice not found.");
        JsonObject body = new JsonObject();
        body.add("Invoice", invoiceJson(b, reservation));
        return b.ok(body);
    }

    /** POST api/Catalog/Invoices/Checkout: the guest's invoice (InvoiceId, a reservation's or a
     *  fitness invoice) as it is to be paid. */
    static MockResponse checkout(Backend b, Call c) {
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject reservation = request.has("InvoiceId") ? b.find("reservations", "InvoiceId", request.get("InvoiceId").getAsString()) : null;
        JsonObject fitness = request.has("InvoiceId") ? FitnessEndpoints.guestInvoice(b, request.get("InvoiceId").getAsString(), c.session.guestId) : null;
        if (fitness != null) return b.ok(FitnessEndpoints.checkout(fitness));
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId)) return errorBody(b, 404, "Invoice not found.");
        JsonObject body = new JsonObject();
        body.add("Invoice", invoiceJson(b, reservation));
        return b.ok(body);
    }

    /** POST api/Catalog/Invoices/ApplyCampaign: puts a known campaign code (seed "campaigns") on the
     *  guest's open invoice; its percent comes off the services' total. */
    static MockResponse applyCampaign(Backend b, Call c) {
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject reservation = request.has("InvoiceId") ? b.find("reservations", "InvoiceId", request.get("InvoiceId").getAsString()) : null;
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId)) return errorBody(b, 404, "Invoice not found.");
        JsonObject campaign = request.has("CampaignCode") ? b.find("campaigns", "Code", request.get("CampaignCode").getAsString().trim().toUpperCase()) : null;
        if (campaign == null) return errorBody(b, 404, "The campaign code is not valid.");
        reservation.add("CampaignCode", campaign.get("Code"));
        JsonObject body = new JsonObject();
        body.addProperty("Success", true);
        body.addProperty("IsApplied", true);
        body.add("CampaignId", campaign.get("Id"));
        return b.ok(body);
    }

    /** POST api/Catalog/Invoices/{InvoiceId}/ProcessPayment: pays Amount of a reservation's or a
     *  fitness invoice with the guest's saved card TokenID; an unknown or expired card is refused;
     *  paid in full, the invoice closes. */
    static MockResponse processPayment(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "InvoiceId", c.path.get("InvoiceId"));
        JsonObject fitness = FitnessEndpoints.guestInvoice(b, c.path.get("InvoiceId"), c.session.guestId);
        if (fitness == null && (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId))) return errorBody(b, 404, "Invoice not found.");
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject card = null;
        for (JsonElement g : b.data.getAsJsonArray("guests")) {
            JsonObject guest = g.getAsJsonObject();
            if (!guest.getAsJsonObject("profile").get("id").getAsString().equals(c.session.guestId) || !guest.has("paymentAccounts")) continue;
            for (JsonElement a : guest.getAsJsonArray("paymentAccounts")) {
                if (request.has("TokenID") && a.getAsJsonObject().get("Id").getAsString().equals(request.get("TokenID").getAsString())) card = a.getAsJsonObject();
            }
        }
        if (card == null) return errorBody(b, 404, "Card not found.");
        LocalDate now = LocalDate.now();
        int year = card.get("ExpirationYear").getAsInt(), month = card.get("ExpirationMonth").getAsInt();
        if (year < now.getYear() || (year == now.getYear() && month < now.getMonthValue())) return errorBody(b, 400, "The card has expired.");
        double amount = request.has("Amount") ? request.get("Amount").getAsDouble() : 0;
        if (fitness != null) {
            FitnessEndpoints.pay(fitness, amount);
            return b.ok(FitnessEndpoints.checkout(fitness));
        }
        reservation.addProperty("Paid", (reservation.has("Paid") ? reservation.get("Paid").getAsDouble() : 0) + amount);
        JsonObject body = new JsonObject();
        body.add("Invoice", invoiceJson(b, reservation));
        return b.ok(body);
    }

    /** GET api/Catalog/Centers/{CenterId}/PaymentSettings and api/Centers/{CenterId}/InvoiceSettings:
     *  the center's payment or invoice settings (the seed sets none). */
    static MockResponse paymentSettings(Backend b, Call c) {
        if (b.find("centers", "id", c.path.get("CenterId")) == null) return errorBody(b, 404, "Center not found.");
        return b.ok(new JsonObject());
    }

    /** What is left to pay on a fitness invoice, else on the reservation's. */
    private static double due(Backend b, JsonObject reservation, JsonObject fitness) {
        return fitness != null ? FitnessEndpoints.checkout(fitness).getInvoice().getPrice().getFinal() : invoiceJson(b, reservation).getAsJsonObject("Price").get("Final").getAsDouble();
    }

    /** GET v1/invoices/{InvoiceId}/memberships/{UserMembershipId}/amounts: what the guest's
     *  membership may pay of the invoice (a reservation's or a fitness one), its balance up to what is left to pay. */
    static MockResponse eligibleAmount(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "InvoiceId", c.path.get("InvoiceId"));
        JsonObject fitness = FitnessEndpoints.guestInvoice(b, c.path.get("InvoiceId"), c.session.guestId);
        JsonObject membership = membership(b, c.session.guestId, c.path.get("UserMembershipId"));
        if ((fitness == null && (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId))) || membership == null) return errorBody(b, 404, "Invoice or membership not found.");
        JsonObject body = new JsonObject();
        body.addProperty("amount", Math.min(due(b, reservation, fitness), membership.get("MembershipBalance").getAsDouble()));
        return b.ok(body);
    }

    /** POST v1/invoices/{InvoiceId}/payments/memberships: pays amount from the membership's
     *  balance, as a payment on the invoice (a fitness invoice is paid, closing when paid in full); more than the
     *  balance or than is due is refused. */
    static MockResponse creditMembership(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "InvoiceId", c.path.get("InvoiceId"));
        JsonObject fitness = FitnessEndpoints.guestInvoice(b, c.path.get("InvoiceId"), c.session.guestId);
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject membership = request.has("membership_id") ? membership(b, c.session.guestId, request.get("membership_id").getAsString()) : null;
        if ((fitness == null && (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId))) || membership == null) return errorBody(b, 404, "Invoice or membership not found.");
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        double balance = membership.get("MembershipBalance").getAsDouble();
        if (amount <= 0 || amount > balance || amount > due(b, reservation, fitness)) return errorBody(b, 400, "The amount is more than the membership may pay.");
        membership.addProperty("MembershipBalance", String.format(Locale.ENGLISH, "%.2f", balance - amount));
        if (fitness != null) {
            FitnessEndpoints.pay(fitness, amount);
            JsonObject body = new JsonObject();
            body.add("invoice", b.gson.toJsonTree(FitnessEndpoints.checkout(fitness).getInvoice()));
            body.addProperty("is_payment_added", true);
            return b.ok(body);
        }
        JsonObject option = new JsonObject();
        option.add("Id", membership.get("id"));
        option.add("PaymentName", membership.get("MembershipName"));
        JsonObject payment = new JsonObject();
        payment.addProperty("TransactionId", "txn-" + UUID.randomUUID());
        payment.addProperty("AmountPaid", amount);
        payment.add("PaymentOption", option);
        if (!reservation.has("Payments")) reservation.add("Payments", new JsonArray());
        reservation.getAsJsonArray("Payments").add(payment);
        JsonObject body = new JsonObject();
        body.add("invoice", invoiceJson(b, reservation));
        body.addProperty("is_payment_added", true);
        body.add("transaction_id", payment.get("TransactionId"));
        return b.ok(body);
    }

    /** POST api/Invoices/RemovePayment: takes the membership payment TransactionId off the invoice
     *  InvoiceId and gives its amount back to the membership's balance. */
    static MockResponse removePayment(Backend b, Call c) {
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject reservation = request.has("InvoiceId") ? b.find("reservations", "InvoiceId", request.get("InvoiceId").getAsString()) : null;
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId)) return errorBody(b, 404, "Invoice not found.");
        JsonObject payment = null;
        for (JsonElement p : reservation.has("Payments") ? reservation.getAsJsonArray("Payments") : new JsonArray()) {
            if (request.has("TransactionId") && p.getAsJsonObject().get("TransactionId").getAsString().equals(request.get("TransactionId").getAsString())) payment = p.getAsJsonObject();
        }
        if (payment == null) return errorBody(b, 404, "Payment not found.");
        reservation.getAsJsonArray("Payments").remove(payment);
        JsonObject membership = membership(b, c.session.guestId, payment.getAsJsonObject("PaymentOption").get("Id").getAsString());
        membership.addProperty("MembershipBalance", String.format(Locale.ENGLISH, "%.2f", membership.get("MembershipBalance").getAsDouble() + payment.get("AmountPaid").getAsDouble()));
        JsonObject body = new JsonObject();
        body.addProperty("IsPaymentRemoved", true);
        body.add("Invoice", invoiceJson(b, reservation));
        return b.ok(body);
    }

    /** The guest's membership with the id, or null. */
    private static JsonObject membership(Backend b, String guestId, String id) {
        for (JsonElement g : b.data.getAsJsonArray("guests")) {
            JsonObject profile = g.getAsJsonObject().getAsJsonObject("profile");
            if (!profile.get("id").getAsString().equals(guestId) || !profile.has("memberships")) continue;
            for (JsonElement m : profile.getAsJsonArray("memberships")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The invoice of a reservation: its services at their times with the therapist, priced from
     *  the catalog less the campaign's percent; what is left after payments (cards and memberships) is Final, and it is
     *  closed (Status 4) once nothing is left. */
    static JsonObject invoiceJson(Backend b, JsonObject reservation) {
        JsonArray services = new JsonArray();
        double total = 0;
        for (JsonElement s : slotBookings(b, reservation).get(0).getAsJsonObject().getAsJsonArray("Services")) {
            JsonObject item = new JsonObject();
            item.add("AppointmentService", s);
            services.add(item);
            total += s.getAsJsonObject().getAsJsonObject("Price").get("Final").getAsDouble();
        }
        double discount = reservation.has("CampaignCode") ? Math.round(total * b.find("campaigns", "Code", reservation.get("CampaignCode").getAsString()).get("Percent").getAsDouble()) / 100.0 : 0;
        double paid = reservation.has("Paid") ? reservation.get("Paid").getAsDouble() : 0;
        for (JsonElement p : reservation.has("Payments") ? reservation.getAsJsonArray("Payments") : new JsonArray()) paid += p.getAsJsonObject().get("AmountPaid").getAsDouble();
        double due = Math.max(0, total - discount - paid);
        JsonObject invoice = new JsonObject();
        invoice.add("Id", reservation.get("InvoiceId"));
        for (String key : new String[]{"ReservationId", "CenterId", "GuestId", "AppointmentGroupId"}) invoice.add(key, reservation.get(key));
        JsonObject price = new JsonObject();
        price.addProperty("Sales", total);
        price.addProperty("Discount", discount);
        price.addProperty("Tax", 0.0);
        price.addProperty("Final", due);
        invoice.add("Price", price);
        invoice.addProperty("Status", due > 0 ? 0 : 4);
        invoice.add("InvoiceServices", services);
        if (reservation.has("Payments")) invoice.add("Payments", reservation.get("Payments"));
        return invoice;
    }

    /** POST api/Catalog/Appointments/ConfirmReservation: the guest's held reservation becomes an
     *  appointment (with its group id); a reservation that is gone is refused (404). */
    static MockResponse confirm(Backend b, Call c) {
        ConfirmBookingRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), ConfirmBookingRequest.class);
        JsonObject reservation = request.getReservationId() == null ? null : b.find("reservations", "ReservationId", request.getReservationId());
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId)) {
            ConfirmBookingResponse response = new ConfirmBookingResponse();
            response.setError(error(404, "Reservation not found."));
            return b.json(404, response);
        }
        if (!reservation.has("AppointmentGroupId")) reservation.addProperty("AppointmentGroupId", "apg-" + UUID.randomUUID());
        reservation.addProperty("Status", "Confirmed");
        JsonObject appointment = new JsonObject();
        appointment.add("appointment_group_id", reservation.get("AppointmentGroupId"));
        appointment.add("guestId", reservation.get("GuestId"));
        appointment.add("centerId", reservation.get("CenterId"));
        appointment.add("serviceId", reservation.getAsJsonArray("ServiceIds").get(0));
        appointment.add("start_time", reservation.get("Start"));
        appointment.add("therapistId", reservation.get("TherapistId"));
        appointment.addProperty("status", AppointmentStatus.NEW.getValue());
        b.data.getAsJsonArray("appointments").add(appointment);
        JsonObject body = new JsonObject();
        body.addProperty("IsConfirmed", true);
        body.add("ReservationId", reservation.get("ReservationId"));
        body.add("ConfirmationId", reservation.get("AppointmentGroupId"));
        body.add("ConfirmedBookings", slotBookings(b, reservation));
        return b.ok(b.gson.fromJson(body, ConfirmBookingResponse.class));
    }

    /** POST v1/bookings/{id}/slots/confirm: moves the guest's booked appointment of the invoice {id}
     *  to the time and therapist of the guest's held reservation (ReservationId) and releases the
     *  hold; the booking's old time is free again. Another guest's (or an unknown or cancelled)
     *  booking is not found (404); a reservation that is unknown or no longer held is refused. */
    static MockResponse reschedule(Backend b, Call c) {
        ConfirmBookingRequest request = b.gson.fromJson(c.request.getBody().readUtf8(), ConfirmBookingRequest.class);
        String invoiceId = c.path.get("id");
        JsonObject booked = b.find("reservations", "InvoiceId", invoiceId), appointment = null;
        for (JsonElement e : b.data.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if ((a.has("invoiceId") && a.get("invoiceId").getAsString().equals(invoiceId)) || (booked != null && booked.has("AppointmentGroupId")
                    && a.get("appointment_group_id").getAsString().equals(booked.get("AppointmentGroupId").getAsString()))) appointment = a;
        }
        ConfirmSlotResponseModel response = new ConfirmSlotResponseModel();
        if (appointment == null || !appointment.get("guestId").getAsString().equals(c.session.guestId)
                || appointment.get("status").getAsInt() == AppointmentStatus.CANCELLED.getValue()) {
            response.setError(error(404, "Booking not found."));
            return b.json(404, response);
        }
        JsonObject hold = request.getReservationId() == null ? null : b.find("reservations", "ReservationId", request.getReservationId());
        if (hold == null || !hold.get("GuestId").getAsString().equals(c.session.guestId) || !"Reserved".equals(hold.get("Status").getAsString())) {
            response.setIsConfirmed(false);
            response.setError(error(409, "The reserved time is no longer held."));
            return b.ok(response);
        }
        if (booked == null) {
            // A booking with no reservation yet (seed) takes the hold's services at its invoice.
            booked = hold.deepCopy();
            booked.addProperty("InvoiceId", invoiceId);
            booked.addProperty("Status", "Confirmed");
            booked.add("AppointmentGroupId", appointment.get("appointment_group_id"));
            b.data.getAsJsonArray("reservations").add(booked);
        }
        for (String key : new String[]{"Start", "End", "TherapistId"}) booked.add(key, hold.get(key));
        b.data.getAsJsonArray("reservations").remove(hold);
        appointment.add("start_time", hold.get("Start"));
        appointment.add("therapistId", hold.get("TherapistId"));
        response.setIsConfirmed(true);
        response.setGroupInvoiceId(invoiceId);
        return b.ok(response);
    }

    /** POST api/Catalog/Appointments/{ReservationId}/CancelReservation: drops the guest's held
     *  reservation, freeing its time; a confirmed appointment is not cancelled here. */
    static MockResponse cancel(Backend b, Call c) {
        JsonObject reservation = b.find("reservations", "ReservationId", c.path.get("ReservationId"));
        CancelReservationResponse response = new CancelReservationResponse();
        response.setReservationId(c.path.get("ReservationId"));
        if (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId) || !"Reserved".equals(reservation.get("Status").getAsString())) {
            response.setIsCancelled(false);
            response.setError(error(404, "Reservation not found."));
            return b.json(404, response);
        }
        b.data.getAsJsonArray("reservations").remove(reservation);
        response.setIsCancelled(true);
        return b.ok(response);
    }

    /** The services (ids, total minutes) and requested therapist of the first slot booking. */
    private static final class Booking {
        final List<String> serviceIds = new ArrayList<>();
        int minutes;
        String therapistId;
    }

    private static Booking booking(Backend b, List<SlotBooking> slotBookings) {
        if (slotBookings == null || slotBookings.isEmpty() || slotBookings.get(0).getServices() == null) return null;
        Booking booking = new Booking();
        for (AppointmentService service : slotBookings.get(0).getServices()) {
            JsonObject item = service.getService() == null ? null : item(b, service.getService().getId());
            if (item == null) return null;
            booking.serviceIds.add(item.get("Id").getAsString());
            booking.minutes += item.get("Duration").getAsInt();
            if (service.getRequestedTherapist() != null) booking.therapistId = service.getRequestedTherapist().getId();
        }
        return booking.serviceIds.isEmpty() ? null : booking;
    }

    /** The center's therapists (only the given one, when not null) who do all the services. */
    private static List<JsonObject> eligible(Backend b, String centerId, List<String> serviceIds, String therapistId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("therapists")) {
            JsonObject therapist = e.getAsJsonObject();
            if (!therapist.get("BaseCenterId").getAsString().equals(centerId)
                    || (therapistId != null && !therapist.get("Id").getAsString().equals(therapistId))) continue;
            List<String> does = new ArrayList<>();
            therapist.getAsJsonArray("ServiceIds").forEach(id -> does.add(id.getAsString()));
            boolean all = true;
            for (String id : serviceIds) all &= does.contains(parentId(b, id));
            if (all) found.add(therapist);
        }
        return found;
    }

    /** Start times on the day at which the therapist is free for the minutes within both hours. */
    private static List<LocalDateTime> freeStarts(Backend b, JsonObject center, JsonObject therapist, LocalDate day, int minutes) {
        List<LocalDateTime> starts = new ArrayList<>();
        LocalTime[] centerHours = hours(center.getAsJsonArray("working_hours"), day), therapistHours = hours(therapist.getAsJsonArray("WorkingHours"), day);
        if (centerHours == null || therapistHours == null) return starts;
        int interval = b.data.getAsJsonObject("settings").getAsJsonObject("bookingwizard").get("interval").getAsInt();
        LocalDateTime open = day.atTime(centerHours[0].isAfter(therapistHours[0]) ? centerHours[0] : therapistHours[0]);
        LocalDateTime close = day.atTime(centerHours[1].isBefore(therapistHours[1]) ? centerHours[1] : therapistHours[1]);
        for (LocalDateTime start = open; !start.plusMinutes(minutes).isAfter(close); start = start.plusMinutes(interval)) {
            if (start.isAfter(LocalDateTime.now()) && free(b, therapist.get("Id").getAsString(), start, start.plusMinutes(minutes))) starts.add(start);
        }
        return starts;
    }

    private static boolean free(Backend b, String therapistId, LocalDateTime start, LocalDateTime end) {
        for (JsonElement e : b.data.getAsJsonArray("reservations")) {
            JsonObject taken = e.getAsJsonObject();
            if (taken.get("TherapistId").getAsString().equals(therapistId)
                    && start.isBefore(LocalDateTime.parse(taken.get("End").getAsString(), TIME))
                    && LocalDateTime.parse(taken.get("Start").getAsString(), TIME).isBefore(end)) return false;
        }
        return true;
    }

    /** Opening and closing time on the day (day_of_week 1 = Monday ... 7 = Sunday), or null. */
    private static LocalTime[] hours(JsonArray workingHours, LocalDate day) {
        for (JsonElement e : workingHours) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("day_of_week").getAsInt() == day.getDayOfWeek().getValue()) {
                return new LocalTime[]{LocalTime.parse(h.get("start_time").getAsString()), LocalTime.parse(h.get("end_time").getAsString())};
            }
        }
        return null;
    }

    /** The reservation as the app's slot bookings: the guest, the therapist and each service with
     *  its times and catalog price, back to back from the start. */
    private static JsonArray slotBookings(Backend b, JsonObject reservation) {
        JsonObject therapist = b.find("therapists", "Id", reservation.get("TherapistId").getAsString()).deepCopy();
        therapist.remove("WorkingHours");
        therapist.remove("ServiceIds");
        JsonArray services = new JsonArray();
        LocalDateTime start = LocalDateTime.parse(reservation.get("Start").getAsString(), TIME);
        for (JsonElement id : reservation.getAsJsonArray("ServiceIds")) {
            JsonObject item = item(b, id.getAsString());
            JsonObject service = new JsonObject(), catalog = new JsonObject();
            catalog.add("Id", item.get("Id"));
            catalog.add("Name", item.get("Name"));
            catalog.add("Duration", item.get("Duration"));
            service.add("Service", catalog);
            service.add("Price", item.get("Price"));
            service.add("RequestedTherapist", therapist);
            service.add("AppointmentId", reservation.get("AppointmentId"));
            service.addProperty("StartTime", TIME.format(start));
            start = start.plusMinutes(item.get("Duration").getAsInt());
            service.addProperty("EndTime", TIME.format(start));
            services.add(service);
        }
        JsonObject booking = new JsonObject();
        booking.add("GuestId", reservation.get("GuestId"));
        booking.add("AppointmentGroupId", reservation.get("AppointmentGroupId"));
        booking.add("TherapistId", reservation.get("TherapistId"));
        booking.add("Services", services);
        JsonArray bookings = new JsonArray();
        bookings.add(booking);
        return bookings;
    }

    /** A seed service, or a variant or add-on of one, with the given id; null if none. */
    private static JsonObject item(Backend b, String id) {
        for (JsonElement e : b.data.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (service.get("Id").getAsString().equals(id)) return service;
            for (String key : new String[]{"Variants", "AddOns"}) {
                for (JsonElement v : service.has(key) ? service.getAsJsonArray(key) : new JsonArray()) {
                    if (v.getAsJsonObject().get("Id").getAsString().equals(id)) return v.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The service a variant belongs to (a service is its own). */
    private static String parentId(Backend b, String id) {
        for (JsonElement e : b.data.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            for (JsonElement v : service.has("Variants") ? service.getAsJsonArray("Variants") : new JsonArray()) {
                if (v.getAsJsonObject().get("Id").getAsString().equals(id)) return service.get("Id").getAsString();
            }
        }
        return id;
    }

    static MockResponse errorBody(Backend b, int code, String message) {
        JsonObject body = new JsonObject();
        body.add("Error", b.gson.toJsonTree(error(code, message)));
        return b.json(code, body);
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }
}
