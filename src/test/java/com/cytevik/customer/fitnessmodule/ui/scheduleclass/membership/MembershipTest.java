/*
 * Robolectric tests of ClassMembershipSelectionActivity, run against a Backend signed in at
 * Harbour. The activity is started with a class id and session id as extras and lists the
 * memberships and packages that allow that class. On continue, it creates an invoice for the
 * choice and puts CheckoutFragment into frame_container with that invoice's id. The helpers
 * optionsShown and checkoutShown are the conditions waited on with AppStart.until. Pressing back
 * from checkout returns to MembershipFragment, and the next choice gets an invoice of its own.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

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
    public void theStudiosMembershipsAndPackagesForTheClassAreListedAndOneIsBought() throws Exception {
        // Class 302 with session 9102 is the spin class.
        Intent spin = new Intent().putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, 302)
                .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, 9102);
        ClassMembershipSelectionActivity activity = Robolectric.buildActivity(ClassMembershipSelectionActivity.class, spin).setup().get();
        AppStart.until(optionsShown(activity));
        // Both lists are found by position under their header's parent: memberships as child 1
        // beside layoutClasses, and packages as child 3 beside layoutWorkshop.
        RecyclerView memberships = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1);
        RecyclerView packages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        assertEquals(1, memberships.getAdapter().getItemCount());
        assertEquals("Unlimited Classes, $60.00", ((TextView) memberships.getChildAt(0)).getText().toString());
        assertEquals("Five Spin Classes, $40.00", ((TextView) packages.getChildAt(0)).getText().toString());

        // Buying the membership makes an invoice at its price and goes on to checkout with it.
        memberships.getChildAt(0).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        AppStart.until(checkoutShown(activity));
        // The whole invoice array is compared as JSON text, so field order counts, and sum_total
        // 60.0 must match the single item's final price.
        assertEquals("[{\"id\":\"fit-inv-1\",\"is_closed\":false,\"center_id\":\"center-harbour\",\"guestId\":\"guest-maya\",\"total_price\":{\"sum_total\":60.0},"
                + "\"invoice_items\":[{\"id\":\"mem-unlimited\",\"name\":\"Unlimited Classes\",\"type\":null,\"price\":{\"final\":60.0}}]}]",
                backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices").toString());
        Fragment checkout = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(checkout instanceof CheckoutFragment);
        assertEquals("fit-inv-1", checkout.requireArguments().getString("invoice_id"));

        // Yoga: the Park studio's membership is not offered at Harbour, and no package allows it.
        Intent yoga = new Intent().putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, 301)
                .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, 9101);
        // A new activity for class 301 still lists one membership but no packages, so the packages
        // list is hidden.
        activity = Robolectric.buildActivity(ClassMembershipSelectionActivity.class, yoga).setup().get();
        AppStart.until(optionsShown(activity));
        memberships = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1);
        packages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        assertEquals(1, memberships.getAdapter().getItemCount());
        assertEquals(0, packages.getAdapter().getItemCount());
        assertEquals(View.GONE, packages.getVisibility());
    }

    @Test
    public void backFromCheckoutReturnsToTheOptionsWhereAnotherCanBeChosen() throws Exception {
        Intent pilates = new Intent().putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, 303)
                .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, 9105);
        ClassMembershipSelectionActivity activity = Robolectric.buildActivity(ClassMembershipSelectionActivity.class, pilates).setup().get();
        AppStart.until(optionsShown(activity));
        RecyclerView packages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        packages.getChildAt(0).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        AppStart.until(checkoutShown(activity));

        // Back: the options again, not checkout; the membership chosen instead goes on with its own invoice.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The wait needs both MembershipFragment back in the container and the options listed
        // again before a membership is clicked.
        AppStart.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MembershipFragment
                && optionsShown(activity).call());
        ((RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1)).getChildAt(0).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        AppStart.until(checkoutShown(activity));
        // The package choice already made fit-inv-1, so the membership chosen after back gets a
        // new invoice, fit-inv-2, instead of reusing the first.
        assertEquals("fit-inv-2", activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).requireArguments().getString("invoice_id"));
    }

    /** The stand-in's memberships and packages for the class are listed (both lists are filled at once). */
    private static Callable<Boolean> optionsShown(ClassMembershipSelectionActivity activity) {
        // The adapter is checked before the child count, because the list has no adapter until the
        // options load.
        return () -> {
            RecyclerView memberships = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1);
            return memberships.getAdapter() != null && memberships.getChildCount() > 0;
        };
    }

    /** The invoice has gone on to checkout. */
    private static Callable<Boolean> checkoutShown(ClassMembershipSelectionActivity activity) {
        // True only once CheckoutFragment occupies frame_container; MembershipFragment there means
        // checkout is not showing.
        return () -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof CheckoutFragment;
    }
}
