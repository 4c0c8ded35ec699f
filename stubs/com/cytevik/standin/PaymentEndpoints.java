// Stand-in for the app's backend (not the real server): paying an invoice with a new card and the
// auto-pay authorization of an invoice. Initialize payment opens a transaction for the guest's
// invoice (a reservation's, a prepaid card's or a fitness one, see BookingEndpoints) and answers the URL of the card-payment gateway's
// hosted payment page. That gateway can't be had here and is not rebuilt: a plain page on its own
// loopback server (one per process) stands for it, a form for the card, and its submit records the
// payment on the invoice and sends the browser on to the transaction's ReDirectURL. Authorize and
// release set the invoice's auto-pay authorization in the guest's "autoPayAuthorizations".
package com.cytevik.standin;

import com.cytevik.customer.models.enums.AutoPayStatus;
import com.cytevik.customer.models.enums.AvsSourceType;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

final class PaymentEndpoints {
    private PaymentEndpoints() {}

    /** An open transaction of the hosted page: its backend, invoice and amount, where to go after. */
    private static final class Transaction {
        Backend backend; JsonObject reservation, fitness; double amount; String redirect;
    }

    private static final Map<String, Transaction> transactions = new HashMap<>();
    private static MockWebServer gateway;

    static void register(Backend b) {
        b.route("POST", "api/Catalog/Payments/Invoice/IntializePayment", Access.GUEST, c -> initializePayment(b, c));
        b.route("POST", "api/Payments/v1/invoices/{id}/payments/authorize", Access.GUEST, c -> authorize(b, c));
        b.route("POST", "api/Payments/v1/invoices/{id}/payments/release", Access.GUEST, c -> release(b, c));
        b.route("POST", "api/Invoices/{InvoiceId}/Process", Access.GUEST, c -> process(b, c));
        b.route("POST", "v1/Invoices/{InvoiceId}/payments/Process", Access.GUEST, c -> process(b, c));
    }

    /** POST api/Catalog/Payments/Invoice/IntializePayment: a transaction for TransactionAmount (up
     *  to what is due) of the guest's open invoice; with the address checked by the app (AvsSource
     *  client) a billing address and zip are needed. Answers the hosted page's URL. */
    static MockResponse initializePayment(Backend b, Call c) {
        JsonObject request = b.gson.fromJson(c.request.getBody().readUtf8(), JsonObject.class);
        JsonObject details = request.getAsJsonObject("transactionDetails"), billing = request.getAsJsonObject("billingInfo");
        String invoiceId = details != null && details.has("InvoiceId") ? details.get("InvoiceId").getAsString() : "";
        JsonObject reservation = b.find("reservations", "InvoiceId", invoiceId);
        if (reservation == null && b.data.has("invoices")) reservation = b.find("invoices", "Id", invoiceId);
        JsonObject fitness = FitnessEndpoints.guestInvoice(b, invoiceId, c.session.guestId);
        if (fitness == null && (reservation == null || !reservation.get("GuestId").getAsString().equals(c.session.guestId))) return BookingEndpoints.errorBody(b, 404, "Invoice not found.");
        double due = fitness != null ? FitnessEndpoints.checkout(fitness).getInvoice().getPrice().getFinal() : reservation.has("Price") ? reservation.getAsJsonObject("Price").get("Final").getAsDouble() - (reservation.has("Paid") ? reservation.get("Paid").getAsDouble() : 0)
                : BookingEndpoints.invoiceJson(b, reservation).getAsJsonObject("Price").get("Final").getAsDouble();
        double amount = request.has("paymentDetails") && request.getAsJsonObject("paymentDetails").has("TransactionAmount")
                ? request.getAsJsonObject("paymentDetails").get("TransactionAmount").getAsDouble() : due;
        if (amount <= 0 || amount > due) return BookingEndpoints.errorBody(b, 400, "Nothing to pay of that amount.");
        boolean client = !request.has("AvsSource") || request.get("AvsSource").getAsInt() == AvsSourceType.client.getValue();
        if (client && (billing == null || !billing.has("Address") || !billing.has("Zip"))) return BookingEndpoints.errorBody(b, 400, "A billing address is needed.");
        Transaction transaction = new Transaction();
        transaction.backend = b;
        transaction.reservation = reservation;
        transaction.fitness = fitness;
        transaction.amount = amount;
        transaction.redirect = details.has("ReDirectURL") ? details.get("ReDirectURL").getAsString() : null;
        String id = "txn-" + UUID.randomUUID();
        synchronized (PaymentEndpoints.class) {
            transactions.put(id, transaction);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("HostedPaymentURL", gatewayUrl() + "hosted/" + id);
        body.addProperty("TransactionId", id);
        body.addProperty("InvoiceTransactionId", invoiceId);
        return b.ok(body);
    }

    /** The stand-in gateway's base URL, starting it the first time. */
    private static synchronized String gatewayUrl() {
        if (gateway == null) {
            gateway = new MockWebServer();
            gateway.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) { return hostedPage(request); }
            });
            try {
                gateway.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return "http://127.0.0.1:" + gateway.getPort() + "/";
    }

