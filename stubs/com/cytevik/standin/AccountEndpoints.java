// Stand-in for the app's backend (not the real server): the guest's account (CustomerApi updateGuest,
// getLoyaltySummary, getMembershipBalance, getCardReaders; CustomerApi/CytevikApi getPaymentAccounts
// and CytevikApi removeCreditCard), each built from the seed state of the signed-in guest.
package com.cytevik.standin;

import com.cytevik.customer.models.LoyaltyProgSummaryResponse;
import com.cytevik.customer.models.LoyaltySummaryModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.membership.Balance;
import com.cytevik.customer.models.membership.MembershipBalanceResponse;
import com.cytevik.customer.models.payment.CardReader;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.models.payment.RemoveCreditCardOnFileResponse;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class AccountEndpoints {
    private AccountEndpoints() {}

    static void register(Backend b) {
        b.route("POST", "api/Catalog/Guests/Update", Access.GUEST, c -> updateGuest(b, c));
        b.route("GET", "api/Catalog/Guests/LoyaltyPrograms/Summary", Access.GUEST, c -> loyaltySummary(b, c));
        b.route("GET", "api/Catalog/Guests/Memberships/{UserMembershipId}", Access.GUEST, c -> membershipBalance(b, c));
        b.route("GET", "api/Catalog/Payments/Guest/PaymentAccounts", Access.GUEST, c -> paymentAccounts(b, c));
        b.route("DELETE", "v1/guests/{guest_id}/accounts/{account_id}", Access.GUEST, c -> removeCard(b, c));
        b.route("GET", "api/Catalog/Payments/CardReaders", Access.APP, c -> cardReaders(b, c));
    }

    /** POST api/Catalog/Guests/Update: writes the given fields of the signed-in guest's profile,
     *  unless the guest settings' required fields would be left empty (IgnoreGuestSettings skips
     *  that check). Another guest's id is refused. */
    static MockResponse updateGuest(Backend b, Call c) {
        JsonObject request = JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
        JsonObject changes = request.getAsJsonObject("Guest");
        if (changes == null || (changes.has("id") && !c.session.guestId.equals(changes.get("id").getAsString()))) {
            return b.message(400, "The guest is not the signed-in guest.");
        }
        JsonObject profile = guest(b, c.session.guestId).getAsJsonObject("profile");
        JsonObject updated = profile.deepCopy();
        for (Map.Entry<String, JsonElement> field : changes.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("memberships") && !field.getValue().isJsonNull()) {
                updated.add(field.getKey(), field.getValue());
            }
        }
        boolean valid = true;
        if (!request.has("IgnoreGuestSettings") || !request.get("IgnoreGuestSettings").getAsBoolean()) {
            for (JsonElement field : b.data.getAsJsonObject("settings").getAsJsonObject("guest").getAsJsonArray("required_fields")) {
                String value = field.getAsString().equals("MobilePhone") ? text(updated, "GuestPhone") : text(updated, field.getAsString());
                valid &= value != null && !value.trim().isEmpty();
            }
        }
        if (valid) {
            for (Map.Entry<String, JsonElement> field : updated.entrySet()) profile.add(field.getKey(), field.getValue());
        }
        // GuestUpdateResponse has no setter: its one key.
        JsonObject body = new JsonObject();
        body.addProperty("Success", valid);
        return b.ok(body);
    }

    /** GET api/Catalog/Guests/LoyaltyPrograms/Summary: the guest's points and their value, the
     *  tier, and what is left to spend by the next anniversary of enrolment to keep the tier. */
    static MockResponse loyaltySummary(Backend b, Call c) {
        LoyaltyProgSummaryResponse response = new LoyaltyProgSummaryResponse();
        JsonObject loyalty = guest(b, c.session.guestId).getAsJsonObject("loyalty");
        if (loyalty == null) {
            response.setError(error(404, "The guest is not enrolled in the loyalty program."));
            return b.json(404, response);
        }
        JsonObject program = b.data.getAsJsonObject("loyaltyProgram");
        String tierName = loyalty.get("tier").getAsString();
        int maintain = 0;
        for (JsonElement tier : program.getAsJsonArray("tiers")) {
            if (tier.getAsJsonObject().get("name").getAsString().equals(tierName)) maintain = tier.getAsJsonObject().get("maintainSpend").getAsInt();
        }
        int points = loyalty.get("points").getAsInt(), spent = loyalty.get("spentInTier").getAsInt();
        String enrolled = loyalty.get("enrolledOn").getAsString();
        LocalDate downgrade = LocalDateTime.parse(enrolled).toLocalDate();
        while (!downgrade.isAfter(LocalDate.now())) downgrade = downgrade.plusYears(1);
        LoyaltySummaryModel summary = new LoyaltySummaryModel();
        summary.setBalance(points);
        summary.setBalanceAmount(points * program.get("pointValue").getAsDouble());
        summary.setTierName(tierName);
        summary.setStartDate(enrolled);
        summary.setEnrollmentStatus(1);
        summary.setLPTierMaintainSpent(maintain);
        summary.setSpentTillNow(spent);
        summary.setDowngradeDate(downgrade + "T00:00:00");
        summary.setPointsToSpendToStayInSameTierByDowngradeDate(Math.max(0, maintain - spent));
        response.setLoyaltySummaryModel(summary);
        return b.ok(response);
    }

    /** GET api/Catalog/Guests/Memberships/{UserMembershipId}: the benefits of one of the guest's
     *  memberships, each with its balance (quantity less what was used). */
    static MockResponse membershipBalance(Backend b, Call c) {
        MembershipBalanceResponse response = new MembershipBalanceResponse();
        JsonObject membership = null;
        JsonArray memberships = guest(b, c.session.guestId).getAsJsonObject("profile").getAsJsonArray("memberships");
        for (JsonElement e : memberships == null ? new JsonArray() : memberships) {
            if (e.getAsJsonObject().get("id").getAsString().equals(c.path.get("UserMembershipId"))) membership = e.getAsJsonObject();
        }
        if (membership == null) {
            response.setError(error(404, "Membership not found."));
            return b.json(404, response);
        }
        List<Balance> balances = new ArrayList<>();
        for (JsonElement e : membership.getAsJsonArray("Benefits")) {
            JsonObject benefit = e.getAsJsonObject().deepCopy();
            benefit.addProperty("MembershipName", membership.get("MembershipName").getAsString());
            benefit.addProperty("Balance", benefit.get("Quantity").getAsDouble() - benefit.get("Used").getAsDouble());
            balances.add(b.gson.fromJson(benefit, Balance.class));
        }
        response.setBalance(balances);
        return b.ok(response);
    }

    /** GET api/Catalog/Payments/Guest/PaymentAccounts?GuestId=&GetExpiredCards=: the guest's saved
     *  cards, leaving out expired ones unless asked for; HasExpiredCards tells if there are any. */
    static MockResponse paymentAccounts(Backend b, Call c) {
        GetUserPaymentAccountsResponse response = new GetUserPaymentAccountsResponse();
        if (!c.session.guestId.equals(c.query("GuestId"))) {
            response.setError(error(404, "Guest not found."));
            return b.json(404, response);
        }
        boolean withExpired = "true".equals(c.query("GetExpiredCards")), anyExpired = false;
        List<PaymentAccount> accounts = new ArrayList<>();
        for (JsonElement e : cards(b, c.session.guestId)) {
            PaymentAccount account = b.gson.fromJson(e, PaymentAccount.class);
            boolean expired = LocalDate.of(account.getExpirationYear(), account.getExpirationMonth(), 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1));
            anyExpired |= expired;
            if (withExpired || !expired) accounts.add(account);
        }
        response.setPaymentAccounts(accounts);
        response.setHasExpiredCards(anyExpired);
        return b.ok(response);
    }

    /** DELETE v1/guests/{guest_id}/accounts/{account_id}: removes one of the guest's saved cards. */
    static MockResponse removeCard(Backend b, Call c) {
        RemoveCreditCardOnFileResponse response = new RemoveCreditCardOnFileResponse();
        JsonArray cards = cards(b, c.session.guestId);
        for (int i = 0; c.session.guestId.equals(c.path.get("guest_id")) && i < cards.size(); i++) {
            if (cards.get(i).getAsJsonObject().get("Id").getAsString().equals(c.path.get("account_id"))) {
                cards.remove(i);
                response.setCreditOnFileRemoved(true);
                response.setSuccess(true);
                return b.ok(response);
            }
        }
        response.setError(error(404, "Card not found."));
        return b.json(404, response);
    }

    /** GET api/Catalog/Payments/CardReaders?Action=&CenterId=: the center's readers for the action
     *  (0 save a card, 1 payment, ...), the default one preferred; none is an error. */
    static MockResponse cardReaders(Backend b, Call c) {
        CardReaderResponse response = new CardReaderResponse();
        List<CardReader> readers = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("cardReaders")) {
            JsonObject reader = e.getAsJsonObject();
            if (!reader.get("CenterId").getAsString().equals(c.query("CenterId")) || !reader.getAsJsonArray("Actions").contains(JsonParser.parseString(String.valueOf(c.query("Action"))))) continue;
            CardReader found = b.gson.fromJson(reader, CardReader.class);
            readers.add(found);
            if (response.getPreferredReaderId() == null || Boolean.TRUE.equals(found.getIsDefault())) {
                response.setPreferredReaderId(found.getCardReaderPK());
                response.setPreferredReaderName(found.getCardReaderName());
                response.setPreferredReaderProcessorId(found.getProcessorId());
            }
        }
        response.setCardReaders(readers);
        if (readers.isEmpty()) response.setError(error(404, "No card reader is set up for this center."));
        return b.ok(response);
    }

    private static JsonArray cards(Backend b, String guestId) {
        JsonObject guest = guest(b, guestId);
        if (!guest.has("paymentAccounts")) guest.add("paymentAccounts", new JsonArray());
        return guest.getAsJsonArray("paymentAccounts");
    }

    private static JsonObject guest(Backend b, String guestId) {
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (e.getAsJsonObject().getAsJsonObject("profile").get("id").getAsString().equals(guestId)) return e.getAsJsonObject();
        }
        return null;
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
}
