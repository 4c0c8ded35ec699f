/*
 * Robolectric tests of ScheduleWorkshopFragment, hosted in a bare FragmentActivity and run against
 * a Backend signed in at Harbour. They cover the upcoming workshop list and its order, registering
 * and cancelling through a confirmation dialog, the instructor filter, and a paid workshop going
 * on to checkout. The fragment is added to android.R.id.content with commitNow, so its view exists
 * at once, and the list then loads asynchronously. Results are checked through toasts and through
 * the workshopRegistrations and invoices arrays in backend.data.
 */
package com.cytevik.customer.fitnessmodule.ui.workshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.api.ApiClient;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkshopTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startSignedInAtHarbour();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theStudiosUpcomingWorkshopsAreListedInDayOrder() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so its views are inflated with AppTheme.
        activity.setTheme(R.style.AppTheme);
        ScheduleWorkshopFragment workshops = new ScheduleWorkshopFragment();
        // commitNow runs the transaction synchronously, so the fragment's viewModel can be checked
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, workshops).commitNow();
        assertNotNull(workshops.viewModel);
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.workshop_list)).getChildCount() > 0);

        RecyclerView list = activity.findViewById(R.id.workshop_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row is a TextView; Handstand Basics listed before Breathwork Morning is the day
        // order under test.
        assertEquals("Handstand Basics", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Breathwork Morning", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void aWorkshopIsRegisteredForAfterConfirmingAndTheRegistrationCancelled() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScheduleWorkshopFragment()).commitNow();
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.workshop_list)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.workshop_list);

        list.getChildAt(0).performClick();
        // The confirmation dialog is read straight after the click, with no wait.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Register for this workshop?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.until(() -> "You are registered for the workshop.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You are registered for the workshop.", ShadowToast.getTextOfLatestToast());
        // Exactly one registration exists after confirming, and tapping the same row again offers
        // cancellation instead.
        assertEquals(1, backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("workshopRegistrations").size());

        list.getChildAt(0).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel your registration for this workshop?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.until(() -> "Your workshop registration is cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your workshop registration is cancelled.", ShadowToast.getTextOfLatestToast());
        // The positive button of the second dialog cancels, and the registrations array is left
        // empty.
        assertEquals(0, backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("workshopRegistrations").size());
    }

    @Test
    public void choosingAnInstructorInTheFilterSheetListsOnlyTheirWorkshops() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScheduleWorkshopFragment()).commitNow();
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.workshop_list)).getChildCount() > 0);
        activity.findViewById(R.id.workshop_filter).performClick();
        AppStart.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView instructors = ShadowDialog.getLatestDialog().findViewById(R.id.filter_instructors);
        // Ana Berg and Leo Park teach Harbour's workshops.
        assertEquals(2, instructors.getAdapter().getItemCount());
        instructors.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.workshop_list)).getAdapter().getItemCount() == 1);

        RecyclerView list = activity.findViewById(R.id.workshop_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Handstand Basics", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aWorkshopToBePaidNowGoesOnToCheckoutWithItsInvoice() throws Exception {
        // The organisation's CMA settings, as the start loads them: classes and workshops are paid now.
        CustomSettingsResponse settings = ApiClient.getMainApi().getCmaSettings().toBlocking().first();
        AppUtils.saveSectionsAndImages(settings.getSections(), settings.getImages());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScheduleWorkshopFragment()).commitNow();
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.workshop_list)).getChildCount() > 0);
        // Breathwork Morning costs 25.00, paid when registering.
        ((RecyclerView) activity.findViewById(R.id.workshop_list)).getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, CheckoutFragment takes the content container, so the test waits for it
        // there rather than for a toast.
        AppStart.until(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CheckoutFragment);
        // The invoice is open and tied to center-harbour, and checkout receives fit-inv-1 as its
        // invoice_id.
        assertTrue(backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices").toString()
                .contains("\"id\":\"fit-inv-1\",\"is_closed\":false,\"center_id\":\"center-harbour\""));
        Fragment checkout = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(checkout instanceof CheckoutFragment);
        assertEquals("fit-inv-1", checkout.requireArguments().getString("invoice_id"));
    }
}
