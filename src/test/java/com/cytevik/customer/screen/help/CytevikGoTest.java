/*
 * Exercises the Go screen's feature switches and its walkthrough against the local Backend. Setup
 * signs in, starts a custom-settings fetch and builds CytevikGoActivity. It then waits until the
 * session's JSON data object has been replaced and the screen shows the guest's features and
 * auto-pay. Toggling a switch opens a confirmation sheet as a child of the fragment tagged
 * fragment_cytevik_go. The answer helper clicks a button on that sheet, and tests then compare the
 * switch with the guest's profile in the backend.
 */
package com.cytevik.customer.screen.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.models.customjson.JsonDataModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CytevikGoTest {

    private Backend backend;
    private AppCompatActivity go;

    @Before
    public void openGo() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        // Captured before the fetch, so that the wait below can tell the old settings object from
        // the fetched one by identity.
        JsonDataModel settings = AppSessionStore.getInstance().getJsonData();
        GuestApi.instance.fetchCustomSettings();
        go = Robolectric.buildActivity(CytevikGoActivity.class).setup().get();
        // != compares references, so the wait ends only once the store holds a new object, not
        // just equal content.
        AppStart.until(() -> AppSessionStore.getInstance().getJsonData() != settings && loaded());
    }

    /** The screen shows the guest's features (self check-in is on for them) and has read their auto-pay. */
    private boolean loaded() {
        return ((Switch) go.findViewById(R.id.z_go_self_checkin_switch)).isChecked() && AppSessionStore.getInstance().getAutoPay() != null;
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    private JsonObject profile() {
        return backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("profile");
    }

    /**
     * The sheet is a child fragment of the host and appears asynchronously. The wait therefore
     * requires both the fragment and its view, since clicking a null view would throw.
     */
    private void answer(int button) throws Exception {
        Fragment host = go.getSupportFragmentManager().findFragmentByTag("fragment_cytevik_go");
        AppStart.until(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment sheet = host.getChildFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(button).performClick();
    }

    /** The stand-in has self pay and auto-pay on for the guest. */
    private boolean selfPayAndAutoPayOn() {
        JsonObject guest = backend.data.getAsJsonArray("guests").get(0).getAsJsonObject();
        return guest.getAsJsonObject("profile").get("EnableSelfPay").getAsBoolean()
                && guest.has("autoPay") && guest.getAsJsonObject("autoPay").get("is_autopay_enabled").getAsBoolean();
    }

    @Test
    public void theWalkthroughShowsOnePagePerFeature() throws Exception {
        ViewPager walkthrough = go.findViewById(R.id.z_go_walkthrough_pager);
        assertEquals(3, walkthrough.getAdapter().getCount());
        // Paged through, each page shows its own image (the shipped 240x160 placeholders).
        Set<Bitmap> shown = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int page = 0; page < 3; page++) {
            // ViewPager keeps neighbouring pages attached as children, so each pass checks every
            // attached page and re-adds bitmaps already seen. The set absorbs those repeats.
            walkthrough.setCurrentItem(page, false);
            AppStart.until(() -> {
                for (int i = 0; i < walkthrough.getChildCount(); i++) {
                    if (((ImageView) walkthrough.getChildAt(i).findViewById(R.id.iv_walkthrough)).getDrawable() == null) return false;
                }
                return true;
            });
            for (int i = 0; i < walkthrough.getChildCount(); i++) {
                Bitmap image = ((BitmapDrawable) ((ImageView) walkthrough.getChildAt(i).findViewById(R.id.iv_walkthrough)).getDrawable()).getBitmap();
                assertEquals(240, image.getWidth());
                shown.add(image);
            }
        }
        assertEquals(3, shown.size());
    }

    @Test
    public void aGoFeatureDisabledThroughTheAlertIsOff() throws Exception {
        Switch selfCheckin = go.findViewById(R.id.z_go_self_checkin_switch);
        assertTrue(selfCheckin.isChecked());
        selfCheckin.performClick();
        // The switch stays checked after the click, because the change waits for the sheet's
        // answer.
        assertTrue(selfCheckin.isChecked());
        answer(R.id.z_go_yes_disable_btn);
        // Both the backend profile and the switch are waited on, because the request and the UI
        // update complete separately.
        AppStart.until(() -> !profile().get("EnableSelfCheckIn").getAsBoolean() && !selfCheckin.isChecked());
        assertFalse(selfCheckin.isChecked());
        assertFalse(profile().get("EnableSelfCheckIn").getAsBoolean());
    }

    @Test
    public void cancellingTheAlertKeepsTheFeatureOn() throws Exception {
        Switch selfCheckin = go.findViewById(R.id.z_go_self_checkin_switch);
        selfCheckin.performClick();
        answer(R.id.z_go_cancel_btn);
        // A fixed settle gives any stray request time to land; the assertions then show that
        // nothing changed.
        AppStart.settle(2000);
        assertTrue(selfCheckin.isChecked());
        assertTrue(profile().get("EnableSelfCheckIn").getAsBoolean());
    }

    @Test
    public void enablingSelfPayOffersAutoPayWhichGoesOnOnlyWithACard() throws Exception {
        Switch selfPay = go.findViewById(R.id.z_go_self_pay_switch);
        Switch autoPay = go.findViewById(R.id.z_go_auto_pay_switch);
        selfPay.performClick();
        answer(R.id.z_go_yes_disable_btn);
        // Confirming self pay with no card selected raises the select-card toast. Auto-pay stays
        // off, and no autoPay object is created on the guest.
        AppStart.until(() -> go.getString(R.string.autopay_select_card).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(autoPay.isChecked());
        assertFalse(backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().has("autoPay"));

        RecyclerView cards = go.findViewById(R.id.z_go_saved_cards_rv);
        AppStart.until(() -> cards.getChildCount() > 0);
        // The first saved card is selected before the auto-pay click. The account id asserted at
        // the end shows it is acct-visa.
        cards.getChildAt(0).findViewById(R.id.z_go_saved_card_lyt).performClick();
        autoPay.performClick();
        AppStart.until(() -> selfPayAndAutoPayOn() && autoPay.isChecked());
        assertTrue(profile().get("EnableSelfPay").getAsBoolean());
        assertEquals("acct-visa", backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("autoPay").get("prefered_payment_account_id").getAsString());
    }
}
