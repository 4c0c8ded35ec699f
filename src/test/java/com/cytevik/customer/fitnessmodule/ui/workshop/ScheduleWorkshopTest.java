package com.cytevik.customer.fitnessmodule.ui.workshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.center.CenterNew;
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

@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkshopTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        CenterNew harbour = new CenterNew();
        harbour.setId("center-harbour");
        AppSessionStore.getInstance().setCenter(harbour);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theStudiosUpcomingWorkshopsAreListedInDayOrder() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ScheduleWorkshopFragment workshops = new ScheduleWorkshopFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, workshops).commitNow();
        assertNotNull(workshops.viewModel);
        AppStart.settle(1500);

        RecyclerView list = activity.findViewById(R.id.workshop_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Handstand Basics", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Breathwork Morning", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
