package com.cytevik.customer.screen.queue.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.screen.queue.confirm.QueueServiceConfirmationActivity;
import com.cytevik.customer.screen.queue.guest.QueueGuestActivity;
import com.cytevik.customer.screen.queue.home.QueueHomeActivity;
import com.cytevik.customer.screen.queue.serviceselection.QueueServiceSelectionActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in guest joins the walk-in queue at the Harbour studio from the app's start: picks who
 * comes, a service each, joins and sees the party's place; then leaves the queue. Harbour already
 * has two walk-ins (60 + 30 min) shared by its two therapists.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueJoinTest {
    /**
     * Started fresh in each setup and shut down after each test, so one test's queue or guest
     * changes never reach the next.
     */
    private Backend backend;
    /**
     * The activity in front; text, find and row look only here, so a missed reassignment makes
     * them search a stale activity.
     */
    private Activity screen;

    @Before
    public void openGuestSelection() throws Exception {
        backend = AppStart.startBackend();
        // The location values are stored before the splash runs, so the app starts with a position
        // already set; the distance checked in the first test is measured from it.
        EncryptedPrefs.getInstance().putEncryptedBoolean("is_location_added", true);
        EncryptedPrefs.getInstance().putEncryptedDouble("latitude", 51.4545);
        EncryptedPrefs.getInstance().putEncryptedDouble("longitude", -2.6679);
        // Signing in comes before the splash is built, so the session already exists when the
        // splash runs.
        AppStart.signIn("maya.lind", "Sirius#2024");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash gets the longest wait of any step, 60000 against 1000 for the later screens.
        screen = AppStart.open(AppStart.next(60000));
        click(row(R.id.customer_home_rv, "Walk-in Queue"));
        screen = AppStart.open(AppStart.next(1000));
        assertTrue(screen instanceof QueueHomeActivity);
        // The center row is clicked only once its name text is non-empty; the null check comes
        // first because text would throw on a missing view.
        AppStart.until(() -> screen.findViewById(R.id.single_center_name) != null && text(R.id.single_center_name).length() > 0);
        click(screen.findViewById(R.id.single_center_rl_lyt));
        screen = AppStart.open(AppStart.next(1000));
        assertTrue(screen instanceof QueueGuestActivity);
        // Setup ends on the guest selection with no guest ticked, so each test picks its own
        // party.
        AppStart.until(() -> find(R.id.rv_guest_profile, "Maya Lind") != null);
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aWalkInGuestPicksAServiceJoinsTheQueueAndSeesTheirPlace() throws Exception {
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        joinWith("Massage", "Swedish Massage");
        // The two walk-ins already queued plus this party give position 2 + 1 = 3; the 45 matches
        // (60 + 30) / 2 for two therapists sharing that work.
        assertEquals("3", text(R.id.queue_wait_pos_tv));
        assertEquals("45", text(R.id.queue_waittime_tv));
        assertEquals("min", text(R.id.queue_waittime_unit_tv));
        assertEquals("estimated wait", text(R.id.queue_waittime_lable_tv));
        assertEquals("rd", text(R.id.queue_wait_pos_unit_tv));
        assertEquals("in line", text(R.id.queue_wait_pos_lable_tv));
        assertEquals("Done", text(R.id.done_btn_summary));
        // The distance from the guest's position, 5 km west of the studio.
        assertTrue(text(R.id.queue_center_distance_name).startsWith("5.0"));
        // One pager page per queued guest; the two-guest test expects 2.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.queue_service_summary_vp)).getAdapter().getCount());
        assertEquals(3, queueAtHarbour());
    }

    @Test
    public void aSecondGuestAddedToThePartyIsQueuedToo() throws Exception {
        // The new guest is typed into the two add-guest fields and saved, then both guests are
        // ticked.
        click(screen.findViewById(R.id.queue_add_guest));
        ((EditText) screen.findViewById(R.id.add_guest_one)).setText("Leo");
        ((EditText) screen.findViewById(R.id.add_guest_two)).setText("Lind");
        click(screen.findViewById(R.id.iv_add_new_guest));
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        click(row(R.id.rv_guest_profile, "Leo Lind"));
        // joinWith takes the pairs in order, one category and service pair per ticked guest.
        joinWith("Massage", "Swedish Massage", "Facials", "Classic Facial");
        assertEquals("3", text(R.id.queue_wait_pos_tv));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.queue_service_summary_vp)).getAdapter().getCount());
        assertEquals(4, queueAtHarbour());
    }

    @Test
    public void aGuestWithNoPhoneOnRecordCanAddAGuest() throws Exception {
        backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("profile").remove("GuestPhone");
        // The queue's home loads the guest's details again.
        Robolectric.buildActivity(QueueHomeActivity.class).setup();
        // Waits until the session holds the reloaded details without a phone before the add-guest
        // path is tried.
        AppStart.until(() -> AppSessionStore.getInstance().getGuestEmployee().getGuestPhone() == null);
        click(screen.findViewById(R.id.queue_add_guest));
        ((EditText) screen.findViewById(R.id.add_guest_one)).setText("Leo");
        ((EditText) screen.findViewById(R.id.add_guest_two)).setText("Lind");
        click(screen.findViewById(R.id.iv_add_new_guest));
        assertEquals("Leo", backend.data.getAsJsonArray("partyGuests").get(0).getAsJsonObject().get("GuestFName").getAsString());
        // The guest list is still found on the same screen after the guest is added.
        assertTrue(screen.findViewById(R.id.rv_guest_profile) != null);
    }

    @Test
    public void leavingTheQueueFreesThePartysPlace() throws Exception {
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        joinWith("Massage", "Deep Tissue Massage");
        // Done on the summary opens the confirmation screen, which is reassigned to screen and
        // awaited.
        click(screen.findViewById(R.id.done_btn_summary));
        screen = AppStart.open(AppStart.next(1000));
        assertTrue(screen instanceof QueueServiceConfirmationActivity);
        AppStart.until(() -> screen.findViewById(R.id.queue_confirm_wait_pos_tv) != null && text(R.id.queue_confirm_wait_pos_tv).length() > 0);
        assertEquals("3", text(R.id.queue_confirm_wait_pos_tv));
        assertEquals("1", text(R.id.tv_person_no_count));
        // The update control takes the party out of the queue; the wait then watches the wait-time
        // text until it shows the not-queued message.
        click(screen.findViewById(R.id.queue_confirm_update_tv));
        AppStart.until(() -> text(R.id.queue_confirm_waittime_tv).equals("You are not in the queue."));
        assertEquals("You are not in the queue.", text(R.id.queue_confirm_waittime_tv));
        assertEquals(2, queueAtHarbour());
    }

    @Test
    public void theConfirmationListsThePartysQueuedServicesWithTheirStatus() throws Exception {
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        joinWith("Massage", "Swedish Massage");
        click(screen.findViewById(R.id.done_btn_summary));
        screen = AppStart.open(AppStart.next(1000));
        // With one queued service the layout holds two children, and the service row is at index
        // 1, so the wait is for more than one child.
        AppStart.until(() -> screen.findViewById(R.id.queue_confirm_guest_ll) != null
                && ((LinearLayout) screen.findViewById(R.id.queue_confirm_guest_ll)).getChildCount() > 1);
        LinearLayout guests = screen.findViewById(R.id.queue_confirm_guest_ll);
        assertEquals(2, guests.getChildCount());
        assertEquals("Swedish Massage · Waiting", ((TextView) guests.getChildAt(1)).getText().toString());
        click(guests.getChildAt(1));
        // The wait reads child 1 again on each poll, so it still works if the row is rebuilt after
        // the check-in.
        AppStart.until(() -> guests.getChildCount() > 1 && ((TextView) guests.getChildAt(1)).getText().toString().equals("Swedish Massage · Checked in"));
        assertEquals("Swedish Massage · Checked in", ((TextView) guests.getChildAt(1)).getText().toString());
    }

    @Test
    public void joiningBeforeEveryGuestHasAServiceIsRefused() throws Exception {
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        // Done on the guest selection without picking a service; the footer is then pressed with
        // no service chosen.
        click(screen.findViewById(R.id.btn_guest_selection_done));
        screen = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> find(R.id.categorylist_rv, "Massage") != null);
        click(screen.findViewById(R.id.footer_time_rl));
        assertEquals(2, queueAtHarbour());
        assertTrue(screen.findViewById(R.id.queue_wait_pos_tv) == null);
    }

    @Test
    public void turningTheServiceScreenKeepsOneServiceList() throws Exception {
        click(row(R.id.rv_guest_profile, "Maya Lind"));
        click(screen.findViewById(R.id.btn_guest_selection_done));
        // Built through a controller rather than AppStart.open so the same activity can be
        // recreated below.
        ActivityController<? extends Activity> services = Robolectric.buildActivity(QueueServiceSelectionActivity.class, AppStart.next(1000)).setup();
        screen = services.get();
        AppStart.until(() -> find(R.id.categorylist_rv, "Massage") != null);
        screen = services.recreate().get();
        AppStart.until(() -> find(R.id.categorylist_rv, "Massage") != null);
        // After recreation the container holds exactly one child, so a second service list would
        // fail here as 2.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.container)).getChildCount());
    }

    /** Done on the guest selection, then a category and a service for each guest, then join. */
    private void joinWith(String... categoryAndService) throws Exception {
        click(screen.findViewById(R.id.btn_guest_selection_done));
        Intent next = AppStart.next(1000);
        // Checking the target before opening makes a wrong navigation fail here, not later in a
        // view lookup.
        assertEquals(QueueServiceSelectionActivity.class.getName(), next.getComponent().getClassName());
        screen = AppStart.open(next);
        AppStart.until(() -> find(R.id.categorylist_rv, categoryAndService[0]) != null);
        // Arguments must come in category and service pairs; an odd count makes i + 1 run past the
        // end of the array.
        for (int i = 0; i < categoryAndService.length; i += 2) {
            click(row(R.id.categorylist_rv, categoryAndService[i]));
            click(row(R.id.categorylist_rv, categoryAndService[i + 1]));
        }
        // The footer submits the join, and the wait ends once the summary shows a non-empty
        // position.
        click(screen.findViewById(R.id.footer_time_rl));
        AppStart.until(() -> screen.findViewById(R.id.queue_wait_pos_tv) != null && text(R.id.queue_wait_pos_tv).length() > 0);
    }

    private int queueAtHarbour() {
        int n = 0;
        for (JsonElement e : backend.data.getAsJsonArray("queue")) {
            if (e.getAsJsonObject().get("centerId").getAsString().equals("center-harbour")) n++;
        }
        return n;
    }

    /** The row of the list that shows the text (the list is laid out first), once the list shows it. */
    private View row(int listId, String text) throws Exception {
        try {
            // A timeout from until is turned into an error that names the missing row text.
            AppStart.until(() -> find(listId, text) != null);
        } catch (AssertionError timedOut) {
            throw new AssertionError("no row " + text);
        }
        return find(listId, text);
    }

    /** The row of the list that shows the text (the list is laid out first), or null. */
    private View find(int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        if (list == null) {
            return null;
        }
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create rows;
        // only attached children are searched, so a row outside that area is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row that is itself a TextView is matched by its own text, otherwise by its tile
            // name view; rows with neither are skipped.
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_new_home_tile_name);
            // contentEquals compares the whole label, so partial or case-different text never
            // matches.
            if (label != null && text.contentEquals(label.getText())) {
                return row;
            }
        }
        return null;
    }

    private void click(View view) throws Exception {
        // Each click is followed by a fixed settle of 500 so the handlers it starts can run before
        // the next lookup.
        view.performClick();
        AppStart.settle(500);
    }

    private String text(int id) {
        // The view must exist and be a TextView, which is why the waits check findViewById for
        // null before calling this.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
