/*
 * Drives the catalog booking flow end to end in Robolectric on a fixed 360 by 900 dp screen, with
 * a fresh Backend per test whose JSON data the tests read, and sometimes edit, in the middle of a
 * flow. The private helpers chain: toTherapists signs in and walks from the splash screen through
 * home, Book and the first category to the therapist step, and toTimeSlots, toReview,
 * toConfirmation and toCheckout each build on the one before. Every test therefore starts from a
 * Swedish Massage held or booked at the first time offered. Views are found by id through text and
 * by exact text through the recursive find, while offered reads the time adapter's private slots
 * by reflection. The open slot and the booked services are read from the singleton
 * AppSessionStore.
 */
package com.cytevik.customer.screen.booking;

import static com.cytevik.standin.AppStart.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.models.enums.AutoPayStatus;
import com.cytevik.customer.screen.appointmentbooked.AppointmentsActivity;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.screen.timeslot.TimeSlotTimeAdapter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Booking a service from the catalog: therapist, time slot, review and confirmation, then paying
 * its invoice through checkout, against the backend stand-in's therapists' hours, reservations
 * and the guest's saved cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class BookingTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aServiceIsBookedThroughTherapistTimeReviewAndConfirmation() throws Exception {
        // The flow picks the first offered time, confirms it, then checks the appointment the
        // backend wrote for that time.
        FragmentActivity catalog = toTimeSlots();
        String time = pickFirstTime(catalog);
        // The single Swedish Massage totals $55.00, the figure most tests below start from.
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        assertEquals("Swedish Massage", text(catalog, R.id.review_services));
        catalog.findViewById(R.id.review_confirm_btn).performClick();
        until(() -> text(catalog, R.id.confirm_service_pay_price_txt).equals("$55.00"));
        // find matches the exact service name anywhere in the confirmation's service list.
        until(() -> find(catalog.findViewById(R.id.confirm_service_recyclerview), "Swedish Massage") != null);

        JsonObject booked = null;
        // Scans every appointment and keeps the last one whose start_time equals the picked time;
        // if none matches, booked stays null and the next line throws.
        for (JsonElement e : backend.data.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("start_time") && a.get("start_time").getAsString().equals(time)) booked = a;
        }
        assertEquals("guest-maya", booked.get("guestId").getAsString());
        assertEquals("svc-swedish", booked.get("serviceId").getAsString());
        assertEquals("center-harbour", booked.get("centerId").getAsString());
    }

    @Test
    public void aReservedTimeIsNotOfferedUntilTheReservationIsCancelled() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        String held = pickFirstTime(catalog);
        // The cancel button marks the booking summary for the held time.
        until(() -> catalog.findViewById(R.id.review_cancel_btn) != null);
        // Back without cancelling: the times, shown again as they were, load anew without the held one.
        catalog.onBackPressed();
        // offered is called twice in the condition, and each call reads the adapter again; both
        // must see a non-empty list without the held time.
        until(() -> !offered(catalog).isEmpty() && !offered(catalog).contains(held));

        String second = pickFirstTime(catalog);
        until(() -> catalog.findViewById(R.id.review_cancel_btn) != null);
        catalog.findViewById(R.id.review_cancel_btn).performClick();
        // After cancelling, the summary is gone and the second time is offered again; the first
        // hold was never cancelled, so it stays missing.
        until(() -> catalog.findViewById(R.id.review_cancel_btn) == null && offered(catalog).contains(second));
        assertFalse(offered(catalog).contains(held));
    }

    @Test
    public void theBookedInvoiceIsPaidWithASavedCardAndCloses() throws Exception {
        FragmentActivity catalog = toCheckout();
        catalog.findViewById(R.id.checkout_pay_btn).performClick();
        // Waits for both the invoice amount and the saved card list, since the card rows load
        // separately from the invoice.
        until(() -> text(catalog, R.id.payment_invoice_amount).equals("$55.00")
                && find(catalog.findViewById(R.id.savedccRv), "Card ending with 5454") != null);
        // The card that ran out in 2021 shows as expired, the other with its expiry.
        View expired = (View) find(catalog.findViewById(R.id.savedccRv), "Card ending with 5454").getParent();
        assertTrue(find(expired, "Expired 3/21") != null);
        View visa = (View) find(catalog.findViewById(R.id.savedccRv), "Card ending with 4242").getParent();
        assertTrue(find(visa, "Expires 8/30") != null);

        ((View) visa.getParent()).performClick();
        catalog.findViewById(R.id.payButton).performClick();
        until(() -> text(catalog, R.id.payment_invoice_tv).equals("Paid. The invoice is closed."));
        assertEquals(View.VISIBLE, catalog.findViewById(R.id.doneButton).getVisibility());
        // Assumes the booking's hold is the first reservation; paying records the $55.00 under
        // Paid on it.
        assertEquals(55.0, backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().get("Paid").getAsDouble(), 0.001);
    }

    @Test
    public void theBookedInvoiceIsPaidWithAGiftCardAndCloses() throws Exception {
        FragmentActivity catalog = toCheckout();
        catalog.findViewById(R.id.checkout_pay_btn).performClick();
        until(() -> text(catalog, R.id.payment_invoice_amount).equals("$55.00"));
        // An unknown number is refused: its error shows and the invoice stays open.
        applyGiftCard(catalog, "GC-0000");
        until(() -> find(catalog.getWindow().getDecorView(), "Gift card not found.") != null);
        // A refused gift card writes no Paid key and leaves the invoice status text empty.
        assertFalse(backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().has("Paid"));
        assertEquals("", text(catalog, R.id.payment_invoice_tv));
        // GC-4001 holds $60.00: it pays the $55.00 and keeps $5.00.
        applyGiftCard(catalog, "GC-4001");
        until(() -> text(catalog, R.id.payment_invoice_tv).equals("Paid. The invoice is closed."));
        assertEquals(5.0, backend.find("giftCards", "GiftCardCode", "GC-4001").get("CardBalance").getAsDouble(), 0.001);
    }

    /** Taps the gift-card label, enters the number in its dialog and applies it. */
    private static void applyGiftCard(FragmentActivity catalog, String number) throws Exception {
        catalog.findViewById(R.id.apply_giftcard_textview).performClick();
        // Waits until the latest dialog is an AlertDialog and is actually showing, so the tap on
        // the label has opened it.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aCampaignCodeTakesItsPercentOffTheTotal() throws Exception {
        // The same campaign check runs here with the checkout's ids and below with the booking
        // summary's.
        applyCampaigns(toCheckout(), R.id.checkout_campaign_code, R.id.checkout_apply_campaign, R.id.checkout_total);
    }

    @Test
    public void aTimeIsReservedFromTheCenterDetailsSheet() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        // The first offered time is captured before opening the sheet, so it can be compared with
        // the slot the sheet holds.
        String first = offered(catalog).get(0);
        until(() -> text(catalog, R.id.timeslot_center).equals("Harbour Studio"));
        catalog.findViewById(R.id.timeslot_center).performClick();
        // The fragment is found by its tag, but its view is created later, so both must be
        // non-null before reading the sheet.
        until(() -> catalog.getSupportFragmentManager().findFragmentByTag("center_details") != null
                && catalog.getSupportFragmentManager().findFragmentByTag("center_details").getView() != null);
        View sheet = catalog.getSupportFragmentManager().findFragmentByTag("center_details").getView();
        until(() -> ((RecyclerView) sheet.findViewById(R.id.center_timeslot_rv)).getChildCount() > 0);
        // The sheet shows the center's street address once its time list has rows.
        assertEquals("12 Quay Street, Bristol", ((TextView) sheet.findViewById(R.id.center_service_address)).getText().toString());
        // The sheet offers the same first time as the time slot step; tapping it holds it.
        ((RecyclerView) sheet.findViewById(R.id.center_timeslot_rv)).getChildAt(0).findViewById(R.id.quickbook_rl_timeslot).performClick();
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        assertEquals(first, AppSessionStore.getInstance().getOpenSlot().getTime());
        // The hold taken from the sheet is the first reservation, marked Reserved and starting at
        // the first offered time.
        JsonObject held = backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject();
        assertEquals("Reserved", held.get("Status").getAsString());
        assertEquals(first, held.get("Start").getAsString());
    }

    @Test
    public void aMembershipPaymentIsRemovedAtCheckout() throws Exception {
        FragmentActivity catalog = toCheckout();
        // The Spa Club membership pays its whole $40.00 balance.
        ((RecyclerView) catalog.findViewById(R.id.checkout_memberships_rv)).getChildAt(0).performClick();
        // The membership pays $40.00 of the $55.00, leaving $15.00.
        until(() -> text(catalog, R.id.checkout_total).equals("$15.00"));
        assertEquals("Spa Club", text(catalog, R.id.checkout_payment_name));
        assertEquals("$40.00", text(catalog, R.id.checkout_payment_amount));
        // The balance is compared as a string, so the backend must write it as "0.00", not "0".
        assertEquals("0.00", membershipBalance());

        // Removing the membership payment returns its $40.00 to the balance and brings the total
        // back to $55.00.
        catalog.findViewById(R.id.checkout_payment_remove).performClick();
        until(() -> text(catalog, R.id.checkout_total).equals("$55.00"));
        assertEquals(0, ((ViewGroup) catalog.findViewById(R.id.checkout_payments)).getChildCount());
        assertEquals("40.00", membershipBalance());
    }

    @Test
    public void aCampaignCodeOnTheReviewTakesItsPercentOff() throws Exception {
        applyCampaigns(toReview(), R.id.review_campaign_code, R.id.review_apply_campaign, R.id.review_total);
    }

    /** A code the center doesn't know leaves the $55.00 total; winter10 takes its 10 percent off. */
    private static void applyCampaigns(FragmentActivity catalog, int code, int apply, int total) throws Exception {
        ((TextView) catalog.findViewById(code)).setText("NOSUCHCODE");
        catalog.findViewById(apply).performClick();
        // A fixed settle, since an unknown code should change nothing and there is no change to
        // wait for.
        AppStart.settle(500);
        assertEquals("$55.00", text(catalog, total));
        ((TextView) catalog.findViewById(code)).setText("winter10");
        catalog.findViewById(apply).performClick();
        // Ten percent off $55.00 is $5.50, leaving $49.50.
        until(() -> text(catalog, total).equals("$49.50"));
    }

    @Test
    public void anAddOnOfTheServiceIsAddedWhenTheTherapistIsFreeForIt() throws Exception {
        FragmentActivity catalog = toReview();
        until(() -> find(catalog.findViewById(R.id.review_addons), "Warm Oil") != null);
        // Someone else holds the therapist right after: the add-on doesn't fit.
        JsonObject held = backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject();
        JsonObject next = new JsonObject();
        next.add("TherapistId", held.get("TherapistId"));
        next.add("Start", held.get("End"));
        // Formatted with ISO_LOCAL_DATE_TIME, the same form LocalDateTime.parse reads from the
        // hold's End.
        next.addProperty("End", LocalDateTime.parse(held.get("End").getAsString()).plusMinutes(10).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        backend.data.getAsJsonArray("reservations").add(next);
        find(catalog.findViewById(R.id.review_addons), "Warm Oil").performClick();
        AppStart.settle(500);
        // The refused add-on leaves the total at $55.00.
        assertEquals("$55.00", text(catalog, R.id.review_total));

        // With the blocking reservation removed, the same tap adds Warm Oil: $55.00 plus $12.00
        // gives $67.00, and the services text joins the two names with a newline.
        backend.data.getAsJsonArray("reservations").remove(next);
        find(catalog.findViewById(R.id.review_addons), "Warm Oil").performClick();
        until(() -> text(catalog, R.id.review_total).equals("$67.00"));
        assertEquals("Swedish Massage\nWarm Oil", text(catalog, R.id.review_services));
    }

    @Test
    public void theServicesAddOnsShowUnderItOnTheTherapistStep() throws Exception {
        // Two services are added; the therapist step lists Warm Oil under the service it belongs
        // to.
        FragmentActivity catalog = toTherapists("Swedish Massage", "Deep Tissue Massage");
        until(() -> find(catalog.findViewById(R.id.therapist_rv), "Warm Oil") != null);
        catalog.findViewById(R.id.therapist_next_btn).performClick();
        until(() -> !offered(catalog).isEmpty());
    }

    @Test
    public void aChosenTherapistIsBookedWithinTheirHours() throws Exception {
        FragmentActivity catalog = toTherapists("Swedish Massage");
        until(() -> find(catalog.findViewById(R.id.therapist_rv), "Any Therapist") != null);
        assertEquals(View.VISIBLE, catalog.findViewById(R.id.therapist_rl).getVisibility());
        // The therapist choice is tapped only after its loading indicator is gone.
        until(() -> catalog.findViewById(R.id.therapist_progress).getVisibility() == View.GONE);
        catalog.findViewById(R.id.therapist_rl).performClick();
        until(() -> find(catalog.findViewById(R.id.therapist_rv), "Anna R.") != null);
        catalog.findViewById(R.id.therapist_next_btn).performClick();
        until(() -> !offered(catalog).isEmpty());
        // Anna works Mondays, Wednesdays and Fridays.
        for (String time : offered(catalog)) assertTrue(LocalDateTime.parse(time).getDayOfWeek().getValue() % 2 == 1);
        pickFirstTime(catalog);
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        // The hold is taken with the chosen therapist's id, thr-anna.
        assertEquals("thr-anna", backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().get("TherapistId").getAsString());
    }

    @Test
    public void theMembershipCardShowsWhenItExpires() throws Exception {
        FragmentActivity catalog = toCheckout();
        // The membership card shows its expiry date in the app's "Expires: d MMM, yyyy" form.
        until(() -> find(catalog.findViewById(R.id.checkout_memberships_rv), "Expires: 10 Jan, 2027") != null);
    }

    @Test
    public void theCardsOnFileShowWhereTheCenterAsksForOne() throws Exception {
        // Turns on the center setting before the summary loads, so the summary lists the guest's
        // cards on file.
        backend.data.getAsJsonObject("centerSettings").getAsJsonObject("center-harbour").addProperty("CatalogCreditCardEntryForAppointment", true);
        FragmentActivity catalog = toReview();
        // Both saved cards are listed, one per line.
        until(() -> text(catalog, R.id.review_cards).equals("Card ending with 4242\nCard ending with 5454"));
    }

    @Test
    public void theGuestsRedeemablePackagesShowAndNoCardsWhereNoneAreAskedFor() throws Exception {
        FragmentActivity catalog = toReview();
        until(() -> text(catalog, R.id.review_packages).equals("Your packages: Relax Bundle"));
        // text returns "" both for an empty view and for a missing one, so this holds either way.
        assertEquals("", text(catalog, R.id.review_cards));
    }

    @Test
    public void aPrepaidCardIsInvoicedAtItsValue() throws Exception {
        FragmentActivity catalog = toReview();
        until(() -> catalog.findViewById(R.id.review_prepaid_lyt).getVisibility() == View.VISIBLE);
        // No value: the number is issued but no invoice sells it.
        catalog.findViewById(R.id.review_prepaid_btn).performClick();
        until(() -> backend.data.has("prepaidCards"));
        // The settle gives a wrongly created invoice time to appear before its absence is checked.
        AppStart.settle(500);
        assertFalse(backend.data.has("invoices"));

        ((TextView) catalog.findViewById(R.id.review_prepaid_value)).setText("25");
        // With a value of 25 entered, the tap creates an invoice for 25.00 and marks the second
        // number Sold, while the first stays Issued.
        catalog.findViewById(R.id.review_prepaid_btn).performClick();
        until(() -> backend.data.has("invoices"));
        JsonObject invoice = backend.data.getAsJsonArray("invoices").get(0).getAsJsonObject();
        assertEquals(25.0, invoice.getAsJsonObject("Price").get("Final").getAsDouble(), 0.001);
        assertEquals("Sold", backend.data.getAsJsonObject("prepaidCards").get("PPC00000002").getAsString());
        assertEquals("Issued", backend.data.getAsJsonObject("prepaidCards").get("PPC00000001").getAsString());
        // Its payment opens on the gateway's hosted page.
        until(() -> {
            // The hosted payment page opens as a VIEW intent, so it is captured on the application
            // rather than on the activity.
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return opened != null && Intent.ACTION_VIEW.equals(opened.getAction()) && opened.getDataString().contains("/hosted/");
        });
    }

    /** The booked $55.00 invoice's checkout, opened from the confirmation's pay-now. */
    private FragmentActivity toCheckout() throws Exception {
        FragmentActivity catalog = toConfirmation();
        // selfPayView is the confirmation's pay-now entry; checkout is ready once its total shows
        // $55.00.
        catalog.findViewById(R.id.selfPayView).performClick();
        until(() -> text(catalog, R.id.checkout_total).equals("$55.00"));
        return catalog;
    }

    /** A Swedish Massage held at the first time offered, on its review. */
    private FragmentActivity toReview() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        pickFirstTime(catalog);
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        return catalog;
    }

    private String membershipBalance() {
        // The first membership on the first guest's profile, read as a string so the formatting is
        // checked too.
        JsonObject profile = backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("profile");
        return profile.getAsJsonArray("memberships").get(0).getAsJsonObject().get("MembershipBalance").getAsString();
    }

    @Test
    public void aBillingAddressIsCompletedFromItsGeocode() throws Exception {
        FragmentActivity catalog = toCheckout();
        catalog.findViewById(R.id.checkout_pay_btn).performClick();
        // addNewCard appears only after checkout_pay_btn has opened the payment page.
        until(() -> catalog.findViewById(R.id.addNewCard) != null);
        catalog.findViewById(R.id.addNewCard).performClick();
        until(() -> catalog.findViewById(R.id.ed_address) != null);
        // An address the maps service doesn't know leaves the fields as they were.
        ((TextView) catalog.findViewById(R.id.ed_address)).setText("7 Nowhere Lane");
        catalog.findViewById(R.id.btn_gc_payment_next).performClick();
        // A fixed settle, since an address that does not match is expected to leave the city field
        // empty.
        AppStart.settle(500);
        assertEquals("", text(catalog, R.id.ed_city));
        ((TextView) catalog.findViewById(R.id.ed_address)).setText("12 quay street");
        catalog.findViewById(R.id.btn_gc_payment_next).performClick();
        // A matching address fills the city, postcode, region and country from the geocode.
        until(() -> text(catalog, R.id.ed_city).equals("Bristol"));
        assertEquals("BS1 4DJ", text(catalog, R.id.ed_zip));
        assertEquals("England", text(catalog, R.id.ed_state));
        assertEquals("United Kingdom", text(catalog, R.id.tv_gc_country));
        // Without the payer's name (email, phone) the address goes no further.
        assertEquals("This field is required.", ((TextInputLayout) catalog.findViewById(R.id.til_name_label)).getError().toString());
    }

    @Test
    public void aNewCardPaysOnTheHostedPageAndTheInvoiceCloses() throws Exception {
        FragmentActivity catalog = toCheckout();
        catalog.findViewById(R.id.checkout_pay_btn).performClick();
        until(() -> catalog.findViewById(R.id.addNewCard) != null);
        catalog.findViewById(R.id.addNewCard).performClick();
        until(() -> catalog.findViewById(R.id.ed_address) != null);
        ((TextView) catalog.findViewById(R.id.ed_name)).setText("Maya Lind");
        ((TextView) catalog.findViewById(R.id.ed_email)).setText("maya.lind@example.com");
        ((TextView) catalog.findViewById(R.id.ed_phone)).setText("07700 900123");
        ((TextView) catalog.findViewById(R.id.ed_address)).setText("12 quay street");
        catalog.findViewById(R.id.btn_gc_payment_next).performClick();
        // Waits for the page's layout to hold a WebView as its second child.
        until(() -> catalog.findViewById(R.id.payment_lyt_full) != null
                && ((ViewGroup) catalog.findViewById(R.id.payment_lyt_full)).getChildAt(1) instanceof WebView);
        WebView page = (WebView) ((ViewGroup) catalog.findViewById(R.id.payment_lyt_full)).getChildAt(1);
        // Takes the URL the WebView last loaded, so the form can be posted to it directly.
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        // The page's form, submitted as the browser would: an expired card is refused and stays on the page.
        assertNull(submit(url, "4111111111111111", "01/20").header("Location"));
        assertFalse(backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().has("Paid"));
        String back = submit(url, "4111111111111111", "12/39").header("Location");
        // Hands the return URL from the accepted card to the WebView's own client, as if the page
        // had navigated there, which lets the app see the result and close the invoice.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        until(() -> text(catalog, R.id.payment_invoice_tv).equals("Paid. The invoice is closed."));
        assertEquals(55.0, backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().get("Paid").getAsDouble(), 0.001);
    }

    private static Response submit(String url, String cardNumber, String expiry) throws Exception {
        // followRedirects(false) keeps the Location header of the response visible, so the tests
        // can tell a refusal from an acceptance.
        return new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("card_number", cardNumber).add("expiry", expiry).build()).build()).execute();
    }

    @Test
    public void cancellingAnAutoPayAppointmentReleasesItsAuthorization() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        Activity appointments = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        RecyclerView upcoming = appointments.findViewById(R.id.upcoming_aapointment_recyclerview);
        // The signed-in guest has exactly one upcoming appointment.
        until(() -> upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.appointment_action_btn).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The authorization object is read once and then checked again on every wait, so the wait
        // can succeed only if the backend changes that same object in place.
        JsonObject authorization = backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonArray("autoPayAuthorizations").get(0).getAsJsonObject();
        until(() -> authorization.get("authorization_status").getAsInt() == AutoPayStatus.RELEASED.getValue());
        assertEquals(appointments.getString(R.string.appointment_cancelled), ShadowToast.getTextOfLatestToast());
    }

    /** A Swedish Massage booked at the first time offered, on its confirmation. */
    private FragmentActivity toConfirmation() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        pickFirstTime(catalog);
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        catalog.findViewById(R.id.review_confirm_btn).performClick();
        // The wait needs both checks because the view exists before it turns visible.
        until(() -> catalog.findViewById(R.id.selfPayView) != null && catalog.findViewById(R.id.selfPayView).getVisibility() == View.VISIBLE);
        return catalog;
    }

    /** The therapist step's Next from the Swedish Massage's therapist step; returns once times are shown. */
    private FragmentActivity toTimeSlots() throws Exception {
        FragmentActivity catalog = toTherapists("Swedish Massage");
        catalog.findViewById(R.id.therapist_next_btn).performClick();
        // Returns once offered finds at least one time.
        until(() -> !offered(catalog).isEmpty());
        return catalog;
    }

    /** Signed in, from the start: home, Book, the first category, the services, Done; returns on the therapist step. */
    private FragmentActivity toTherapists(String... services) throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        // The splash screen is built only to start home; AppStart.next is given 60000 here, longer
        // than the 1000 used for later steps.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = AppStart.open(AppStart.next(60000));
        RecyclerView tiles = home.findViewById(R.id.customer_home_rv);
        // find returns the tile's label; the loop climbs its parents until it reaches the direct
        // child of the home list, which is the item that takes the click.
        View tile = find(tiles, HomeActivity.BOOK);
        while (tile.getParent() != tiles) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity book = AppStart.open(AppStart.next(1000));
        until(() -> ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildCount() > 0);
        ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildAt(0).performClick();
        FragmentActivity catalog = (FragmentActivity) AppStart.open(AppStart.next(1000));
        for (int i = 0; i < services.length; i++) {
            String service = services[i];
            // booked is declared fresh in each pass, as the lambda below needs, and holds the
            // count expected after this service is added.
            int booked = i + 1;
            until(() -> find(catalog.getWindow().getDecorView(), service) != null);
            ((View) find(catalog.getWindow().getDecorView(), service).getParent()).performClick();
            // Each service must be added to the cart before the next is tapped, so the cart grows
            // one at a time.
            until(() -> AppSessionStore.getInstance().getBookedServices().size() == booked);
        }
        catalog.findViewById(R.id.done_btn_lyt).performClick();
        // Returns only when the list shows Swedish Massage, so the first service passed must be
        // that one.
        until(() -> catalog.findViewById(R.id.therapist_next_btn) != null
                && find(catalog.findViewById(R.id.therapist_rv), "Swedish Massage") != null);
        return catalog;
    }

    /** Taps the first time shown; the tapped slot's time. */
    private static String pickFirstTime(FragmentActivity catalog) throws Exception {
        until(() -> catalog.findViewById(R.id.txtTime) != null);
        catalog.findViewById(R.id.txtTime).performClick();
        // The slot is read from the session right after the tap, so the tap has to store it
        // synchronously.
        return AppSessionStore.getInstance().getOpenSlot().getTime();
    }

    /** The times the time slot step offers (day headers left out). */
    private static List<String> offered(FragmentActivity catalog) throws Exception {
        List<String> times = new ArrayList<>();
        RecyclerView list = catalog.findViewById(R.id.timeslotRecyclerView);
        // Returns an empty list while the list or its adapter is missing, so the helper can be
        // polled before the step shows without throwing.
        if (list == null || list.getAdapter() == null) return times;
        Field slots = TimeSlotTimeAdapter.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (List<?>) slots.get(list.getAdapter())) {
            // Entries of view type 1 are left out, so only selectable times are returned, in
            // adapter order.
            if (((OpenSlot) slot).getViewType() != 1) times.add(((OpenSlot) slot).getTime());
        }
        return times;
    }

    /** The text of the view with the id, "" while there is none. */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string exactly,
     * or null; callers climb getParent from the label to reach the row.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
