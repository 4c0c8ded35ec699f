/*
 * Exercises the feedback screen under Robolectric against a per-test backend, with the guest
 * signed in and the catalogue loaded. Screens are reached the way a guest would reach them, from
 * the appointments list or the home tile. AppStart.next captures the launched intent and
 * AppStart.open starts it. Loading is asynchronous, so every step polls with AppStart.until on a
 * visible condition such as loaded() before reading or clicking views. The tests cover submitting
 * and reading back feedback, the tile's none-left state, recreation, the missing-rating message
 * and the expired window.
 */
package com.cytevik.customer.screen.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.customjson.JsonDataModel;
import com.cytevik.customer.screen.appointmentbooked.AppointmentsActivity;
import com.cytevik.customer.screen.common.CustomCommentView;
import com.cytevik.customer.screen.customerhome.CustomerHomeActivity;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Created in signIn and shut down in stopBackend; tests also query it to see what a submission
     * stored.
     */
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        CustomerApiCalls.loadCatalogue();
        // Blocks until the catalogue has reached the session, so the screens opened later can read
        // it.
        AppStart.until(() -> AppSessionStore.getInstance().getOrgCatalog() != null);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    private Activity openFeedback() throws Exception {
        // Row 0 is the latest past appointment.
        return openFeedback(0);
    }

    /** Opens the feedback of a past appointment (latest first) from the appointments screen. */
    private Activity openFeedback(int row) throws Exception {
        Activity appointments = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        // Waits until the list has more laid-out children than row, then clicks that row's action
        // button; row indexes visible children, so it must already be on screen.
        AppStart.until(() -> showsPast(appointments, row));
        RecyclerView past = appointments.findViewById(R.id.past_appointment_recyclerview);
        past.getChildAt(row).findViewById(R.id.appointment_action_btn).performClick();
        // Takes the intent the click fired, passing 1000 to AppStart.next, starts it, and waits
        // until loaded() holds.
        Activity feedback = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> loaded(feedback));
        return feedback;
    }

    /** The appointments screen lists the past appointment of that row. */
    private static boolean showsPast(Activity appointments, int row) {
        RecyclerView past = appointments.findViewById(R.id.past_appointment_recyclerview);
        // The null check covers a layout not yet inflated, and the count is of laid-out children,
        // not adapter items.
        return past != null && past.getChildCount() > row;
    }

    /** The feedback shows its window gone by, or its tags: the guest's earlier feedback or the org's settings. */
    private static boolean loaded(Activity feedback) {
        // Either condition counts, so the expired test and the normal tests share one wait.
        return feedback.findViewById(R.id.tv_feedback_expired).getVisibility() == View.VISIBLE
                || ((RecyclerView) feedback.findViewById(R.id.rv_feedbackitems)).getAdapter() != null;
    }

    @Test
    public void feedbackOnAPastAppointmentIsSubmittedAndReadBack() throws Exception {
        Activity feedback = openFeedback();
        assertEquals("How was your visit?", ((TextView) feedback.findViewById(R.id.tv_feedback_title)).getText().toString());
        ((AppCompatRatingBar) feedback.findViewById(R.id.ratingbar_feedback)).setRating(5);
        // Waits for the tag list to lay out children after the rating is set.
        AppStart.until(() -> ((RecyclerView) feedback.findViewById(R.id.rv_feedbackitems)).getChildCount() > 0);
        RecyclerView tags = feedback.findViewById(R.id.rv_feedbackitems);
        assertEquals("Friendly staff", ((TextView) tags.getChildAt(0).findViewById(R.id.feedback_item)).getText().toString());
        tags.getChildAt(0).findViewById(R.id.feedback_item).performClick();
        // Chosen, the tag's white text stands on the button colour.
        AppStart.until(() -> ((ColorDrawable) tags.getChildAt(0).findViewById(R.id.feedback_item).getBackground().getCurrent()).getColor()
                == feedback.getColor(R.color.button_bg_color));
        ((CustomCommentView) feedback.findViewById(R.id.feedback_comment)).setComment("Lovely, calm room");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The thanks toast is the sign that the submission went through.
        AppStart.until(() -> feedback.getString(R.string.feedback_thanks).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(feedback.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());

        // Reopening the same row must read back what was stored: rating 5, the comment, only the
        // chosen tag, and no submit button.
        Activity again = openFeedback();
        assertEquals(5f, ((AppCompatRatingBar) again.findViewById(R.id.ratingbar_feedback)).getRating(), 0f);
        assertEquals("Lovely, calm room", ((CustomCommentView) again.findViewById(R.id.feedback_comment)).getComment());
        RecyclerView given = again.findViewById(R.id.rv_feedbackitems);
        // Exactly one tag, since only Friendly staff was chosen.
        assertEquals(1, given.getAdapter().getItemCount());
        assertEquals("Friendly staff", ((TextView) given.getChildAt(0).findViewById(R.id.feedback_item)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.feedback_submit).getVisibility());
    }

    @Test
    public void theHomeTileOpensTheLatestAppointmentAwaitingFeedbackThenSaysNoneIsLeft() throws Exception {
        Activity home = Robolectric.buildActivity(CustomerHomeActivity.class).setup().get();
        // The tile opens the latest appointment awaiting feedback; the submission with rating 4 is
        // confirmed when the backend record of group grp-1902 gains a feedback field.
        HomeActivity.openItem(home, "Feedback");
        Activity feedback = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> feedback.findViewById(R.id.rv_feedbackitems) != null && loaded(feedback));
        ((AppCompatRatingBar) feedback.findViewById(R.id.ratingbar_feedback)).setRating(4);
        feedback.findViewById(R.id.feedback_submit).performClick();
        AppStart.until(() -> backend.find("appointments", "appointment_group_id", "grp-1902").has("feedback"));

        // With that feedback given, the tile must now lead to the none-left message.
        HomeActivity.openItem(home, "Feedback");
        Activity again = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> again.findViewById(R.id.feedback_none_tv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHomeTilesFeedbackRecreatedBeforeItsLookupAnsweredStillOpens() throws Exception {
        Activity home = Robolectric.buildActivity(CustomerHomeActivity.class).setup().get();
        HomeActivity.openItem(home, "Feedback");
        // Builds the activity from the captured intent and recreates it right after setup, while
        // its lookup may still be in flight; the recreated instance must still load.
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, AppStart.next(1000)).setup().recreate().get();
        AppStart.until(() -> feedback.findViewById(R.id.rv_feedbackitems) != null && loaded(feedback));
    }

    @Test
    public void submittingWithNoRatingShowsTheAppsMessage() throws Exception {
        Activity feedback = openFeedback();
        // No rating was set, so submitting must show a snackbar carrying
        // feedback_unselected_error.
        feedback.findViewById(R.id.feedback_submit).performClick();
        AppStart.until(() -> feedback.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = feedback.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(feedback.getString(R.string.feedback_unselected_error), message.getText().toString());
    }

    @Test
    public void feedbackAfterItsWindowShowsItHasExpired() throws Exception {
        // Keeps the current settings object, refetches the custom settings, and waits until the
        // session holds a different instance, so the screen reads the fresh settings.
        JsonDataModel settings = AppSessionStore.getInstance().getJsonData();
        GuestApi.instance.fetchCustomSettings();
        AppStart.until(() -> AppSessionStore.getInstance().getJsonData() != settings);
        // Row 1, the second latest past appointment, is the one the assertions expect to be past
        // its feedback window.
        Activity feedback = openFeedback(1);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.tv_feedback_expired).getVisibility());
        assertEquals("Feedback for this appointment has expired.", ((TextView) feedback.findViewById(R.id.tv_feedback_expired)).getText().toString());
        // The form's scroll view is hidden while the expired message shows.
        assertEquals(View.GONE, feedback.findViewById(R.id.full_feedback_sv).getVisibility());
    }
}
