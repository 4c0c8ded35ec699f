package com.cytevik.customer.screen.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.screen.timeslot.TimeSlotTimeAdapter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        AppSessionStore.getInstance().clearAll();
        backend = AppStart.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aServiceIsBookedThroughTherapistTimeReviewAndConfirmation() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        String time = pickFirstTime(catalog);
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        assertEquals("Swedish Massage", text(catalog, R.id.review_services));
        catalog.findViewById(R.id.review_confirm_btn).performClick();
        until(() -> text(catalog, R.id.confirm_service_pay_price_txt).equals("$55.00"));
        until(() -> find(catalog.findViewById(R.id.confirm_service_recyclerview), "Swedish Massage") != null);

        JsonObject booked = null;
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
        until(() -> catalog.findViewById(R.id.review_cancel_btn) != null);
        // Back without cancelling: the held time is gone from the times.
        catalog.onBackPressed();
        until(() -> !offered(catalog).isEmpty());
        assertFalse(offered(catalog).contains(held));

        String second = pickFirstTime(catalog);
        until(() -> catalog.findViewById(R.id.review_cancel_btn) != null);
        catalog.findViewById(R.id.review_cancel_btn).performClick();
        until(() -> catalog.findViewById(R.id.review_cancel_btn) == null && offered(catalog).contains(second));
        assertFalse(offered(catalog).contains(held));
    }

    @Test
    public void theBookedInvoiceIsPaidWithASavedCardAndCloses() throws Exception {
        FragmentActivity catalog = toConfirmation();
        catalog.findViewById(R.id.selfPayView).performClick();
        until(() -> text(catalog, R.id.checkout_total).equals("$55.00"));
        catalog.findViewById(R.id.checkout_pay_btn).performClick();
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
        assertEquals(55.0, backend.data.getAsJsonArray("reservations").get(0).getAsJsonObject().get("Paid").getAsDouble(), 0.001);
    }

    @Test
    public void aCampaignCodeTakesItsPercentOffTheTotal() throws Exception {
        FragmentActivity catalog = toConfirmation();
        catalog.findViewById(R.id.selfPayView).performClick();
        until(() -> text(catalog, R.id.checkout_total).equals("$55.00"));
        ((TextView) catalog.findViewById(R.id.checkout_campaign_code)).setText("NOSUCHCODE");
        catalog.findViewById(R.id.checkout_apply_campaign).performClick();
        AppStart.settle(500);
        assertEquals("$55.00", text(catalog, R.id.checkout_total));
        ((TextView) catalog.findViewById(R.id.checkout_campaign_code)).setText("winter10");
        catalog.findViewById(R.id.checkout_apply_campaign).performClick();
        until(() -> text(catalog, R.id.checkout_total).equals("$49.50"));
    }

    /** A Swedish Massage booked at the first time offered, on its confirmation. */
    private FragmentActivity toConfirmation() throws Exception {
        FragmentActivity catalog = toTimeSlots();
        pickFirstTime(catalog);
        until(() -> text(catalog, R.id.review_total).equals("$55.00"));
        catalog.findViewById(R.id.review_confirm_btn).performClick();
        until(() -> catalog.findViewById(R.id.selfPayView) != null && catalog.findViewById(R.id.selfPayView).getVisibility() == View.VISIBLE);
        return catalog;
    }

    /** Signed in, from the start: home, Book, the first category, Swedish Massage, Done, the
     *  therapist step's Next; returns once times are shown. */
    private FragmentActivity toTimeSlots() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = AppStart.open(AppStart.next(60000));
        RecyclerView tiles = home.findViewById(R.id.customer_home_rv);
        View tile = find(tiles, HomeActivity.BOOK);
        while (tile.getParent() != tiles) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity book = AppStart.open(AppStart.next(1000));
        until(() -> ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildCount() > 0);
        ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildAt(0).performClick();
        FragmentActivity catalog = (FragmentActivity) AppStart.open(AppStart.next(1000));
        until(() -> find(catalog.getWindow().getDecorView(), "Swedish Massage") != null);
        ((View) find(catalog.getWindow().getDecorView(), "Swedish Massage").getParent()).performClick();
        until(() -> AppSessionStore.getInstance().getBookedServices().size() == 1);
        catalog.findViewById(R.id.done_btn_lyt).performClick();
        until(() -> catalog.findViewById(R.id.therapist_next_btn) != null
                && find(catalog.findViewById(R.id.therapist_rv), "Swedish Massage") != null);
        catalog.findViewById(R.id.therapist_next_btn).performClick();
        until(() -> !offered(catalog).isEmpty());
        return catalog;
    }

    /** Taps the first time shown; the tapped slot's time. */
    private static String pickFirstTime(FragmentActivity catalog) throws Exception {
        until(() -> catalog.findViewById(R.id.txtTime) != null);
        catalog.findViewById(R.id.txtTime).performClick();
        return AppSessionStore.getInstance().getOpenSlot().getTime();
    }

    /** The times the time slot step offers (day headers left out). */
    private static List<String> offered(FragmentActivity catalog) throws Exception {
        List<String> times = new ArrayList<>();
        RecyclerView list = catalog.findViewById(R.id.timeslotRecyclerView);
        if (list == null || list.getAdapter() == null) return times;
        Field slots = TimeSlotTimeAdapter.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (List<?>) slots.get(list.getAdapter())) {
            if (((OpenSlot) slot).getViewType() != 1) times.add(((OpenSlot) slot).getTime());
        }
        return times;
    }

    /** The text of the view with the id, "" while there is none. */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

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

    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper (so the stand-in's answers arrive) until the condition holds. */
    private static void until(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            AppStart.settle(20);
        }
    }
}
