package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ScheduleClassTest {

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
    public void theWeekListsTheStudiosClassesAndATapBooksAPlaceOnce() throws Exception {
        ScheduleClassActivity activity = Robolectric.buildActivity(ScheduleClassActivity.class).setup().get();
        assertNotNull(activity.getViewModel());
        RecyclerView days = loaded(activity);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        if (((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow) < 0) {
            activity.findViewById(R.id.schedule_next).performClick();
            days = loaded(activity);
        }
        ScheduleSectionAdapter sections = (ScheduleSectionAdapter) days.getAdapter();
        assertEquals(7, sections.getItemCount());
        // Tomorrow: the Harbour spin class at 07:00, not Park's class.
        View tomorrowRow = row(days, sections.indexOfSection(tomorrow));
        RecyclerView sessions = tomorrowRow.findViewById(R.id.rvScheduleClass);
        assertEquals(1, sessions.getAdapter().getItemCount());
        View session = sessions.getChildAt(0);
        assertEquals("07:00", ((TextView) session.findViewById(R.id.session_time)).getText().toString());
        assertEquals("30 min", ((TextView) session.findViewById(R.id.session_duration)).getText().toString());
        assertEquals("Thirty minutes on the bike", ((TextView) session.findViewById(R.id.session_description)).getText().toString());

        session.findViewById(R.id.session_book).performClick();
        AppStart.settle(1500);
        assertEquals("Your class is booked.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.data.getAsJsonArray("classRegistrations").toString().contains("\"SessionId\":9102"));

        // A second booking of the same session is refused.
        days = loaded(activity);
        row(days, ((ScheduleSectionAdapter) days.getAdapter()).indexOfSection(tomorrow))
                .findViewById(R.id.rvScheduleClass).findViewById(R.id.session_book).performClick();
        AppStart.settle(1500);
        assertEquals("You have already booked this class.", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView loaded(ScheduleClassActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.schedule_list);
        RecyclerView.Adapter<?> before = list.getAdapter();
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter() == before); i++) {
            AppStart.settle(50);
        }
        AppStart.settle(100);
        return list;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppStart.settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
