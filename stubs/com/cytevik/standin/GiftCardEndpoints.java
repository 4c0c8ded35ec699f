// Stand-in for the app's backend (not the real server): gift cards. Amounts, custom amount and
// occasions come from the seed; a gift-card invoice is priced from its amounts and held unpaid until
// a payment in full marks it paid ("Paid") and issues and mails its cards (outbox); SendMail mails them again. Guests' cards,
// balance, and applying or unapplying a card to an invoice work on the same state.
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.giftcard.Amount;
import com.cytevik.customer.models.giftcard.GetGiftCardOccasions;
import com.cytevik.customer.models.giftcard.GiftCard;
import com.cytevik.customer.models.giftcard.GiftCardAmounts;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.GiftCardInvoiceRequest;
import com.cytevik.customer.models.giftcard.GiftCardResponse;
import com.cytevik.customer.models.giftcard.GiftCardSendMailResponse;
import com.cytevik.customer.models.invoice.CancelInvoiceResponse;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class GiftCardEndpoints {
    private GiftCardEndpoints() {}

    static void register(Backend b) {
        b.route("GET", "api/Catalog/GiftCards/Amounts", Access.APP, c -> amounts(b, c));
        b.route("GET", "api/Catalog/GiftCards/CustomAmount", Access.APP, c -> customAmount(b, c));
        b.route("GET", "api/Catalog/GiftCards/Occasions", Access.APP, c -> occasions(b, c));
        b.route("POST", "api/Catalog/Invoices/GiftCard", Access.GUEST, c -> createInvoice(b, c));
        b.route("POST", "api/Catalog/Invoices/GiftCard/{InvoiceId}/SendMail", Access.GUEST, c -> sendMail(b, c));
        b.route("POST", "api/catalog/invoices/{InvoiceId}/Cancel", Access.GUEST, c -> cancel(b, c));
        b.route("GET", "api/Catalog/Guests/GiftCards", Access.GUEST, c -> guestCards(b, c));
        b.route("GET", "v1/giftcards/{giftcard_number}/balance", Access.GUEST, c -> balance(b, c));
        b.route("POST", "api/Invoices/ApplyGiftCard", Access.GUEST, c -> apply(b, c));
        b.route("POST", "api/Invoices/UnapplyGiftCard", Access.GUEST, c -> unapply(b, c));
    }

    /** GET api/Catalog/GiftCards/Amounts?center_id=: the gift-card templates sold at the center. */
    static MockResponse amounts(Backend b, Call c) {
        GiftCardAmounts response = new GiftCardAmounts();
        List<Amount> amounts = new ArrayList<>();
        for (JsonElement e : giftCards(b).getAsJsonArray("templates")) {
            if (e.getAsJsonObject().getAsJsonArray("centers").toString().contains('"' + c.query("center_id") + '"')) {
                amounts.add(b.gson.fromJson(e, Amount.class));
            }
        }
        response.setAmounts(amounts);
        return b.ok(response);
    }

    /** GET api/Catalog/GiftCards/CustomAmount?center_id=&amount=: a custom-value card, within the
     *  seed's limits. */
    static MockResponse customAmount(Backend b, Call c) {
        GiftCardCustomAmountResponse response = new GiftCardCustomAmountResponse();
        JsonObject custom = giftCards(b).getAsJsonObject("custom");
        double value;
        try {
            value = Double.parseDouble(c.query("amount"));
        } catch (RuntimeException e) {
            value = -1;
        }
        if (value < custom.get("min").getAsDouble() || value > custom.get("max").getAsDouble()) {
            response.setError(error(400, "The amount must be between " + custom.get("min") + " and " + custom.get("max") + "."));
            return b.json(400, response);
        }
        Amount amount = new Amount();
        amount.setTemplateId(custom.get("template_id").getAsString());
        amount.setValue(value);
        amount.setPrice(value);
        response.setAmount(amount);
        return b.ok(response);
    }

    /** GET api/Catalog/GiftCards/Occasions. */
    static MockResponse occasions(Backend b, Call c) {
        return b.ok(b.gson.fromJson(giftCards(b), GetGiftCardOccasions.class));
    }

    /** POST api/Catalog/Invoices/GiftCard: an unpaid invoice priced from the templates (or the
     *  custom limits); each amount needs a recipient name and email. */
    static MockResponse createInvoice(Backend b, Call c) {
        CheckoutResponseModel response = new CheckoutResponseModel();
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        GiftCardInvoiceRequest parsed = b.gson.fromJson(request, GiftCardInvoiceRequest.class);
        JsonArray amounts = request.getAsJsonArray("gift_card_amounts");
        if (!c.session.guestId.equals(parsed.getUserId()) || amounts == null || amounts.size() == 0) {
            response.setError(error(400, "The invoice needs the signed-in guest and at least one gift card."));
            return b.json(400, response);
        }
        double total = 0;
        for (JsonElement e : amounts) {
            JsonObject amount = e.getAsJsonObject();
            JsonObject recipient = amount.getAsJsonObject("recipient");
            if (recipient == null || !recipient.has("guest_fullname") || !recipient.has("guest_email")) {
                response.setError(error(400, "Each gift card needs a recipient."));
                return b.json(400, response);
            }
            total += price(b, amount.get("template_id").getAsString(), amount.get("amount").getAsDouble());
        }
        JsonArray invoices = list(b, "giftCardInvoices");
        JsonObject invoice = new JsonObject();
        invoice.addProperty("Id", "gci-" + (invoices.size() + 1));
        invoice.addProperty("InvoiceNumber", "GC" + (1001 + invoices.size()));
        invoice.addProperty("GuestId", c.session.guestId);
        invoice.addProperty("CenterId", parsed.getCenterId());
        invoice.addProperty("Status", 0);
        invoice.addProperty("total", total);
        invoice.addProperty("paid", 0.0);
        invoice.add("amounts", amounts);
        invoice.add("redemptions", new JsonArray());
        JsonObject price = new JsonObject();
        price.addProperty("Final", total);
        invoice.add("Price", price);
        invoices.add(invoice);
        String id = invoice.get("Id").getAsString();
        // Its own literal route, so it wins over the reservations' ProcessPayment route.
        b.route("POST", "api/Catalog/Invoices/" + id + "/ProcessPayment", Access.GUEST, p -> pay(b, p, id));
        b.route("GET", "api/Catalog/Invoices/" + id, Access.GUEST, g -> read(b, g, id));
        response.setInvoice(b.gson.fromJson(invoice, Invoice.class));
        return b.ok(response);
    }

    /** POST api/Catalog/Invoices/GiftCard/{InvoiceId}/SendMail: once the invoice is paid, issues
     *  its cards (once) and mails each recipient; an unpaid one is refused. */
    static MockResponse sendMail(Backend b, Call c) {
        GiftCardSendMailResponse response = new GiftCardSendMailResponse();
        JsonObject invoice = invoice(b, c, c.path.get("InvoiceId"));
        if (invoice == null || !"Paid".equals(text(invoice, "payment"))) {
            response.setMailSentSuccess(false);
            response.setError(error(400, invoice == null ? "Invoice not found." : "The invoice is not paid."));
            return b.json(400, response);
        }
        if (!invoice.has("cards")) {
            JsonArray cards = new JsonArray();
            for (JsonElement e : invoice.getAsJsonArray("amounts")) {
                JsonObject card = new JsonObject();
                card.addProperty("GiftCardCode", "GC-" + (5000 + list(b, "giftCards").size() + 1));
                card.addProperty("InvoiceId", invoice.get("Id").getAsString());
                card.addProperty("GiftCardValue", e.getAsJsonObject().get("amount").getAsDouble());
                card.addProperty("CardBalance", e.getAsJsonObject().get("amount").getAsDouble());
                card.addProperty("RecipientEmail", e.getAsJsonObject().getAsJsonObject("recipient").get("guest_email").getAsString());
                card.addProperty("buyerId", c.session.guestId);
                list(b, "giftCards").add(card);
                cards.add(card.get("GiftCardCode"));
            }
            invoice.add("cards", cards);
        }
        for (JsonElement code : invoice.getAsJsonArray("cards")) mail(b, card(b, code.getAsString()));
        response.setMailSentSuccess(true);
        response.setInvoice(b.gson.fromJson(invoice, Invoice.class));
        return b.ok(response);
    }

    /** POST api/Catalog/Invoices/{InvoiceId}/ProcessPayment for a gift-card invoice: pays Amount with
     *  the guest's saved card TokenID; paid in full it closes (Status 4), is marked paid and its
     *  cards are issued and mailed. */
    static MockResponse pay(Backend b, Call c, String id) {
        JsonObject invoice = invoice(b, c, id);
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject card = null;
        for (JsonElement g : b.data.getAsJsonArray("guests")) {
            JsonObject guest = g.getAsJsonObject();
            if (!guest.getAsJsonObject("profile").get("id").getAsString().equals(c.session.guestId) || !guest.has("paymentAccounts")) continue;
            for (JsonElement a : guest.getAsJsonArray("paymentAccounts")) {
                if (request.has("TokenID") && a.getAsJsonObject().get("Id").getAsString().equals(request.get("TokenID").getAsString())) card = a.getAsJsonObject();
            }
        }
        JsonObject body = new JsonObject();
        if (invoice == null || card == null || invoice.get("Status").getAsInt() != 0) {
            body.add("Error", b.gson.toJsonTree(error(400, invoice == null ? "Invoice not found." : card == null ? "Card not found." : "The invoice is not open.")));
            return b.json(400, body);
        }
        paid(b, c, invoice, request.has("Amount") ? request.get("Amount").getAsDouble() : 0);
        body.add("Invoice", invoice);
        return b.ok(body);
    }

    /** Adds a payment (a card's or a gift card's; a negative amount takes one back) to the gift-card invoice;
     *  what is left is its Final, and paid in full it closes (Status 4), is marked paid and its cards are
     *  issued and mailed. */
    private static void paid(Backend b, Call c, JsonObject invoice, double amount) {
        invoice.addProperty("paid", invoice.get("paid").getAsDouble() + amount);
        double due = Math.max(0, invoice.get("total").getAsDouble() - invoice.get("paid").getAsDouble());
        invoice.getAsJsonObject("Price").addProperty("Final", due);
        if (due == 0 && invoice.get("Status").getAsInt() == 0) {
            invoice.addProperty("Status", 4);
            invoice.addProperty("payment", "Paid");
            c.path.put("InvoiceId", invoice.get("Id").getAsString());
            sendMail(b, c);
        }
    }

    /** GET api/Catalog/Invoices/{InvoiceId} for a gift-card invoice: the invoice with what is left to pay. */
    static MockResponse read(Backend b, Call c, String id) {
        JsonObject invoice = invoice(b, c, id);
        if (invoice == null) return BookingEndpoints.errorBody(b, 404, "Invoice not found.");
        JsonObject body = new JsonObject();
        body.add("Invoice", invoice);
        return b.ok(body);
    }

    /** POST api/catalog/invoices/{InvoiceId}/Cancel: an unpaid gift-card invoice is cancelled. */
    static MockResponse cancel(Backend b, Call c) {
        CancelInvoiceResponse response = new CancelInvoiceResponse();
        JsonObject invoice = invoice(b, c, c.path.get("InvoiceId"));
        boolean cancellable = invoice != null && !"Paid".equals(text(invoice, "payment")) && invoice.get("Status").getAsInt() == 0;
        if (cancellable) invoice.addProperty("Status", 2);
        JsonObject body = b.gson.toJsonTree(response).getAsJsonObject();
        body.addProperty("success", cancellable);
        if (!cancellable) body.add("error", b.gson.toJsonTree(error(400, "The invoice cannot be cancelled.")));
        return b.json(cancellable ? 200 : 400, body);
    }

    /** GET api/Catalog/Guests/GiftCards: the cards the signed-in guest bought. */
    static MockResponse guestCards(Backend b, Call c) {
        GiftCardResponse response = new GiftCardResponse();
        List<GiftCard> cards = new ArrayList<>();
        for (JsonElement e : list(b, "giftCards")) {
            if (c.session.guestId.equals(text(e.getAsJsonObject(), "buyerId"))) cards.add(b.gson.fromJson(e, GiftCard.class));
        }
        response.setGiftCards(cards);
        return b.ok(response);
    }

    /** GET v1/giftcards/{giftcard_number}/balance. */
    static MockResponse balance(Backend b, Call c) {
        JsonObject card = card(b, c.path.get("giftcard_number"));
        JsonObject body = new JsonObject();
        if (card == null) {
            body.addProperty("code", 404);
            body.addProperty("message", "Gift card not found.");
            return b.json(404, body);
        }
        body.addProperty("balance", card.get("CardBalance").getAsDouble());
        body.addProperty("status", card.get("CardBalance").getAsDouble() > 0 ? "Active" : "Redeemed");
        return b.ok(body);
    }

    /** POST api/Invoices/ApplyGiftCard: pays up to the card's balance and the invoice's amount
     *  left (or the asked amount) from the card. A gift-card invoice records it as a redemption; the
     *  invoice of one of the guest's reservations (BookingEndpoints.invoiceJson) adds it to the
     *  reservation's "Paid", so that invoice closes once nothing is left. A card that is unknown or
     *  empty is answered as not applied, with the Error ApplyGiftCardResponse carries. */
    static MockResponse apply(Backend b, Call c) {
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject invoice = invoice(b, c, text(request, "InvoiceId"));
        JsonObject card = card(b, text(request, "CardNumber"));
        JsonObject reservation = invoice != null ? null : b.find("reservations", "InvoiceId", text(request, "InvoiceId"));
        if (reservation != null && !reservation.get("GuestId").getAsString().equals(c.session.guestId)) reservation = null;
        JsonObject body = new JsonObject();
        if ((invoice == null && reservation == null) || card == null || card.get("CardBalance").getAsDouble() <= 0) {
            body.addProperty("IsGiftCardApplied", false);
            body.add("Error", errorEx(400, invoice == null && reservation == null ? "Invoice not found."
                    : card == null ? "Gift card not found." : "The gift card has no balance."));
            return b.ok(body);
        }
        double left = reservation != null ? BookingEndpoints.invoiceJson(b, reservation).getAsJsonObject("Price").get("Final").getAsDouble()
                : invoice.get("total").getAsDouble() - invoice.get("paid").getAsDouble();
        double amount = Math.min(card.get("CardBalance").getAsDouble(), left);
        if (request.has("Amount") && !request.get("Amount").isJsonNull()) amount = Math.min(amount, request.get("Amount").getAsDouble());
        card.addProperty("CardBalance", card.get("CardBalance").getAsDouble() - amount);
        if (reservation != null) {
            reservation.addProperty("Paid", (reservation.has("Paid") ? reservation.get("Paid").getAsDouble() : 0) + amount);
        } else {
            paid(b, c, invoice, amount);
            JsonObject redemption = new JsonObject();
            redemption.addProperty("id", invoice.get("Id").getAsString() + "-r" + (invoice.getAsJsonArray("redemptions").size() + 1));
            redemption.addProperty("card", card.get("GiftCardCode").getAsString());
            redemption.addProperty("amount", amount);
            invoice.getAsJsonArray("redemptions").add(redemption);
        }
        body.addProperty("IsGiftCardApplied", true);
        body.addProperty("amountLeftToBePaid", left - amount);
        return b.ok(body);
    }

    /** POST api/Invoices/UnapplyGiftCard: gives a redemption back to its card. */
    static MockResponse unapply(Backend b, Call c) {
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject invoice = invoice(b, c, text(request, "InvoiceId"));
        JsonObject body = new JsonObject();
        JsonArray redemptions = invoice == null ? new JsonArray() : invoice.getAsJsonArray("redemptions");
        for (int i = 0; i < redemptions.size(); i++) {
            JsonObject redemption = redemptions.get(i).getAsJsonObject();
            if (redemption.get("id").getAsString().equals(text(request, "GroupRedemptionId"))) {
                JsonObject card = card(b, redemption.get("card").getAsString());
                card.addProperty("CardBalance", card.get("CardBalance").getAsDouble() + redemption.get("amount").getAsDouble());
                paid(b, c, invoice, -redemption.get("amount").getAsDouble());
                redemptions.remove(i);
                body.addProperty("IsGiftCardUnapplied", true);
                return b.ok(body);
            }
        }
        body.addProperty("IsGiftCardUnapplied", false);
        body.add("Error", errorEx(404, "Redemption not found."));
        return b.json(404, body);
    }

    private static double price(Backend b, String templateId, double value) {
        for (JsonElement e : giftCards(b).getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("template_id").getAsString().equals(templateId)) return e.getAsJsonObject().get("price").getAsDouble();
        }
        JsonObject custom = giftCards(b).getAsJsonObject("custom");
        if (custom.get("template_id").getAsString().equals(templateId) && value >= custom.get("min").getAsDouble() && value <= custom.get("max").getAsDouble()) return value;
        throw new IllegalArgumentException("Unknown gift card template " + templateId);
    }

    private static void mail(Backend b, JsonObject card) {
        JsonObject message = new JsonObject();
        message.addProperty("to", card.get("RecipientEmail").getAsString());
        message.addProperty("code", card.get("GiftCardCode").getAsString());
        message.addProperty("text", "You have received a gift card " + card.get("GiftCardCode").getAsString() + " worth " + card.get("GiftCardValue").getAsDouble() + ".");
        list(b, "outbox").add(message);
    }

    /** The signed-in guest's gift-card invoice with that id, or null. */
    private static JsonObject invoice(Backend b, Call c, String id) {
        for (JsonElement e : list(b, "giftCardInvoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (invoice.get("Id").getAsString().equals(id) && c.session.guestId.equals(text(invoice, "GuestId"))) return invoice;
        }
        return null;
    }

    private static JsonObject card(Backend b, String code) {
        for (JsonElement e : list(b, "giftCards")) {
            if (e.getAsJsonObject().get("GiftCardCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject giftCards(Backend b) {
        return b.data.getAsJsonObject("giftCardCatalog");
    }

    private static JsonArray list(Backend b, String name) {
        if (!b.data.has(name)) b.data.add(name, new JsonArray());
        return b.data.getAsJsonArray(name);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }

    private static JsonObject errorEx(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", code);
        error.addProperty("Message", message);
        return error;
    }
}
