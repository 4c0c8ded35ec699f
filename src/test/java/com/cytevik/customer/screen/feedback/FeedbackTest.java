package com.cytevik.customer.screen.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.screen.appointmentbooked.AppointmentsActivity;
import com.cytevik.customer.screen.common.CustomCommentView;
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

    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        CustomerApiCalls.loadCatalogue();
        AppStart.settle(1000);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    private Activity openFeedback() throws Exception {
        return openFeedback(0);
    }

    /** Opens the feedback of a past appointment (latest first) from the appointments screen. */
    private Activity openFeedback(int row) throws Exception {
        Activity appointments = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        AppStart.settle(2000);
        RecyclerView past = appointments.findViewById(R.id.past_appointment_recyclerview);
        past.getChildAt(row).findViewById(R.id.appointment_action_btn).performClick();
        Activity feedback = AppStart.open(AppStart.next(1000));
        AppStart.settle(2000);
        return feedback;
    }

    @Test
    public void feedbackOnAPastAppointmentIsSubmittedAndReadBack() throws Exception {
        Activity feedback = openFeedback();
        assertEquals("How was your visit?", ((TextView) feedback.findViewById(R.id.tv_feedback_title)).getText().toString());
        ((AppCompatRatingBar) feedback.findViewById(R.id.ratingbar_feedback)).setRating(5);
        AppStart.settle(500);
        RecyclerView tags = feedback.findViewById(R.id.rv_feedbackitems);
        assertEquals("Friendly staff", ((TextView) tags.getChildAt(0).findViewById(R.id.feedback_item)).getText().toString());
        tags.getChildAt(0).findViewById(R.id.feedback_item).performClick();
        ((CustomCommentView) feedback.findViewById(R.id.feedback_comment)).setComment("Lovely, calm room");
        feedback.findViewById(R.id.feedback_submit).performClick();
        AppStart.settle(2000);
        assertEquals(feedback.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());

        Activity again = openFeedback();
        assertEquals(5f, ((AppCompatRatingBar) again.findViewById(R.id.ratingbar_feedback)).getRating(), 0f);
        assertEquals("Lovely, calm room", ((CustomCommentView) again.findViewById(R.id.feedback_comment)).getComment());
        RecyclerView given = again.findViewById(R.id.rv_feedbackitems);
        assertEquals(1, given.getAdapter().getItemCount());
        assertEquals("Friendly staff", ((TextView) given.getChildAt(0).findViewById(R.id.feedback_item)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.feedback_submit).getVisibility());
    }

    @Test
    public void submittingWithNoRatingShowsTheAppsMessage() throws Exception {
        Activity feedback = openFeedback();
        feedback.findViewById(R.id.feedback_submit).performClick();
        AppStart.settle(500);
        TextView message = feedback.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(feedback.getString(R.string.feedback_unselected_error), message.getText().toString());
    }

    @Test
    public void feedbackAfterItsWindowShowsItHasExpired() throws Exception {
        GuestApi.instance.fetchCustomSettings();
        AppStart.settle(1000);
        Activity feedback = openFeedback(1);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.tv_feedback_expired).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.full_feedback_sv).getVisibility());
    }
}
