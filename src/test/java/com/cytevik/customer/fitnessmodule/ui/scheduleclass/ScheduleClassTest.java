/*
 * Robolectric tests of the class schedule flow, run against a Backend that starts already signed
 * in at the Harbour centre. They cover the week list, booking and the refusal of a second booking,
 * the details dialog with its cancel button, the class filter sheet, the booked-classes list, and
 * the paid and membership-required paths through checkout. Each test builds a
 * ScheduleClassActivity or reaches one from the home. The helpers loaded, weekOf, row and
 * bookButton find a day's row in the sectioned schedule list, paging to the next week when needed.
 * Results are awaited with AppStart.until on a toast, dialog or view, then checked against the
 * JSON in backend.data.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;
import com.cytevik.customer.models.customjson.CustomSettingsResponse;
import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ScheduleClassTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Every test here starts signed in with Harbour as the chosen centre, which is why only
        // Harbour's sessions are listed.
        backend = AppStart.startSignedInAtHarbour();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theWeekListsTheStudiosClassesAndATapBooksAPlaceOnce() throws Exception {
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        assertNotNull(activity.getViewModel());
        // Tomorrow can fall outside the displayed week when today ends it, so weekOf pages forward
        // when tomorrow's section is missing.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        RecyclerView days = weekOf(activity, tomorrow);
        ScheduleSectionAdapter sections = (ScheduleSectionAdapter) days.getAdapter();
        // Seven sections, one for each day of the displayed week.
        assertEquals(7, sections.getItemCount());
        // Tomorrow: the Harbour spin class at 07:00, not Park's class.
        View tomorrowRow = row(days, sections.indexOfSection(tomorrow));
        RecyclerView sessions = tomorrowRow.findViewById(R.id.rvScheduleClass);
        // Only one session is listed for tomorrow: the other studio's class on that day is left
        // out for the selected centre.
        assertEquals(1, sessions.getAdapter().getItemCount());
        View session = sessions.getChildAt(0);
        assertEquals("07:00", ((TextView) session.findViewById(R.id.session_time)).getText().toString());
        assertEquals("30 min", ((TextView) session.findViewById(R.id.session_duration)).getText().toString());
        assertEquals("Thirty minutes on the bike", ((TextView) session.findViewById(R.id.session_description)).getText().toString());

        session.findViewById(R.id.session_book).performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your class is booked.", ShadowToast.getTextOfLatestToast());
        // The registration is found by SessionId 9102, searched as a raw substring of the
        // serialised classRegistrations array.
        assertTrue(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9102"));

        // A second booking of the same session is refused.
        days = loaded(activity);
        row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow))
                .findViewById(R.id.rvScheduleClass).findViewById(R.id.session_book).performClick();
        AppStart.until(() -> "You have already booked this class.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You have already booked this class.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClassBookedHereShowsInBookedClassesAtTheTimeTheScheduleShowed() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        bookButton(tomorrow).performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh home activity is built; the booked-classes screen its button opens is the next
        // started activity, which AppStart.next waits for and AppStart.open brings up.
        Activity home = Robolectric.buildActivity(FitnessHomeActivity.class).setup().get();
        home.findViewById(R.id.fitness_booked_classes).performClick();
        Activity booked = AppStart.open(AppStart.next(5000));
        // The booked list is not found by id: it is taken as the first child of ll_pastBooks.
        RecyclerView list = (RecyclerView) ((ViewGroup) booked.findViewById(R.id.ll_pastBooks)).getChildAt(0);
        // Morning Flow (the seed's), then the Spin Express booked here at 07:00.
        AppStart.until(() -> list.getChildCount() == 2);
        assertEquals("Spin Express", ((TextView) list.getChildAt(1).findViewById(R.id.booked_class_name)).getText().toString());
        // The expected text is the date followed by 07:00:00, the same time the schedule row
        // showed as 07:00.
        assertEquals(tomorrow + " 07:00:00", ((TextView) list.getChildAt(1).findViewById(R.id.booked_class_time)).getText().toString());
    }

    @Test
    public void aTapShowsTheSessionsDetailsFromWhichAPlaceBookedHereIsCancelled() throws Exception {
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        RecyclerView days = weekOf(activity, tomorrow);
        View session = ((RecyclerView) row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow))
                .findViewById(R.id.rvScheduleClass)).getChildAt(0);
        // Tapping the row itself, rather than its book button, opens the details dialog.
        session.performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message combines the date with a time range: the 07:00 start plus the 30 minute
        // duration gives 07:30.
        assertEquals(tomorrow + ", 07:00 to 07:30", ((TextView) details.findViewById(android.R.id.message)).getText().toString());
        // Not booked yet: nothing to cancel.
        assertEquals(View.GONE, details.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The dialog is dismissed so that, when the details are reopened later, the latest dialog
        // being waited on is the new one.
        details.dismiss();

        session.findViewById(R.id.session_book).performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));
        // The booking rebuilds the list, so the session is found again before its details are
        // reopened; the negative button there now cancels.
        days = loaded(activity);
        ((RecyclerView) row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow))
                .findViewById(R.id.rvScheduleClass)).getChildAt(0).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog().isShowing());
        details = (AlertDialog) ShadowDialog.getLatestDialog();
        details.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppStart.until(() -> "Your booking is cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your booking is cancelled.", ShadowToast.getTextOfLatestToast());
        // assertFalse confirms that the cancel removed the 9102 registration from the backend's
        // data.
        assertFalse(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9102"));
    }

    @Test
    public void theFilterSheetHidesTheSessionsOfClassesNotChosen() throws Exception {
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        RecyclerView days = loaded(activity);
        // indexOfSection gives a day's position in the section adapter; the helpers treat a
        // negative result as the day not being in the shown week.
        int today = ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(LocalDate.now());
        assertEquals(View.VISIBLE, row(days, today).findViewById(R.id.rvScheduleClass).getVisibility());

        activity.findViewById(R.id.schedule_filter).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.filter_classes);
        // All classes, Morning Flow (today's), Spin Express (tomorrow's), Reformer Pilates.
        assertEquals(4, classes.getAdapter().getItemCount());
        // Position 2 is Spin Express, after All classes and Morning Flow. Choosing it hides
        // today's Morning Flow session, so today's row shows txtEmpty.
        classes.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.until(() -> row(days, today).findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(days, today).findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void aClassBookedOnAnEarlierVisitCanBeCancelledWhenTheScheduleIsOpenedAgain() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ScheduleClassActivity first = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        RecyclerView days = weekOf(first, tomorrow);
        row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow)).findViewById(R.id.session_book).performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first activity ends; the booking is kept by the backend, and a fresh activity
        // must show it as booked.
        first.finish();

        ScheduleClassActivity again = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        days = weekOf(again, tomorrow);
        ((RecyclerView) row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow))
                .findViewById(R.id.rvScheduleClass)).getChildAt(0).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        // A visible cancel button in a fresh activity shows that the booked state is read from the
        // backend, not carried over from the earlier activity.
        assertEquals(View.VISIBLE, details.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        details.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppStart.until(() -> "Your booking is cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9102"));
    }

    /**
     * The qualifiers give a screen 360dp wide and 900dp tall, and the header buttons must fit that
     * width.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    public void theHomesCardsCarryTheirWordsTheHeaderShowsAllItsButtonsAndTheFilterCountsTodaysSessions() throws Exception {
        CustomSettingsResponse settings = ApiClient.getMainApi().getCmaSettings().toBlocking().first();
        AppUtils.saveSectionsAndImages(settings.getSections(), settings.getImages());
        Activity home = Robolectric.buildActivity(FitnessHomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rv_classes);
        // The settings loaded above make the home show exactly two cards, Classes and Workshops.
        AppStart.until(() -> cards.getChildCount() == 2);
        assertEquals("Classes", ((TextView) cards.getChildAt(0).findViewById(R.id.item_classservice_name)).getText().toString());
        assertEquals("Workshops", ((TextView) cards.getChildAt(1).findViewById(R.id.item_classservice_name)).getText().toString());

        cards.getChildAt(0).performClick();
        ScheduleClassActivity activity = (ScheduleClassActivity) AppStart.open(AppStart.next(5000));
        loaded(activity);
        // Each header button must end within the decor view's width and keep its label on one
        // line; getLocationInWindow fills at with x, then y.
        for (int id : new int[] {R.id.schedule_prev, R.id.schedule_next, R.id.schedule_today, R.id.schedule_filter}) {
            Button button = activity.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(at[0] + button.getWidth() <= activity.getWindow().getDecorView().getWidth());
            assertEquals(1, button.getLineCount());
        }
        activity.findViewById(R.id.schedule_filter).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView filters = ShadowDialog.getLatestDialog().findViewById(R.id.filter_classes);
        // All classes: today's 18:00, tomorrow's 07:00 and the 12:00 after it; Morning Flow: today's and the 12:00.
        assertEquals("3", ((TextView) filters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_count)).getText().toString());
        assertEquals("2", ((TextView) filters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_count)).getText().toString());
    }

    @Test
    public void aClassToBePaidNowGoesOnToCheckoutWithItsInvoiceAndIsPaidThere() throws Exception {
        // The organisation's CMA settings, as the start loads them: classes and workshops are paid now.
        CustomSettingsResponse settings = ApiClient.getMainApi().getCmaSettings().toBlocking().first();
        AppUtils.saveSectionsAndImages(settings.getSections(), settings.getImages());
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        // Two days ahead, the first session in that day's row is the 12:00 Morning Flow.
        LocalDate day = LocalDate.now().plusDays(2);
        RecyclerView days = weekOf(activity, day);
        // The 12:00 Morning Flow at Harbour costs 15.00, paid when booking.
        ((RecyclerView) row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(day))
                .findViewById(R.id.rvScheduleClass)).getChildAt(0).findViewById(R.id.session_book).performClick();
        // Booking a paid class puts CheckoutFragment into the activity's container instead of
        // showing the booked toast, so the test waits for that fragment.
        AppStart.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckoutFragment);
        // The new invoice is open and tied to center-harbour; its id, fit-inv-1, must match the
        // invoice_id argument that checkout received.
        assertTrue(backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices").toString()
                .contains("\"id\":\"fit-inv-1\",\"is_closed\":false,\"center_id\":\"center-harbour\""));
        Fragment checkout = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(checkout instanceof CheckoutFragment);
        assertEquals("fit-inv-1", checkout.requireArguments().getString("invoice_id"));
        // payWithSavedCard drives the payment and waits for the paid message. After it returns,
        // the same invoice shows is_closed true.
        payWithSavedCard(activity, "$15.00");
        assertTrue(backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices").toString().contains("\"id\":\"fit-inv-1\",\"is_closed\":true"));
    }

    @Test
    public void aClassThatNeedsAMembershipLeadsToItsPackagesAndOneBoughtThroughCheckoutLetsItBeBooked() throws Exception {
        // The 08:00 Reformer Pilates at Harbour needs a membership or package: booking leads to them.
        View book = bookButton(LocalDate.now().plusDays(3));
        book.performClick();
        // A class that needs a membership opens the selection screen, which is taken as the next
        // started activity with a 10000 wait.
        Activity passes = AppStart.open(AppStart.next(10000));
        assertEquals("This class needs a membership or package.", ShadowToast.getTextOfLatestToast());
        // The packages list is found by position, as the fourth child of layoutWorkshop's parent;
        // the first child of layoutWorkshop is the Packages header.
        AppStart.until(() -> ((RecyclerView) ((ViewGroup) passes.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3)).getChildCount() > 0);
        assertEquals("Packages", ((TextView) ((ViewGroup) passes.findViewById(R.id.layoutWorkshop)).getChildAt(0)).getText().toString());
        View pilates = ((RecyclerView) ((ViewGroup) passes.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3)).getChildAt(0);
        assertEquals("Five Pilates Classes, $45.00", ((TextView) pilates).getText().toString());

        // Bought through checkout and paid with the saved card, the package lets the class be booked.
        pilates.performClick();
        // Choosing the package and pressing continue goes on to checkout inside the same activity,
        // so payment is driven on passes.
        passes.findViewById(R.id.btnContinue).performClick();
        payWithSavedCard(passes, "$45.00");
        // The book button from the first schedule is clicked again after the purchase, and this
        // time the booking of session 9105 succeeds.
        book.performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9105"));
    }

    @Test
    public void aPackageIsPaidWithTheMembershipCreditAndANewCardOnTheHostedPageAndThenTheClassIsBooked() throws Exception {
        View book = bookButton(LocalDate.now().plusDays(3));
        book.performClick();
        Activity passes = AppStart.open(AppStart.next(10000));
        RecyclerView packages = (RecyclerView) ((ViewGroup) passes.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        AppStart.until(() -> packages.getChildCount() > 0);
        packages.getChildAt(0).performClick();
        passes.findViewById(R.id.btnContinue).performClick();
        // The Spa Club membership's $40.00 balance goes to the $45.00 package; a new card pays the $5.00 left.
        AppStart.until(() -> passes.findViewById(R.id.checkout_total) != null && "$45.00".equals(((TextView) passes.findViewById(R.id.checkout_total)).getText().toString()));
        ((RecyclerView) passes.findViewById(R.id.checkout_memberships_rv)).getChildAt(0).performClick();
        AppStart.until(() -> "$5.00".equals(((TextView) passes.findViewById(R.id.checkout_total)).getText().toString()));
        passes.findViewById(R.id.checkout_pay_btn).performClick();
        // addNewCard leads to a details form, and its fields must be filled before next is
        // pressed.
        AppStart.until(() -> passes.findViewById(R.id.addNewCard) != null);
        passes.findViewById(R.id.addNewCard).performClick();
        AppStart.until(() -> passes.findViewById(R.id.ed_address) != null);
        ((TextView) passes.findViewById(R.id.ed_name)).setText("Maya Lind");
        ((TextView) passes.findViewById(R.id.ed_email)).setText("maya.lind@example.com");
        ((TextView) passes.findViewById(R.id.ed_phone)).setText("07700 900123");
        ((TextView) passes.findViewById(R.id.ed_address)).setText("12 quay street");
        passes.findViewById(R.id.btn_gc_payment_next).performClick();
        // The hosted payment page is the second child of payment_lyt_full, a WebView; its loaded
        // URL is read from the shadow.
        AppStart.until(() -> passes.findViewById(R.id.payment_lyt_full) != null && ((ViewGroup) passes.findViewById(R.id.payment_lyt_full)).getChildAt(1) instanceof WebView);
        WebView page = (WebView) ((ViewGroup) passes.findViewById(R.id.payment_lyt_full)).getChildAt(1);
        // The page's form, submitted as the browser would, sends it on to the app.
        String back = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(Shadows.shadowOf(page).getLastLoadedUrl())
                .post(new FormBody.Builder().add("card_number", "4111111111111111").add("expiry", "12/39").build()).build()).execute().header("Location");
        // Redirects are not followed, so the Location header can be taken as it is and passed to
        // the WebView client as the URL the page would load next.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        // The paid message appears once that URL has been handled; only then is the class booked
        // again.
        AppStart.until(() -> "Paid. The invoice is closed.".equals(((TextView) passes.findViewById(R.id.payment_invoice_tv)).getText().toString()));
        book.performClick();
        AppStart.until(() -> "Your class is booked.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9105"));
    }

    /** At checkout showing the total: on to payment, the first saved card (Visa 4242) pays it and the invoice closes. */
    private static void payWithSavedCard(Activity activity, String total) throws Exception {
        // The wait needs the exact total, so payment starts only after checkout has priced the
        // invoice; a different total keeps the wait from succeeding.
        AppStart.until(() -> activity.findViewById(R.id.checkout_total) != null
                && total.equals(((TextView) activity.findViewById(R.id.checkout_total)).getText().toString()));
        activity.findViewById(R.id.checkout_pay_btn).performClick();
        // Saved cards load asynchronously, so the test waits for at least one and then chooses the
        // first.
        AppStart.until(() -> activity.findViewById(R.id.savedccRv) != null && ((RecyclerView) activity.findViewById(R.id.savedccRv)).getChildCount() > 0);
        ((RecyclerView) activity.findViewById(R.id.savedccRv)).getChildAt(0).performClick();
        activity.findViewById(R.id.payButton).performClick();
        AppStart.until(() -> "Paid. The invoice is closed.".equals(((TextView) activity.findViewById(R.id.payment_invoice_tv)).getText().toString()));
    }

    /**
     * Waits up to 100 settle steps of 50 for the list's adapter to be set or replaced, then waits
     * for at least one child. If the adapter is already set and is never replaced, all 100 steps
     * run before the child check.
     */
    private static RecyclerView loaded(ScheduleClassActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.schedule_list);
        RecyclerView.Adapter<?> before = list.getAdapter();
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter() == before); i++) {
            AppStart.settle(50);
        }
        AppStart.until(() -> list.getChildCount() > 0);
        return list;
    }

    /** The loaded schedule's list, moved on to the next week when the day is not in this one. */
    private static RecyclerView weekOf(ScheduleClassActivity activity, LocalDate day) throws Exception {
        RecyclerView days = loaded(activity);
        // A negative index means the day is outside the displayed week. Only one step forward is
        // taken, so a day more than a week ahead is never reached.
        if (((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(day) < 0) {
            activity.findViewById(R.id.schedule_next).performClick();
            days = loaded(activity);
        }
        return days;
    }

    /** The book button of the day's first class, in a schedule newly opened on the day's week. */
    private static View bookButton(LocalDate day) throws Exception {
        // Each call builds a new ScheduleClassActivity, so the returned button belongs to that new
        // activity.
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        RecyclerView days = weekOf(activity, day);
        return row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(day)).findViewById(R.id.session_book);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling first makes the list bind the row; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(position);
        AppStart.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