    /** GET hosted/{id}: the card form. POST hosted/{id} (card_number, expiry MM/YY): a card number of
     *  13 to 19 digits that has not expired pays the amount once; the browser goes on to ReDirectURL
     *  (when given) with the transaction and its status. Anything else shows the form again with the
     *  reason. */
    private static MockResponse hostedPage(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Transaction t;
        synchronized (PaymentEndpoints.class) {
            t = url.pathSize() == 2 && url.pathSegments().get(0).equals("hosted") ? transactions.remove(url.pathSegments().get(1)) : null;
        }
        if (t == null) return new MockResponse().setResponseCode(404).setBody("No such payment.");
        String refused = null;
        if (request.getMethod().equals("POST")) {
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            String number = form.queryParameter("card_number"), expiry = form.queryParameter("expiry");
            java.time.YearMonth now = java.time.YearMonth.now();
            refused = number == null || !number.matches("\\d{13,19}") ? "Enter the card number."
                    : expiry == null || !expiry.matches("\\d\\d/\\d\\d") ? "Enter the expiry as MM/YY."
                    : java.time.YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2))).isBefore(now) ? "The card has expired." : null;
            if (refused == null) {
                synchronized (t.backend) {
                    if (t.fitness != null) FitnessEndpoints.pay(t.fitness, t.amount);
                    else t.reservation.addProperty("Paid", (t.reservation.has("Paid") ? t.reservation.get("Paid").getAsDouble() : 0) + t.amount);
                }
                if (t.redirect == null) return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>Payment received.</body></html>");
                return new MockResponse().setResponseCode(302).setHeader("Location", t.redirect + "?TransactionId=" + url.pathSegments().get(1) + "&Status=Approved");
            }
        }
        synchronized (PaymentEndpoints.class) {
            transactions.put(url.pathSegments().get(1), t);
        }
        String page = "<html><body><form method=\"post\"><p>Pay " + String.format(java.util.Locale.ENGLISH, "%.2f", t.amount) + "</p>"
                + (refused == null ? "" : "<p>" + refused + "</p>")
                + "<input name=\"card_number\"><input name=\"expiry\" placeholder=\"MM/YY\"><button>Pay</button></form></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    /** POST api/Payments/v1/invoices/{id}/payments/authorize: authorizes the invoice's amount on the
     *  guest's auto-pay card; needs auto-pay on with a card and no live authorization. */
    static MockResponse authorize(Backend b, Call c) {
        JsonObject guest = guest(b, c.session.guestId), authorization = authorization(guest, c.path.get("id"));
        if (authorization == null) return BookingEndpoints.errorBody(b, 404, "Invoice not found.");
        JsonObject autoPay = guest.getAsJsonObject("autoPay");
        if (autoPay == null || !autoPay.has("prefered_payment_account_id")) return BookingEndpoints.errorBody(b, 400, "Auto-pay is not set up.");
        if (authorization.get("authorization_status").getAsInt() == AutoPayStatus.AUTHSUCCESS.getValue()) return BookingEndpoints.errorBody(b, 400, "The invoice is already authorized.");
        authorization.addProperty("authorization_status", AutoPayStatus.AUTHSUCCESS.getValue());
        JsonObject info = new JsonObject();
        info.add("AuthorizedAmount", authorization.get("amount"));
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("payment_info", info);
        return b.ok(body);
    }

    /** POST api/Payments/v1/invoices/{id}/payments/release: releases the invoice's live auto-pay
     *  authorization. */
    static MockResponse release(Backend b, Call c) {
        JsonObject authorization = authorization(guest(b, c.session.guestId), c.path.get("id"));
        if (authorization == null || authorization.get("authorization_status").getAsInt() != AutoPayStatus.AUTHSUCCESS.getValue()) {
            return BookingEndpoints.errorBody(b, 400, "No authorization to release.");
        }
        authorization.addProperty("authorization_status", AutoPayStatus.RELEASED.getValue());
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return b.ok(body);
    }

    /** POST api/Invoices/{InvoiceId}/Process and v1/Invoices/{InvoiceId}/payments/Process: prices
     *  the guest's invoice (a reservation's, or one with an auto-pay authorization). */
    static MockResponse process(Backend b, Call c) {
        String id = c.path.get("InvoiceId");
        JsonObject reservation = b.find("reservations", "InvoiceId", id);
        boolean own = reservation != null ? reservation.get("GuestId").getAsString().equals(c.session.guestId)
                : authorization(guest(b, c.session.guestId), id) != null;
        if (!own) return BookingEndpoints.errorBody(b, 404, "Invoice not found.");
        JsonObject body = new JsonObject();
        body.addProperty("Success", true);
        return b.ok(body);
    }

    static JsonObject guest(Backend b, String guestId) {
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (e.getAsJsonObject().getAsJsonObject("profile").get("id").getAsString().equals(guestId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The guest's auto-pay authorization record of the invoice, or null. */
    static JsonObject authorization(JsonObject guest, String invoiceId) {
        if (guest == null || !guest.has("autoPayAuthorizations")) return null;
        for (JsonElement e : guest.getAsJsonArray("autoPayAuthorizations")) {
            if (e.getAsJsonObject().get("invoice_id").getAsString().equals(invoiceId)) return e.getAsJsonObject();
        }
        return null;
    }
}
