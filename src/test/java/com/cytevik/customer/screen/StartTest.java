/*
 * Exercises the app's start and home screens against a backend started before each test and shut
 * down after. SplashActivity loads the organization settings, then opens sign-in, or the customer
 * home when the guest has signed in first. AppStart.next picks up the intent of each screen
 * started and AppStart.open builds it. The tile and bookTileOpened helpers find home tiles by
 * their shown names and open the booking home for the remaining tests.
 */
package com.cytevik.customer.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.screen.customerhome.CustomerHomeActivity;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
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
public class StartTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void signedOutTheStartLoadsTheSettingsAndOpensSignIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppStart.next(60000);
        // SIGN_IN holds the sign-in screen's class name, which is compared with the started
        // component.
        assertEquals(SplashActivity.SIGN_IN, next.getComponent().getClassName());
        // Before handing over to sign-in, the start has stored the organization's general settings
        // and the update info in AppSessionStore.
        assertNotNull(AppSessionStore.getInstance().getOrgSettings().getGeneral());
        assertNotNull(AppSessionStore.getInstance().getAppUpdate());
    }

    @Test
    public void signedInTheStartOpensTheHomeWhoseTilesOpenTheirFeatures() throws Exception {
        // Signing in before the splash is built makes the start open the home instead of sign-in.
        AppStart.signIn("maya.lind", "Sirius#2024");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = AppStart.open(AppStart.next(60000));
        assertTrue(home instanceof CustomerHomeActivity);
        RecyclerView tiles = home.findViewById(R.id.customer_home_rv);
        // The seed data gives eight tiles.
        assertEquals(8, tiles.getAdapter().getItemCount());

        tile(tiles, "Walk-in Queue").performClick();
        // The queue screen is checked by its class name only; it isn't opened.
        assertEquals("com.cytevik.customer.screen.queue.home.QueueHomeActivity", AppStart.next(1000).getComponent().getClassName());

        tile(tiles, "About Us").performClick();
        Activity about = AppStart.open(AppStart.next(1000));
        assertEquals("Sirius Day Spa: massages and facials in Bristol since 2012.",
                ((TextView) about.findViewById(R.id.aboutus_header_content_about)).getText().toString());
    }

    @Test
    public void theBookTileListsTheCategoriesAndACategoryOpensTheCatalog() throws Exception {
        Activity book = bookTileOpened();
        // Categories arrive asynchronously, so the test waits for a laid-out row.
        AppStart.until(() -> ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildCount() > 0);
        RecyclerView categories = book.findViewById(R.id.home_categories_rv);
        assertEquals(2, categories.getAdapter().getItemCount());
        TextView first = categories.getChildAt(0).findViewById(R.id.item_homeservice_name_txt);
        assertEquals("Massage", first.getText().toString());

        // Clicking the second category passes its position, 1, together with the whole
        // two-category list for the catalog's pager.
        categories.getChildAt(1).performClick();
        Intent catalog = AppStart.next(1000);
        assertEquals(HomeActivity.SERVICE_SELECTION, catalog.getComponent().getClassName());
        assertEquals(1, catalog.getIntExtra("service_cat_pager_position", -1));
        assertEquals(2, catalog.<CatalogServiceCategoryResponse>getParcelableExtra("service_cat_data").getCategories().size());
    }

    @Test
    public void theHomesMenuOpensTheDigitalFormsListedWithTheirState() throws Exception {
        Activity home = bookTileOpened();
        RecyclerView menu = home.findViewById(R.id.home_menu_rv);
        // The drawer is closed: its menu is laid out as it is when the guest opens it.
        menu.measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 840, 1920);
        // Only laid-out rows are children, so without the measure and layout above, this loop
        // would find no row to click.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i).findViewById(R.id.row_text)).getText().toString().equals(HomeActivity.DIGITAL_FORMS)) {
                menu.getChildAt(i).performClick();
            }
        }
        // The form view is added and loaded later, so the test waits for both the view and its
        // loaded HTML.
        AppStart.until(() -> home.findViewById(R.id.webViewHtmlForm) != null
                && shadowOf((WebView) home.findViewById(R.id.webViewHtmlForm)).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body><ul><li>Health questionnaire - filled</li><li>Treatment consent - not filled yet</li></ul></body></html>",
                shadowOf((WebView) home.findViewById(R.id.webViewHtmlForm)).getLastLoadDataWithBaseURL().data);
        assertEquals(HomeActivity.DIGITAL_FORMS, ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /**
     * Searches only the rows currently laid out as children; a missing tile fails the test with
     * the tile's name.
     */
    private static android.view.View tile(RecyclerView tiles, String name) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView text = tiles.getChildAt(i).findViewById(R.id.tv_new_home_tile_name);
            if (name.contentEquals(text.getText())) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The seed guest signed in, the home's Book a Service tile opens the booking home. */
    private static Activity bookTileOpened() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        // The home is built directly, not through the splash, with the guest already signed in.
        RecyclerView tiles = Robolectric.buildActivity(CustomerHomeActivity.class).setup().get().findViewById(R.id.customer_home_rv);
        tile(tiles, HomeActivity.BOOK).performClick();
        return AppStart.open(AppStart.next(1000));
    }
}
