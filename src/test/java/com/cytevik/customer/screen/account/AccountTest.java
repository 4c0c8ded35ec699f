/*
 * Tests the account screen and the profile, loyalty, membership and card screens it opens. Each
 * test runs against a backend started, with the seed guest signed in, beforehand. openTheAccount
 * builds AccountActivity and waits until the guest's name is filled in. open() clicks a row,
 * builds the screen it starts, and waits through shown() until that screen's data has arrived.
 * Tests that need different data edit the backend's records and build a fresh account screen.
 */
package com.cytevik.customer.screen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
public class AccountTest {

    private Backend backend;
    /**
     * Built in openTheAccount and shared by open() and the tests.
     */
    private Activity account;

    @Before
    public void openTheAccount() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The account's data comes in asynchronously; rows are clicked only after the name is
        // shown.
        AppStart.until(() -> text(account, R.id.account_name_txt).length() > 0);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /**
     * Each call starts a new screen, so opening the profile again after a save reads the stored
     * data back rather than the edited fields.
     */
    private Activity open(int rowId) throws Exception {
        account.findViewById(rowId).performClick();
        Activity screen = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> shown(screen));
        return screen;
    }

    /** The opened screen shows its answer: the profile's name, the loyalty balance or the saved cards. */
    private static boolean shown(Activity screen) {
        // Checked in order: a profile screen waits for the first name, a loyalty screen for the
        // balance, and anything else for a card row. A screen with none of these never counts as
        // shown.
        if (screen.findViewById(R.id.profile_first_name_et) != null) return text(screen, R.id.profile_first_name_et).length() > 0;
        if (screen.findViewById(R.id.balance_txt) != null) return text(screen, R.id.balance_txt).length() > 0;
        RecyclerView cards = screen.findViewById(R.id.cards_rv);
        return cards != null && cards.getChildCount() > 0;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anEditedProfileIsSavedAndReadBack() throws Exception {
        Activity profile = open(R.id.account_profile_row);
        assertEquals("Maya", text(profile, R.id.profile_first_name_et));
        ((EditText) profile.findViewById(R.id.profile_first_name_et)).setText("Mia");
        // Saving reports through a toast, so the test waits for the saved message.
        profile.findViewById(R.id.profile_save_btn).performClick();
        AppStart.until(() -> profile.getString(R.string.profile_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(profile.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        // The reopened profile reads the new name back from the backend.
        assertEquals("Mia", text(open(R.id.account_profile_row), R.id.profile_first_name_et));
    }

    @Test
    public void aProfileWithoutItsRequiredEmailIsNotSaved() throws Exception {
        Activity profile = open(R.id.account_profile_row);
        ((EditText) profile.findViewById(R.id.profile_email_et)).setText("");
        profile.findViewById(R.id.profile_save_btn).performClick();
        AppStart.until(() -> profile.getString(R.string.profile_not_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(profile.getString(R.string.profile_not_saved), ShadowToast.getTextOfLatestToast());
        // The reopened profile still has the seed email, so the refused save changed nothing.
        assertEquals("maya.lind@example.com", text(open(R.id.account_profile_row), R.id.profile_email_et));
    }

    @Test
    public void theLoyaltyBalanceAndTierShow() throws Exception {
        Activity loyalty = open(R.id.account_loyalty_row);
        // The balance shows the raw double, while the amount is formatted with
        // AppUtils.formatAmount into its string resource.
        assertEquals("240.0", text(loyalty, R.id.balance_txt));
        assertEquals("Silver", text(loyalty, R.id.tiername_txt));
        assertEquals(loyalty.getString(R.string.loyalty_balance_amount, AppUtils.formatAmount(12.0)), text(loyalty, R.id.balance_amount_txt));
    }

    @Test
    public void aMembershipShowsItsBalances() throws Exception {
        LinearLayout memberships = account.findViewById(R.id.account_memberships_lyt);
        // The seed guest has one membership row.
        assertEquals(1, memberships.getChildCount());
        memberships.getChildAt(0).performClick();
        Activity membership = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> ((RecyclerView) membership.findViewById(R.id.rv_service_category)).getChildCount() > 0);
        assertEquals("Spa Club", text(membership, R.id.tv_membership_name));
        assertEquals(AppUtils.formatAmount(40.0), text(membership, R.id.tv_membership_available_credits_number));
        // Benefit balances can be fractional, as in 2.5 of 6.
        assertEquals("2.5 of 6 available", text(membership, R.id.tv_membership_available_benefits_number));
        RecyclerView benefits = membership.findViewById(R.id.rv_service_category);
        assertEquals(2, benefits.getAdapter().getItemCount());
        assertEquals("0 of 2 available", ((TextView) benefits.getChildAt(1).findViewById(R.id.membership_category_balance)).getText().toString());
        // Clicking the first benefit fills its services text later; the text lists one service and
        // not the other.
        benefits.getChildAt(0).performClick();
        AppStart.until(() -> benefits.getChildAt(0) != null
                && ((TextView) benefits.getChildAt(0).findViewById(R.id.membership_category_services)).length() > 0);
        String services = ((TextView) benefits.getChildAt(0).findViewById(R.id.membership_category_services)).getText().toString();
        assertTrue(services.contains("Swedish Massage") && !services.contains("Classic Facial"));
    }

    @Test
    public void aMembershipWithoutTotalCreditsStillShowsItsBenefits() throws Exception {
        // Drops MembershipTotalCredits from the first guest's first membership in the backend's
        // live data.
        backend.data.getAsJsonArray("guests").get(0).getAsJsonObject().getAsJsonObject("profile")
                .getAsJsonArray("memberships").get(0).getAsJsonObject().remove("MembershipTotalCredits");
        // A fresh account screen is built, since the one from openTheAccount loaded the membership
        // before the field was removed.
        Activity reloaded = Robolectric.buildActivity(AccountActivity.class).setup().get();
        AppStart.until(() -> ((LinearLayout) reloaded.findViewById(R.id.account_memberships_lyt)).getChildCount() > 0);
        ((LinearLayout) reloaded.findViewById(R.id.account_memberships_lyt)).getChildAt(0).performClick();
        Activity membership = AppStart.open(AppStart.next(1000));
        AppStart.until(() -> ((RecyclerView) membership.findViewById(R.id.rv_service_category)).getChildCount() > 0);
        assertEquals("Spa Club", text(membership, R.id.tv_membership_name));
        // The credits are not checked here; the name and benefits must still show.
        assertEquals("2.5 of 6 available", text(membership, R.id.tv_membership_available_benefits_number));
    }

    @Test
    public void removingASavedCardRemovesIt() throws Exception {
        Activity cards = open(R.id.account_cards_row);
        RecyclerView list = cards.findViewById(R.id.cards_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second card's label shows it as expired, with month 3 and year 21.
        assertEquals(cards.getString(R.string.expired_label_for_card, "3", "21"),
                ((TextView) list.getChildAt(1).findViewById(R.id.ccExpiryText)).getText().toString());
        list.getChildAt(1).findViewById(R.id.more_options_for_card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal finishes asynchronously, so the test waits until fewer than two rows are shown.
        AppStart.until(() -> list.getChildCount() < 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(String.format(cards.getString(R.string.card_ending_with), "4242"),
                ((TextView) list.getChildAt(0).findViewById(R.id.ccText)).getText().toString());
    }

    @Test
    public void addingACardNamesTheCentersCardReader() throws Exception {
        Activity cards = open(R.id.account_cards_row);
        cards.findViewById(R.id.cards_add_txt).performClick();
        // Adding a card shows the center's card reader name once it has loaded.
        AppStart.until(() -> text(cards, R.id.cards_reader_txt).length() > 0);
        assertEquals(cards.getString(R.string.cards_add_with_reader, "Harbour front desk"), text(cards, R.id.cards_reader_txt));
    }
}
