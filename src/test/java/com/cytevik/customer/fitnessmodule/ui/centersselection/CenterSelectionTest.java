/*
 * Exercises the studio picker against a local Backend holding two studios. The tests cover
 * ordering by selection and by distance, selecting with a tap, searching by name, and the studio
 * chosen from the fitness home carrying over to its workshop list. Setup clears the session's
 * location and selected center, because AppSessionStore is shared across tests and the picker
 * reads both. Lists load asynchronously, so loaded waits first for adapter items and then for
 * laid-out rows, and names reads the titles of the visible rows.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CenterSelectionTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend();
        AppSessionStore.getInstance().setLocation(null);
        AppSessionStore.getInstance().setSelectedCenterId(null);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theSelectedStudioComesFirstThenTheNearestAndATapSelectsOne() throws Exception {
        Location nearPark = new Location("test");
        nearPark.setLatitude(51.4580);
        nearPark.setLongitude(-2.6025);
        // This location is chosen so that Park measures nearer than Harbour, which the ordering
        // check below depends on.
        AppSessionStore.getInstance().setLocation(nearPark);

        Activity activity = Robolectric.buildActivity(CenterSelectionActivityV2.class).setup().get();
        RecyclerView list = loaded(activity);
        CentersSelectionFragment picker = (CentersSelectionFragment) ((CenterSelectionActivityV2) activity)
                .getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertNotNull(picker.viewModel);
        // The fragment must use the shared session store, or it would not see the location set
        // above.
        assertSame(AppSessionStore.getInstance(), picker.sessionStore);
        // No studio selected yet: the nearer Park before Harbour, though Harbour comes first by name.
        assertEquals(List.of("Park", "Harbour"), names(list));
        // Without location permission the panel asks for it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_permission).getVisibility());

        // Index 1 is Harbour, the farther studio. Selecting it stores its id, makes it the
        // session's center and finishes the picker with RESULT_OK.
        list.getChildAt(1).findViewById(R.id.item_centerpicker_lyt).performClick();
        assertEquals("center-harbour", AppSessionStore.getInstance().getSelectedCenterId());
        assertEquals("center-harbour", AppSessionStore.getInstance().getCenter().getId());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Opened again, the selected studio leads under its own header.
        Activity again = Robolectric.buildActivity(CenterSelectionActivityV2.class).setup().get();
        RecyclerView list2 = loaded(again);
        assertEquals(List.of("Harbour", "Park"), names(list2));
        assertEquals("Selected Studios", ((TextView) list2.getChildAt(0).findViewById(R.id.tv_center_section)).getText().toString());
        assertEquals("Nearby", ((TextView) list2.getChildAt(1).findViewById(R.id.tv_center_section)).getText().toString());
    }

    @Test
    public void theSearchListsTheStudiosWhoseNameMatchesOrSaysNoneDo() throws Exception {
        Activity activity = Robolectric.buildActivity(CenterSelectionActivityV2.class).setup().get();
        loaded(activity);
        SearchView search = activity.findViewById(R.id.searchView_centers);
        // The list filters as the text changes, without submitting. Results show in a separate
        // list while the main list hides.
        search.setQuery("har", false);
        AppStart.until(() -> ((RecyclerView) activity.findViewById(R.id.location_item_recyclerview)).getChildCount() > 0);
        RecyclerView results = activity.findViewById(R.id.location_item_recyclerview);
        assertEquals(List.of("Harbour"), names(results));
        assertEquals(View.GONE, activity.findViewById(R.id.center_recyclerview).getVisibility());

        // A name that no studio matches shows the no-results header and hides the results list.
        search.setQuery("gym", false);
        AppStart.until(() -> activity.findViewById(R.id.no_search_location_header).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_search_location_header).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void theStudioPickedFromTheFitnessHomeIsTheOneItShowsAndWhoseWorkshopsAreListed() throws Exception {
        ActivityController<FitnessHomeActivity> home = Robolectric.buildActivity(FitnessHomeActivity.class).setup();
        // Setup cleared the selected center, so the home first asks for a studio.
        assertEquals("Select a studio", ((TextView) home.get().findViewById(R.id.fitness_studio)).getText().toString());
        home.get().findViewById(R.id.fitness_studio).performClick();
        Activity picker = AppStart.open(AppStart.next(5000));
        RecyclerView list = loaded(picker);
        // Finds Park by its title rather than a fixed index, so this step does not depend on the
        // list's order.
        list.getChildAt(names(list).indexOf("Park")).findViewById(R.id.item_centerpicker_lyt).performClick();
        assertTrue(picker.isFinishing());

        // Cycling the home back to resumed makes it read the new selection, as it would on
        // returning from the picker.
        home.pause().stop().restart().start().resume();
        assertEquals("Studio: Park", ((TextView) home.get().findViewById(R.id.fitness_studio)).getText().toString());
        // Opened with EXTRA_WORKSHOPS set to true, the screen lists the selected studio's
        // workshops, here the single club for Park.
        Activity workshops = Robolectric.buildActivity(ScheduleClassActivity.class,
                new Intent().putExtra(ScheduleClassActivity.EXTRA_WORKSHOPS, true)).setup().get();
        RecyclerView shown = workshops.findViewById(R.id.workshop_list);
        AppStart.until(() -> shown.getChildCount() > 0);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals("Park Run Club", ((TextView) shown.getChildAt(0)).getText().toString());
    }

    /** The studio list once the stand-in's answer is shown. */
    private static RecyclerView loaded(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.center_recyclerview);
        // The adapter reports its items before any row view exists, so a second wait covers layout
        // before the rows are read.
        AppStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppStart.until(() -> list.getChildCount() > 0);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only the child rows currently laid out, not the adapter's full data.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.center_service_name)).getText().toString());
        }
        return names;
    }
}
