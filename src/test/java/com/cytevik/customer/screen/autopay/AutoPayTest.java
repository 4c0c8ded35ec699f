/*
 * Drives AutoPayActivity against a fresh Backend per test. The screen opens on a terms page with
 * an agree button, then switches to a configuration page with the auto-pay switch, the saved cards
 * and the tip choices, and its done button saves. startBackend also clears the auto-pay value held
 * in the singleton AppSessionStore, so no earlier test's setting carries over. openAutoPay returns
 * as soon as either the terms button or a card row is shown, so callers must know which page they
 * expect. Saved settings are checked in the backend under the first guest's autoPay object; the
 * signed-out test expects the agree button to lead to SocialLoginActivity.
 */
package com.cytevik.customer.screen.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.CircleviewtipsOnlyPercent;
import com.cytevik.customer.screen.login.SocialLoginActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutoPayTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend();
        // AppSessionStore is a process-wide singleton that outlives a single test, so its auto-pay
        // value is reset here before any screen reads it.
        AppSessionStore.getInstance().setAutoPay(null);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    private Activity openAutoPay() throws Exception {
        Activity autoPay = Robolectric.buildActivity(AutoPayActivity.class).setup().get();
        // Either page counts as loaded: the terms page when its agree button exists, or the
        // configuration page once it shows at least one card row.
        AppStart.until(() -> autoPay.findViewById(R.id.tv_agree_btn) != null || cardsShown(autoPay));
        return autoPay;
    }

    /** The configuration page shows the guest's saved cards (after its auto-pay settings). */
    private static boolean cardsShown(Activity autoPay) {
        // findViewById returns null until the configuration page is inflated, which makes this
        // check usable before agreeing.
        RecyclerView cards = autoPay.findViewById(R.id.rv_credit_card);
        return cards != null && cards.getChildCount() > 0;
    }

    @Test
    public void autoPayTurnedOnWithACardAndATipIsReadBack() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        // The organization's settings (the terms among them), as the start loads them.
        CustomerApiCalls.loadOrganizationSettings(-1, settings -> { });
        // The terms text comes from these settings, so the screen is opened only after they have
        // arrived.
        AppStart.until(() -> AppSessionStore.getInstance().getOrgCatalogSettings().getGeneral() != null);
        Activity autoPay = openAutoPay();
        assertEquals("With auto pay on, your appointments are paid with your chosen card when they end, with your default tip added.",
                ((TextView) autoPay.findViewById(R.id.tv_terms_desc)).getText().toString());
        assertEquals("I agree", ((TextView) autoPay.findViewById(R.id.tv_agree_btn)).getText().toString());
        // Agreeing while signed in turns the switch on and brings up the card list.
        autoPay.findViewById(R.id.tv_agree_btn).performClick();
        AppStart.until(() -> cardsShown(autoPay));
        assertTrue(((Switch) autoPay.findViewById(R.id.switch_autopay)).isChecked());
        RecyclerView cards = autoPay.findViewById(R.id.rv_credit_card);
        // Tapping the first card row's layout selects that card, which the backend later stores as
        // acct-visa.
        cards.getChildAt(0).findViewById(R.id.z_go_saved_card_lyt).performClick();
        // Choosing the second tip circle is what the backend later stores as a default_tip_ratio
        // of 0.18.
        autoPay.findViewById(R.id.customtipview_two).performClick();
        // The chosen tip shows on the button colour.
        assertEquals(autoPay.getColor(R.color.button_bg_color), ((ColorDrawable) ((CircleviewtipsOnlyPercent) autoPay
                .findViewById(R.id.customtipview_two)).getFillCircleTipLyt().getBackground().getCurrent()).getColor());
        autoPay.findViewById(R.id.tv_autopay_done_btn).performClick();
        // The wait and the assertion check the same toast; the assertion gives a clear failure
        // message if the wait ends without it.
        AppStart.until(() -> autoPay.getString(R.string.autopay_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(autoPay.getString(R.string.autopay_saved), ShadowToast.getTextOfLatestToast());
        // The first guest in the backend data is the signed-in one; its autoPay object is written
        // only by a successful save.
        JsonObject stored = backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("autoPay");
        assertEquals("acct-visa", stored.get("prefered_payment_account_id").getAsString());
        assertEquals(0.18, stored.get("default_tip_ratio").getAsDouble(), 1e-9);

        // A newly built activity must read the saved settings back: switch on, the same tip circle
        // selected, and the first card marked selected in its adapter.
        Activity again = openAutoPay();
        assertTrue(((Switch) again.findViewById(R.id.switch_autopay)).isChecked());
        assertTrue(again.findViewById(R.id.customtipview_two).isSelected());
        RecyclerView readBack = again.findViewById(R.id.rv_credit_card);
        assertTrue(((com.cytevik.customer.screen.help.SavedCardAdapter) readBack.getAdapter()).getItems().get(0).isSelected());
    }

    @Test
    public void agreeingToTheTermsSignedOutAsksForSignIn() throws Exception {
        Activity autoPay = openAutoPay();
        autoPay.findViewById(R.id.tv_agree_btn).performClick();
        // With no session, agreeing starts the sign-in screen instead of showing cards.
        Intent next = AppStart.next(1000);
        assertEquals(SocialLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void autoPayOnWithoutACardIsNotSaved() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        Activity autoPay = openAutoPay();
        autoPay.findViewById(R.id.tv_agree_btn).performClick();
        AppStart.until(() -> cardsShown(autoPay));
        // Done is tapped with auto pay on but no card chosen.
        autoPay.findViewById(R.id.tv_autopay_done_btn).performClick();
        // A fixed settle instead of a wait, since the test expects nothing to be saved.
        AppStart.settle(1000);
        assertEquals(autoPay.getString(R.string.autopay_select_card), ShadowToast.getTextOfLatestToast());
        // No autoPay key on the guest means nothing reached the backend.
        assertTrue(!backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().has("autoPay"));
    }

    @Test
    public void aCustomTipOfOnlyADecimalPointIsNotSaved() throws Exception {
        AppStart.signIn("maya.lind", "Sirius#2024");
        Activity autoPay = openAutoPay();
        autoPay.findViewById(R.id.tv_agree_btn).performClick();
        AppStart.until(() -> cardsShown(autoPay));
        RecyclerView cards = autoPay.findViewById(R.id.rv_credit_card);
        cards.getChildAt(0).findViewById(R.id.z_go_saved_card_lyt).performClick();
        // Tapping the custom tip label brings up the amount field filled in next.
        autoPay.findViewById(R.id.tv_tips_custome_lable).performClick();
        ((EditText) autoPay.findViewById(R.id.et_custom_tip_amt)).setText(".");
        autoPay.findViewById(R.id.tv_autopay_done_btn).performClick();
        AppStart.settle(1000);
        assertEquals(autoPay.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().has("autoPay"));
    }

    @Test
    public void theTermsShowOnceAfterTheScreenIsRecreated() throws Exception {
        ActivityController<AutoPayActivity> controller = Robolectric.buildActivity(AutoPayActivity.class).setup();
        // Recreating the activity restores its fragments; exactly one terms fragment must remain,
        // not the restored one plus a fresh one.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AutoPayTermsFragment).count());
        // After recreation the toolbar still shows the terms title.
        assertEquals(controller.get().getString(R.string.tnc_autopay_label),
                ((TextView) controller.get().findViewById(R.id.toolbar_title)).getText().toString());
    }
}
