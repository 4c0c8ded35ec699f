/*
 * Drives the booked-classes screen against a local Backend started signed in by
 * AppStart.startSignedInAtHarbour. One test reaches the screen from the fitness home and checks in
 * through the self check-in card. The other hosts BookedClassesFragment on its own, checks in and
 * cancels from the list row, then switches to the past tab. Both need the Backend's data to hold
 * one upcoming class close enough to its start for check-in, and both wait with AppStart.until
 * because results arrive asynchronously.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookedClassesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh Backend is started before every test, so check-ins and cancellations from one
        // test do not carry over to the next.
        backend = AppStart.startSignedInAtHarbour();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theFitnessHomeOpensTheBookedClassesWhoseSelfCheckInCardChecksIn() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FitnessHomeActivity.class).setup().get();
        home.findViewById(R.id.fitness_booked_classes).performClick();
        // Robolectric does not launch an activity that a click starts, so AppStart.next picks up
        // that started activity and AppStart.open brings it up.
        Activity booked = AppStart.open(AppStart.next(5000));
        View card = booked.findViewById(R.id.selfCheckinView);
        // Morning Flow starts in 20 minutes, within the studio's check-in window.
        AppStart.until(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("Check-in is open for Morning Flow. Tap to check in.", ((TextView) booked.findViewById(R.id.selfCheckinText)).getText().toString());

        card.performClick();
        AppStart.until(() -> "You are checked in.".equals(ShadowToast.getTextOfLatestToast()));
        AppStart.until(() -> card.getVisibility() == View.GONE);
        // The check-in must also reach the Backend, where it shows as the changed
        // RegistrationStatus in its stored class registrations.
        assertTrue(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"RegistrationStatus\":1"));
    }

    @Test
    public void theUpcomingClassIsListedChecksInAndCancellingItEmptiesTheList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the fragment, and the app theme is set before the add so
        // its views inflate with the app's styles.
        activity.setTheme(R.style.AppTheme);
        BookedClassesFragment booked = new BookedClassesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, booked).commitNow();
        // commitNow has already created the fragment, so its view model exists before any data
        // arrives.
        assertNotNull(booked.viewModel);
        AppStart.until(() -> activity.findViewById(R.id.booked_class_name) != null);

        ViewGroup content = activity.findViewById(R.id.ll_pastBooks);
        // The container holds the list at index 0 and the empty-state text at index 1, and the
        // test relies on that order.
        RecyclerView list = (RecyclerView) content.getChildAt(0);
        TextView empty = (TextView) content.getChildAt(1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        View row = list.getChildAt(0);
        assertEquals("Morning Flow", ((TextView) row.findViewById(R.id.booked_class_name)).getText().toString());

        // It starts within the studio's check-in window, so the guest can check in.
        row.findViewById(R.id.booked_class_check_in).performClick();
        // The answer, then the list shown again.
        AppStart.until(() -> list.getChildCount() > 0
                && "Checked In".equals(((TextView) list.getChildAt(0).findViewById(R.id.booked_class_check_in)).getText().toString()));
        assertEquals("You are checked in.", ShadowToast.getTextOfLatestToast());
        row = list.getChildAt(0);
        assertEquals("Checked In", ((TextView) row.findViewById(R.id.booked_class_check_in)).getText().toString());

        // Cancelling removes the only booking, so the list hides and the empty text shows the
        // upcoming wording.
        row.findViewById(R.id.booked_class_cancel).performClick();
        AppStart.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Your booking is cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("You have no upcoming classes.", empty.getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tab_past_upcoming);
        // Tab 1 holds past classes, and the same empty view is reused there with different text.
        tabs.getTabAt(1).select();
        AppStart.until(() -> "You have no past classes.".equals(empty.getText().toString()));
        assertEquals("You have no past classes.", empty.getText().toString());
    }
}
