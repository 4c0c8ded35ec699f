/*
 * Robolectric tests that drive the app from the splash screen, through the home's Book tile and a
 * category, into the service catalog. From there they check the cart counter, the cart dialog, the
 * prerequisite rule, sign-in for a frequency service, the toolbar and activity recreation. Each
 * test gets a fresh Backend from AppStart and shuts it down afterwards. Views are found by their
 * text with a depth-first walk of the view tree. Cart contents are read back from the
 * AppSessionStore singleton, which the catalog and the cart dialog share.
 */
package com.cytevik.customer.screen.service;

import static com.cytevik.standin.AppStart.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.ServiceBookedModel;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalog and cart as the home opens them, against the backend stand-in's catalog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class CatalogTest {

    /**
     * Set per test by startBackend and shut down in stopBackend, so no test sees another test's
     * backend.
     */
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
    public void servicesAndVariantsGoIntoTheCartAndOneIsRemoved() throws Exception {
        FragmentActivity catalog = openCatalog(true, 0);
        // A reload shows the progress until the catalog is back.
        ((ServicePagerFragment) catalog.getSupportFragmentManager().findFragmentByTag("service_selection_fragment")).refreshData();
        // The progress bar must be visible right after refreshData, before the reload finishes,
        // and must be hidden again before any row is clicked.
        assertTrue(progressShown(catalog.getWindow().getDecorView()));
        until(() -> !progressShown(catalog.getWindow().getDecorView()));
        // Clicking the row, the CheckBox's parent, toggles it; Swedish Massage has no variants, so
        // it alone makes one cart entry.
        row(catalog, "Swedish Massage").performClick();
        until(() -> cart(catalog).equals("Cart: 1"));
        // Ticking this service reveals its variants; the cart counts each ticked variant, so the
        // two variants plus Swedish Massage give "Cart: 3".
        row(catalog, "Hot Stone Massage").performClick();
        until(() -> find(catalog, "Hot Stone 90 min") != null);
        row(catalog, "Hot Stone 60 min").performClick();
        row(catalog, "Hot Stone 90 min").performClick();
        until(() -> cart(catalog).equals("Cart: 3"));
        // Booking order is kept, and variant entries are listed by variant name (see bookedNames).
        assertEquals("[Swedish Massage, Hot Stone 60 min, Hot Stone 90 min]", bookedNames().toString());

        catalog.findViewById(R.id.opencart).performClick();
        until(() -> cartDialog(catalog) != null);
        View dialog = cartDialog(catalog);
        RecyclerView rows = dialog.findViewById(R.id.sevice_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 2 is Hot Stone 90 min, the last booked; deleting it asks for confirmation before
        // anything is removed.
        rows.getChildAt(2).findViewById(R.id.item_service_del_iv).performClick();
        confirm(true);
        until(() -> cart(catalog).equals("Cart: 2"));
        // Waits on both the dialog's list and the catalog CheckBox, since the removal has to reach
        // the dialog and the catalog alike.
        until(() -> rows.getAdapter().getItemCount() == 2 && !((CheckBox) find(catalog, "Hot Stone 90 min")).isChecked());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertFalse(((CheckBox) find(catalog, "Hot Stone 90 min")).isChecked());
        // The close button must remove the dialog fragment itself, not just hide its view.
        dialog.findViewById(R.id.service_close).performClick();
        until(() -> catalog.getSupportFragmentManager().findFragmentByTag("service_dialog") == null);
        assertEquals(null, catalog.getSupportFragmentManager().findFragmentByTag("service_dialog"));

        // Unticking the service takes all its variants out of the cart.
        row(catalog, "Hot Stone 90 min").performClick();
        // Re-ticking the variant brings the cart back to three.
        until(() -> cart(catalog).equals("Cart: 3"));
        // Unticking the parent service drops both of its variants at once, leaving only Swedish
        // Massage.
        row(catalog, "Hot Stone Massage").performClick();
        until(() -> cart(catalog).equals("Cart: 1"));
        assertEquals("[Swedish Massage]", bookedNames().toString());
    }

    @Test
    public void aFinishingServiceNeedsItsPrerequisiteWhichThenCannotBeRemoved() throws Exception {
        FragmentActivity catalog = openCatalog(true, 0);
        // Scalp Finish needs a prerequisite; nothing is expected to change, so a fixed settle is
        // used instead of waiting on a condition.
        row(catalog, "Scalp Finish").performClick();
        AppStart.settle(1000);
        assertEquals("Cart: 0", cart(catalog));

        row(catalog, "Swedish Massage").performClick();
        until(() -> cart(catalog).equals("Cart: 1"));
        row(catalog, "Scalp Finish").performClick();
        until(() -> cart(catalog).equals("Cart: 2"));

        // Unticking the prerequisite while Scalp Finish is booked must be refused with a message,
        // leaving the cart and the CheckBox untouched.
        row(catalog, "Swedish Massage").performClick();
        // Checks for the message view too, because the latest dialog may still be an earlier one
        // without it.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message().equals("Swedish Massage cannot be removed while Scalp Finish is booked with it."));
        assertEquals("Swedish Massage cannot be removed while Scalp Finish is booked with it.", message());
        assertEquals("Cart: 2", cart(catalog));
        assertTrue(((CheckBox) find(catalog, "Swedish Massage")).isChecked());
    }

    @Test
    public void aFrequencyServiceAsksAGuestToSignInAndIsAddedAfterwards() throws Exception {
        // A guest opens the second category (index 1), which lists Signature Peel.
        FragmentActivity catalog = openCatalog(false, 1);
        row(catalog, "Signature Peel").performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Please sign in to book this service.", message());
        confirm(true);
        // Confirming the prompt starts the sign-in activity for a result with request code 118;
        // the cart stays empty until the result arrives.
        ShadowActivity.IntentForResult started = shadowOf(catalog).getNextStartedActivityForResult();
        assertEquals(118, started.requestCode);
        Intent signIn = started.intent;
        assertEquals("com.cytevik.customer.screen.login.SocialLoginActivity", signIn.getComponent().getClassName());
        assertEquals("Cart: 0", cart(catalog));

        // Signs in outside the UI, then delivers RESULT_OK on the same intent, which makes the
        // catalog add the pending service.
        AppStart.signIn("maya.lind", "Sirius#2024");
        until(() -> AppSessionStore.getInstance().getGuestEmployee() != null);
        shadowOf(catalog).receiveResult(signIn, Activity.RESULT_OK, null);
        until(() -> cart(catalog).equals("Cart: 1"));
        assertEquals("[Signature Peel]", bookedNames().toString());
        // The guest's redeemable packages load after the sign-in.
        until(() -> AppSessionStore.getInstance().getGuestPackages().size() == 1);
        // The guest's package is read through its package type's name.
        assertEquals("Relax Bundle", AppSessionStore.getInstance().getGuestPackages().get(0).getPackageType().getName());
    }

    /** From the start: the splash, the home's Book tile, then a category of the booking home. */
    @Test
    public void theCatalogsToolbarShowsOnlyItsOwnTitle() throws Exception {
        FragmentActivity catalog = openCatalog(true, 0);
        // Only the screen's own title is shown; the app name must not appear anywhere in the
        // window.
        assertEquals("Select A Service", ((TextView) catalog.findViewById(R.id.toolbar_title)).getText().toString());
        assertNull(find(catalog, catalog.getString(R.string.app_name)));
    }

    @Test
    public void aRecreatedCatalogKeepsOnePagerAndBackLeavesIt() throws Exception {
        Intent intent = openCatalog(true, 0).getIntent();
        // Recreating a catalog built from the same intent must not stack a second pager, so a
        // single back press finishes the activity.
        ServiceSelectionActivity catalog = Robolectric.buildActivity(ServiceSelectionActivity.class, intent).setup().recreate().get();
        until(() -> find(catalog, "Classic Facial") != null);
        assertEquals(1, catalog.getSupportFragmentManager().getBackStackEntryCount());
        catalog.onBackPressed();
        assertTrue(catalog.isFinishing());
    }

    @Test
    public void aCartOpenWhenTheCatalogIsRecreatedStillListsItsServicesAndCloses() throws Exception {
        Intent intent = openCatalog(true, 0).getIntent();
        // The controller is kept so that the activity can be recreated while the cart dialog is
        // open.
        ActivityController<ServiceSelectionActivity> controller = Robolectric.buildActivity(ServiceSelectionActivity.class, intent).setup();
        until(() -> find(controller.get(), "Swedish Massage") != null);
        row(controller.get(), "Swedish Massage").performClick();
        until(() -> cart(controller.get()).equals("Cart: 1"));
        controller.get().findViewById(R.id.opencart).performClick();
        ServiceSelectionActivity catalog = controller.recreate().get();
        until(() -> cartDialog(catalog) != null);
        View dialog = cartDialog(catalog);
        // The restored dialog takes the session's booked services again, so it still lists the one
        // service.
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.sevice_rv)).getAdapter().getItemCount());
        dialog.findViewById(R.id.service_close).performClick();
        until(() -> catalog.getSupportFragmentManager().findFragmentByTag("service_dialog") == null);
    }

    /**
     * signedIn decides both whether to sign in before the splash and whether to follow the
     * splash's next intent or build CustomerHomeActivity directly; category is the position of the
     * tile clicked in the booking home. Returns once "Classic Facial" is shown.
     */
    private FragmentActivity openCatalog(boolean signedIn, int category) throws Exception {
        if (signedIn) {
            AppStart.signIn("maya.lind", "Sirius#2024");
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppStart.next(60000);
        Activity home = signedIn ? AppStart.open(next) : Robolectric.buildActivity(CustomerHomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.customer_home_rv);
        // find returns the tile's text view; the loop climbs its parents so the click lands on the
        // list item itself, the direct child of the RecyclerView.
        View tile = find(tiles, HomeActivity.BOOK);
        while (tile.getParent() != tiles) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity book = AppStart.open(AppStart.next(1000));
        // Waits until the list holds more children than the index, so getChildAt(category) does
        // not return null.
        until(() -> ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildCount() > category);
        ((RecyclerView) book.findViewById(R.id.home_categories_rv)).getChildAt(category).performClick();
        FragmentActivity catalog = (FragmentActivity) AppStart.open(AppStart.next(1000));
        until(() -> find(catalog, "Classic Facial") != null);
        return catalog;
    }

    private static List<String> bookedNames() {
        List<String> names = new ArrayList<>();
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            // A booked entry with a null variant name is reported by its service name, e.g.
            // Swedish Massage; a variant entry by the variant name, e.g. Hot Stone 60 min.
            names.add(booked.getVariant().getName() != null ? booked.getVariant().getName() : booked.getService().getName());
        }
        return names;
    }

    /** The open cart dialog's view, or null while there is none. */
    private static View cartDialog(FragmentActivity catalog) {
        DialogFragment dialog = (DialogFragment) catalog.getSupportFragmentManager().findFragmentByTag("service_dialog");
        // getView is only read once the fragment is found; callers wait until it is non-null.
        return dialog != null ? dialog.getView() : null;
    }

    private static String cart(Activity catalog) {
        // The cart button's label reads "Cart: N", and tests compare it as a whole string.
        return ((TextView) catalog.findViewById(R.id.card_item_btn)).getText().toString();
    }

    /** The catalog row (the CheckBox's parent) of a service or variant. */
    private static View row(Activity catalog, String name) {
        // Assumes the name is shown, since find returns null otherwise.
        return (View) find(catalog, name).getParent();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches by its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Pre-order, depth-first search that returns the first match in child order; null if
            // no TextView carries the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean progressShown(View view) {
        if (view instanceof ProgressBar) {
            // isShown is false if this bar or any ancestor is not visible, so a bar inside a
            // hidden container does not count.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (progressShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String message() {
        // Reads the most recent dialog's message; callers first make sure it exists.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm(boolean yes) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // A short settle after the click lets the confirmation's handler run before the test goes
        // on.
        AppStart.settle(50);
    }
}
