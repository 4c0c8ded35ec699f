/*
 * Robolectric tests of the fitness home screen, run against a local Backend that is started before
 * each test and shut down after it. Setup also fetches the organisation's CMA settings and saves
 * their sections and images through AppUtils, which the home reads. Each test builds
 * FitnessHomeActivity, then uses AppStart.until to wait for data that loads asynchronously before
 * it asserts anything. The first test checks the image slider, its page dots and the service
 * cards, including the intent a card click starts. The second checks that, with a centre chosen,
 * the home loads the signed-in guest into AppSessionStore.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.models.customjson.CustomSettingsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessHomeTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The Backend is started before the settings call so that ApiClient's request has a server
        // to answer it.
        backend = AppStart.startBackend();
        // The organisation's CMA settings, as the start loads them: fitness features and card images.
        CustomSettingsResponse settings = ApiClient.getMainApi().getCmaSettings().toBlocking().first();
        AppUtils.saveSectionsAndImages(settings.getSections(), settings.getImages());
    }

    @After
    public void stopBackend() throws Exception {
        // Each test starts its own Backend in startBackend, so it is shut down here once the test
        // ends.
        backend.shutdown();
    }

    @Test
    public void theInjectedHomeShowsTheCardImagesWithDotsAndTheEnabledServices() throws Exception {
        // EXTRA_FROM set to class_fragment is the entry path under test; the other test builds the
        // activity with no extra at all.
        Intent intent = new Intent().putExtra(FitnessHomeActivity.EXTRA_FROM, "class_fragment");
        FitnessHomeActivity activity = Robolectric.buildActivity(FitnessHomeActivity.class, intent).setup().get();
        // The slider adapter and the service list both fill asynchronously, so the test waits for
        // both. Reading the fragment or counting items straight after setup could see an empty
        // pager.
        AppStart.until(() -> findPager(activity).getAdapter() != null && ((RecyclerView) activity.findViewById(R.id.rv_classes)).getChildCount() > 0);
        FitnessHomeFragment home = (FitnessHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fitness_container);
        assertNotNull(activity.getViewModel());
        // assertSame checks identity, not equality: the fragment must hold the shared
        // AppSessionStore singleton, so state set on it elsewhere is what the fragment sees.
        assertSame(AppSessionStore.getInstance(), home.sessionStore);

        ViewPager slider = findPager(activity);
        // Two slider pages are expected, and the first image URL read from the view model pins the
        // order in which the images are kept.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals("https://images.example/classes.jpg", activity.getViewModel().getSliderImages().get(0));
        RecyclerView services = activity.findViewById(R.id.rv_classes);
        assertEquals(2, services.getAdapter().getItemCount());
        // The workshops card opens the schedule host showing the workshops.
        services.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent that the click on the second card launched, so
        // its component and extras can be checked without running ScheduleClassActivity.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleClassActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ScheduleClassActivity.EXTRA_WORKSHOPS, false));

        // Turning the page moves the highlighted dot.
        slider.setCurrentItem(1);
        // The dot colour changes only after the page change is handled, so the test waits for the
        // second dot to take button_bg_color before asserting it.
        AppStart.until(() -> ((TextView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutDots)).getChildAt(1))
                .getCurrentTextColor() == ContextCompat.getColor(activity, R.color.button_bg_color));
        TextView secondDot = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutDots)).getChildAt(1);
        assertEquals(ContextCompat.getColor(activity, R.color.button_bg_color), secondDot.getCurrentTextColor());
    }

    @Test
    public void withAStudioChosenTheHomeReloadsTheSignedInGuest() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        // The guest id comes from the encrypted preferences that signIn filled, with an empty
        // string as the default; it is compared below with the session's guest.
        String guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        // The centre is set before the activity is built, so the home starts with a studio already
        // chosen.
        AppSessionStore.getInstance().setSelectedCenterId("center-harbour");
        FitnessHomeActivity activity = Robolectric.buildActivity(FitnessHomeActivity.class).setup().get();
        // Guest details arrive through LiveData, so the test waits for a non-null value before it
        // reads the session store.
        AppStart.until(() -> activity.getViewModel().getGuestDetails().getValue() != null);
        // The checkout reads the guest's memberships from the session's guest.
        assertEquals(guestId, AppSessionStore.getInstance().getGuestEmployee().getId());
    }

    /**
     * Scans only the direct children of ll_parent and returns the first ViewPager, or null when
     * there is none. Callers dereference the result, so a missing pager shows up as a
     * NullPointerException.
     */
    private static ViewPager findPager(FitnessHomeActivity activity) {
        android.view.ViewGroup parent = activity.findViewById(R.id.ll_parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) parent.getChildAt(i);
            }
        }
        return null;
    }
}
