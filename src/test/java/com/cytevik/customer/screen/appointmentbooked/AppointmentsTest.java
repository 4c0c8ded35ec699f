/*
 * Drives the guest's appointments screen in Robolectric against a Backend that is started before
 * each test and shut down after it. The tests cover listing upcoming and past appointments,
 * cancelling with a reason, rebooking a past appointment, quick-booking from the home screen, and
 * rescheduling. Every test begins in openTheAppointments, which signs in, builds
 * AppointmentsActivity and hands listed to AppStart.until, so the test body runs only once both
 * lists have rows and the session holds the guest employee. The reschedule tests go through
 * openTimes and rescheduleToFirstTime, which read the time adapter's private slots list by
 * reflection and take AppSessionStore's open slot as the picked time. Results are checked against
 * the screen, toasts, snackbars and the backend's own data through backend.find.
 */
package com.cytevik.customer.screen.appointmentbooked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.timeslot.TimeSlotTimeAdapter;
import com.cytevik.customer.utils.AppSessionStore;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    /**
     * One Backend per test, created in openTheAppointments and shut down in stopBackend; tests
     * read and edit its data directly.
     */
    private Backend backend;
    /**
     * The activity built in setup; the reschedule steps (time slots, confirmation) are looked up
     * through this same reference, so they are expected to show inside it.
     */
    private Activity appointments;

    @Before
    public void openTheAppointments() throws Exception {
        backend = AppStart.startBackend();
        // Signs in before the activity is built, so the activity's first load is already for the
        // signed-in guest.
        AppStart.signIn("maya.lind", "Sirius#2024");
        appointments = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        AppStart.until(this::listed);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Both lists show the guest's appointments, and the guest's details arrived. */
    private boolean listed() {
        // getChildCount counts laid-out rows, not adapter items, so this holds only after each
        // RecyclerView has bound and attached at least one row; the last check also requires the
        // guest employee in the singleton session store.
        return ((RecyclerView) appointments.findViewById(R.id.upcoming_aapointment_recyclerview)).getChildCount() > 0
                && ((RecyclerView) appointments.findViewById(R.id.past_appointment_recyclerview)).getChildCount() > 0
                && AppSessionStore.getInstance().getGuestEmployee() != null;
    }

    private static String text(View row, int id) {
        // Reads the text of a TextView inside a list row; it throws if the id is missing from the
        // row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aBookedAppointmentIsUpcomingAndLeavesTheListWhenCancelled() throws Exception {
        RecyclerView upcoming = appointments.findViewById(R.id.upcoming_aapointment_recyclerview);
        // The adapter count, unlike the child count used by listed, is the number of upcoming
        // appointments, here exactly one.
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals("Swedish Massage", text(upcoming.getChildAt(0), R.id.appointment_service_tv));
        assertEquals("Harbour Studio", text(upcoming.getChildAt(0), R.id.appointment_center_tv));

        // The first upcoming row's action button opens the cancellation reasons as a list dialog,
        // which the next line waits for.
        upcoming.getChildAt(0).findViewById(R.id.appointment_action_btn).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two reasons are offered; position 1 is the second one, so the click below chooses
        // "Feeling unwell" with a null view and id 1.
        assertEquals(2, reasons.getListView().getAdapter().getCount());
        assertEquals("Feeling unwell", reasons.getListView().getAdapter().getItem(1).toString());
        reasons.getListView().performItemClick(null, 1, 1);
        // The empty-state view turning visible marks that the cancellation went through and the
        // upcoming list reloaded with nothing in it.
        AppStart.until(() -> appointments.findViewById(R.id.noTextData).getVisibility() == View.VISIBLE);

        assertEquals(appointments.getString(R.string.appointment_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(0, upcoming.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, appointments.findViewById(R.id.noTextData).getVisibility());
    }

    @Test
    public void pastAppointmentsAreListedLatestFirst() throws Exception {
        RecyclerView past = appointments.findViewById(R.id.past_appointment_recyclerview);
        // Two past appointments, latest first: the facial sits at row 0 and the older massage at
        // row 1.
        assertEquals(2, past.getAdapter().getItemCount());
        assertEquals("Classic Facial", text(past.getChildAt(0), R.id.appointment_service_tv));
        assertEquals("Swedish Massage", text(past.getChildAt(1), R.id.appointment_service_tv));
    }

    @Test
    public void aPastAppointmentIsBookedAgainWithItsServiceInTheCart() throws Exception {
        RecyclerView past = appointments.findViewById(R.id.past_appointment_recyclerview);
        // Row 1 is the older Swedish Massage, so the rebooked cart is expected to hold
        // svc-swedish.
        past.getChildAt(1).findViewById(R.id.appointment_rebook_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so the class-name check can read it
        // and getNextStartedActivity can then take it off the queue to open the catalog.
        AppStart.until(() -> Shadows.shadowOf(appointments).peekNextStartedActivity() != null);
        assertEquals("com.cytevik.customer.screen.service.ServiceSelectionActivity",
                Shadows.shadowOf(appointments).peekNextStartedActivity().getComponent().getClassName());
        assertInCart(AppStart.open(Shadows.shadowOf(appointments).getNextStartedActivity()), "svc-swedish");
    }

    @Test
    public void theBookingHomeQuickBooksTheLatestPastAppointment() throws Exception {
        // A second activity in the same test; it reuses the sign-in and the data loaded in setup.
        Activity book = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager quickBook = book.findViewById(R.id.home_quickbook_pager);
        AppStart.until(() -> book.findViewById(R.id.quickbook_servicename_txt) != null);
        // One quick-book page per past appointment; the page shown first is the latest, the
        // facial, so booking it should put svc-facial in the cart.
        assertEquals(2, quickBook.getAdapter().getCount());
        assertEquals("Classic Facial", ((TextView) book.findViewById(R.id.quickbook_servicename_txt)).getText().toString());
        book.findViewById(R.id.quickbook_book_btn).performClick();
        assertInCart(AppStart.open(AppStart.next(1000)), "svc-facial");
    }

    /** The catalog opened with that service alone in its cart. */
    private static void assertInCart(Activity catalog, String serviceId) throws Exception {
        // An exact "Cart: 1" means exactly one booked service, which is why get(0) below is the
        // only entry and must carry the expected id.
        AppStart.until(() -> ((TextView) catalog.findViewById(R.id.card_item_btn)).getText().toString().equals("Cart: 1"));
        assertEquals(serviceId, AppSessionStore.getInstance().getBookedServices().get(0).getService().getId());
    }

    @Test
    public void anUpcomingAppointmentIsRescheduledAndItsOldTimeIsOfferedAgain() throws Exception {
        // The first reschedule moves appointment group grp-2001 to the first offered time.
        String first = rescheduleToFirstTime();
        // The stored start_time must equal the open slot's time string character for character, so
        // both sides must use the same format.
        assertEquals(first, backend.find("appointments", "appointment_group_id", "grp-2001").get("start_time").getAsString());
        // The confirmation lists exactly the one rescheduled service.
        assertEquals(1, ((RecyclerView) appointments.findViewById(R.id.confirm_service_recyclerview)).getAdapter().getItemCount());

        // Its new time is the booking's now, so a later one comes first; moving there frees it.
        String second = rescheduleToFirstTime();
        assertNotEquals(first, second);
        assertEquals(second, backend.find("appointments", "appointment_group_id", "grp-2001").get("start_time").getAsString());
        // Opening the reschedule again from the first upcoming row lists the times now free: the
        // first time was released by the move and the second is now taken.
        List<String> offered = openTimes();
        assertTrue(offered.contains(first));
        assertFalse(offered.contains(second));
    }

    @Test
    public void aRescheduleWhoseHoldLapsedIsRefusedWithItsMessage() throws Exception {
        // Only opens the time slot step; the returned times are not used.
        openTimes();
        appointments.findViewById(R.id.txtTime).performClick();
        AppStart.until(() -> appointments.findViewById(R.id.review_confirm_btn) != null);
        // Assumes the hold taken by the tap is the first entry of the reservations array.
        backend.data.getAsJsonArray("reservations").remove(0); // the hold lapses while the review is open
        appointments.findViewById(R.id.review_confirm_btn).performClick();
        AppStart.until(() -> appointments.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("The reserved time is no longer held.",
                ((TextView) appointments.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The confirm button still showing means the screen stayed on the booking summary instead
        // of moving to the confirmation.
        assertEquals(View.VISIBLE, appointments.findViewById(R.id.review_confirm_btn).getVisibility());
        // The refused reschedule leaves the appointment's stored start time different from the
        // time that was held.
        assertNotEquals(AppSessionStore.getInstance().getOpenSlot().getTime(),
                backend.find("appointments", "appointment_group_id", "grp-2001").get("start_time").getAsString());
    }

    /** Reschedules the first upcoming appointment to the first time offered; that time. */
    private String rescheduleToFirstTime() throws Exception {
        openTimes();
        appointments.findViewById(R.id.txtTime).performClick();
        // The open slot is read right after the tap, before any wait, so the tap has to store it
        // synchronously.
        String time = AppSessionStore.getInstance().getOpenSlot().getTime();
        AppStart.until(() -> appointments.findViewById(R.id.review_confirm_btn) != null);
        appointments.findViewById(R.id.review_confirm_btn).performClick();
        // Returns only once the confirmation's service list has an adapter with items; the first
        // check stays null-safe until that view is inflated.
        AppStart.until(() -> {
            RecyclerView services = appointments.findViewById(R.id.confirm_service_recyclerview);
            return services != null && services.getAdapter() != null && services.getAdapter().getItemCount() > 0;
        });
        return time;
    }

    /** Opens the time slot step from the first upcoming appointment's reschedule; the times offered. */
    private List<String> openTimes() throws Exception {
        RecyclerView upcoming = appointments.findViewById(R.id.upcoming_aapointment_recyclerview);
        upcoming.getChildAt(0).findViewById(R.id.appointment_reschedule_btn).performClick();
        // txtTime is the first time row; its presence means the slot list has been bound.
        AppStart.until(() -> appointments.findViewById(R.id.txtTime) != null);
        List<String> times = new ArrayList<>();
        // Reflection on the private field slots: renaming it throws NoSuchFieldException, and the
        // cast fails if the adapter is not a TimeSlotTimeAdapter.
        Field slots = TimeSlotTimeAdapter.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (List<?>) slots.get(((RecyclerView) appointments.findViewById(R.id.timeslotRecyclerView)).getAdapter())) {
            // Entries of view type 1 are left out, so only selectable times are returned, in
            // adapter order.
            if (((OpenSlot) slot).getViewType() != 1) times.add(((OpenSlot) slot).getTime());
        }
        return times;
    }
}
