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
        Intent spin = new Intent().putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, 302)
                .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, 9102);
        ClassMembershipSelectionActivity activity = Robolectric.buildActivity(ClassMembershipSelectionActivity.class, spin).setup().get();
        AppStart.settle(1500);
        RecyclerView memberships = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1);
        RecyclerView packages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        assertEquals(1, memberships.getAdapter().getItemCount());
        assertEquals("Unlimited Classes", ((TextView) memberships.getChildAt(0)).getText().toString());
        assertEquals("Five Spin Classes", ((TextView) packages.getChildAt(0)).getText().toString());

        // Buying the membership makes an invoice at its price and goes on to checkout with it.
        memberships.getChildAt(0).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        AppStart.settle(1500);
        assertEquals("[{\"id\":\"fit-inv-1\",\"is_closed\":false,\"center_id\":\"center-harbour\",\"guestId\":\"guest-maya\",\"total_price\":{\"sum_total\":60.0}}]",
                backend.data.getAsJsonObject("fitnessSchedule").getAsJsonArray("invoices").toString());
        Fragment checkout = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(checkout instanceof CheckoutFragment);
        assertEquals("fit-inv-1", checkout.requireArguments().getString("invoice_id"));

        // Yoga: the Park studio's membership is not offered at Harbour, and no package allows it.
        Intent yoga = new Intent().putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, 301)
                .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, 9101);
        activity = Robolectric.buildActivity(ClassMembershipSelectionActivity.class, yoga).setup().get();
        AppStart.settle(1500);
        memberships = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutClasses).getParent()).getChildAt(1);
        packages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.layoutWorkshop).getParent()).getChildAt(3);
        assertEquals(1, memberships.getAdapter().getItemCount());
        assertEquals(0, packages.getAdapter().getItemCount());
        assertEquals(View.GONE, packages.getVisibility());
    }
}
