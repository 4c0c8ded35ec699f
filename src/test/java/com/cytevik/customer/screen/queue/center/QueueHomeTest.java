/*
 * Tests the walk-in queue home, starting from the splash screen, against the local Backend. Setup
 * stores a last known position and signs in. It then goes through the splash to the home tiles,
 * clicks the Walk-in Queue tile and waits for loaded. Tests reach the queue's settings through the
 * bottom navigation and sign in with a phone code read from the backend outbox. They then follow
 * the started intents into guest selection and service selection. The shown, text, type and click
 * helpers all act on the home activity and its queue_container fragment.
 */
package com.cytevik.customer.screen.queue.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.screen.queue.home.QueueHomeActivity;
import com.cytevik.customer.screen.queue.login.QueueLoginFragment;
import com.cytevik.customer.screen.queue.login.QueueSignupFragment;
import com.cytevik.customer.screen.queue.serviceselection.QueueServiceSelectionActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The walk-in queue's home from the app's start, against the backend and Maps stand-ins. The map
 * itself never becomes ready under Robolectric, so what the screen makes for it (wait times,
 * markers' bitmaps, drive time) is read from the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueHomeTest {
    private Backend backend;
    private AppCompatActivity home;

    @Before
    public void openQueueHome() throws Exception {
        backend = AppStart.startBackend();
        // The guest's last known position, 5 km west of the Harbour studio.
        EncryptedPrefs.getInstance().putEncryptedBoolean("is_location_added", true);
        EncryptedPrefs.getInstance().putEncryptedDouble("latitude", 51.4545);
        EncryptedPrefs.getInstance().putEncryptedDouble("longitude", -2.6679);
        AppStart.signIn("maya.lind", "Sirius#2024");
        Robolectric.buildActivity(SplashActivity.class).setup();
        RecyclerView tiles = AppStart.open(AppStart.next(60000)).findViewById(R.id.customer_home_rv);
        // Finds the tile by its label rather than by a fixed position, and clicks every tile that
        // matches.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if ("Walk-in Queue".contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_new_home_tile_name)).getText())) {
                tiles.getChildAt(i).performClick();
            }
        }
        home = (AppCompatActivity) AppStart.open(AppStart.next(1000));
        assertTrue(home instanceof QueueHomeActivity);
        // loaded also needs the guest's employee details, so every test starts only after setup's
        // requests have all returned.
        AppStart.until(this::loaded);
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theHomeListsTheStudiosWithTheirWaitTimesAndTheDriveToTheSelectedOne() {
        QueueCenterPickerMapFragment map = (QueueCenterPickerMapFragment) shown();
        // Harbour has two walk-ins waiting (60 + 30 min) shared by its two therapists; Park has none.
        assertEquals(2, map.waitTimes.size());
        assertEquals("Harbour Studio", map.waitTimes.get(0).getCenter().getName());
        // 60 plus 30 is 90 minutes of waiting, shared between two therapists, which gives 45.
        assertEquals(45, (int) map.waitTimes.get(0).getWaitTime());
        assertEquals(0, (int) map.waitTimes.get(1).getWaitTime());
        // One marker bitmap per studio, keyed by center id.
        assertEquals(2, map.markerIcons.size());
        assertTrue(map.markerIcons.get("center-park").getWidth() > 0);
        assertEquals("Harbour Studio", text(R.id.single_center_name));
        // The distance label starts with 5.0, matching the 5 km offset set up in setup.
        assertTrue(text(R.id.single_center_distance).startsWith("5.0"));
        // 5 km at town speed.
        assertEquals("10", map.driveMinutes);
    }

    @Test
    public void aWalkInGuestRegistersByTheCodeSentToTheirNumber() throws Exception {
        openSignIn();
        type(R.id.queue_login_mobile_number, "07700900555");
        click(R.id.queue_login_continue);
        // An unknown number leads to the sign-up fragment, with the number carried over.
        AppStart.until(() -> shown() instanceof QueueSignupFragment);
        assertTrue(shown() instanceof QueueSignupFragment);
        assertEquals("07700900555", text(R.id.signup_mobile_number));
        type(R.id.signup_first_name, "Tom");
        type(R.id.signup_last_name, "Hale");
        type(R.id.queue_signup_email, "tom.hale@example.com");
        // The first iv_signup click sends the code and reveals the OTP field. The second, after
        // the code is typed, completes the sign-up.
        click(R.id.iv_signup);
        AppStart.until(() -> home.findViewById(R.id.signup_otp_code).getVisibility() == View.VISIBLE);
        type(R.id.signup_otp_code, codeSentTo("07700900555"));
        click(R.id.iv_signup);

        Intent next = AppStart.next(1000);
        // Completing sign-up starts guest selection with queue_login true, and with the code and a
        // verification id as extras.
        assertEquals(QueueLoginFragment.GUEST_SELECTION, next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("queue_login", false));
        assertEquals(codeSentTo("07700900555"), next.getStringExtra("otp"));
        assertNotNull(next.getStringExtra("verification_id"));
        // Queried synchronously through the API client: exactly one account now matches the
        // number.
        assertEquals(1, ApiClient.getMainApi().checkUserName("07700900555", "", 0).toBlocking().first().getNumOfMatches());

        // The guest picks their profile; the code buys its token and, with no studio chosen, the map is next.
        String mayasToken = EncryptedPrefs.getInstance().getEncryptedString("access_token", null);
        AppCompatActivity guests = (AppCompatActivity) AppStart.open(next);
        pickFirst(guests);
        assertEquals("Tom Hale", ((TextView) ((RecyclerView) guests.findViewById(R.id.rv_guest_profile)).getChildAt(0)).getText().toString());
        // Waits for the selection screen to finish and for the stored access token to differ from
        // the one captured before, meaning the new guest's token replaced it.
        AppStart.until(() -> guests.isFinishing() && !mayasToken.equals(EncryptedPrefs.getInstance().getEncryptedString("access_token", null)));
        assertTrue(shown() instanceof QueueCenterPickerMapFragment);
    }

    @Test
    public void aWrongCodeShowsTheAppsMessageAndTheRightOneSignsIn() throws Exception {
        openSignIn();
        type(R.id.queue_login_mobile_number, "07700900123");
        click(R.id.queue_login_continue);
        AppStart.until(() -> home.findViewById(R.id.queue_login_otp).getVisibility() == View.VISIBLE);
        String code = codeSentTo("07700900123");
        // Types a code guaranteed to differ from the one sent.
        type(R.id.queue_login_otp, code.equals("000000") ? "111111" : "000000");
        click(R.id.queue_login_continue);
        AppStart.until(() -> ((EditText) home.findViewById(R.id.queue_login_otp)).getError() != null);
        assertEquals("Incorrect verification code", String.valueOf(((EditText) home.findViewById(R.id.queue_login_otp)).getError()));
        // No activity starts within 100 ms of the wrong code.
        assertNull(AppStart.next(100));

        type(R.id.queue_login_otp, code);
        click(R.id.queue_login_continue);
        assertEquals(QueueLoginFragment.GUEST_SELECTION, AppStart.next(1000).getComponent().getClassName());
    }

    @Test
    public void signingInFromTheSettingsLeadsToTheMapWhoseJoinGoesOnToTheServices() throws Exception {
        openSignIn();
        type(R.id.queue_login_mobile_number, "07700900123");
        click(R.id.queue_login_continue);
        AppStart.until(() -> home.findViewById(R.id.queue_login_otp).getVisibility() == View.VISIBLE);
        type(R.id.queue_login_otp, codeSentTo("07700900123"));
        click(R.id.queue_login_continue);
        AppCompatActivity profile = (AppCompatActivity) AppStart.open(AppStart.next(1000));
        pickFirst(profile);
        // Signed in with no studio chosen: back to the map, whose Join picks the party as a signed-in guest.
        AppStart.until(() -> profile.isFinishing() && loaded());
        click(R.id.single_center_rl_lyt);
        Intent next = AppStart.next(1000);
        // Join from the map, as a signed-in guest, starts guest selection without the queue_login
        // flag.
        assertFalse(next.getBooleanExtra("queue_login", false));
        pickFirst((AppCompatActivity) AppStart.open(next));
        Intent services = AppStart.next(1000);
        assertEquals(QueueServiceSelectionActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("Harbour Studio", ((TextView) AppStart.open(services).findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** Picks the first guest the list shows, then Done. */
    private void pickFirst(AppCompatActivity screen) throws Exception {
        // The list, its adapter and at least one item all arrive asynchronously. Each is checked
        // before the next, so that none of the calls lands on null.
        AppStart.until(() -> screen.findViewById(R.id.rv_guest_profile) != null
                && ((RecyclerView) screen.findViewById(R.id.rv_guest_profile)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.rv_guest_profile)).getAdapter().getItemCount() > 0);
        RecyclerView guests = screen.findViewById(R.id.rv_guest_profile);
        // measure(0, 0) passes UNSPECIFIED specs. The explicit layout at 1080 by 1920 then creates
        // the row views, so getChildAt(0) exists.
        guests.measure(0, 0);
        guests.layout(0, 0, 1080, 1920);
        guests.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_guest_selection_done).performClick();
    }

    @Test
    public void leavingTheSignInDropsItsPendingRequest() throws Exception {
        openSignIn();
        type(R.id.queue_login_mobile_number, "07700900123");
        home.findViewById(R.id.queue_login_continue).performClick();
        // Pops the sign-in fragment right after the click, before any answer arrives. The settle
        // then gives a late request time to produce a code, and none must appear.
        home.getSupportFragmentManager().popBackStackImmediate();
        AppStart.settle(500);
        assertNull(codeSentTo("07700900123"));
    }

    @Test
    public void theSettingsShowTheSignedInGuestsPersonalInformation() throws Exception {
        openSettings();
        click(R.id.queue_settings_personal_info);
        assertEquals("Maya", text(R.id.signup_account_first_name));
        assertEquals("maya.lind@example.com", text(R.id.account_email));
    }

    private void openSettings() throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        // A short settle lets the navigation's fragment change commit before the next lookup.
        AppStart.settle(50);
    }

    private void openSignIn() throws Exception {
        openSettings();
        click(R.id.queue_settings_sign_in);
        // Sign-in takes the place of the settings fragment in queue_container.
        assertTrue(shown() instanceof QueueLoginFragment);
    }

    /** The studios' wait times and the drive to the selected one arrived, and the guest's details. */
    private boolean loaded() {
        return shown() instanceof QueueCenterPickerMapFragment && ((QueueCenterPickerMapFragment) shown()).driveMinutes != null
                && AppSessionStore.getInstance().getGuestEmployee() != null;
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.queue_container);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    private void click(int id) throws Exception {
        home.findViewById(id).performClick();
        // Every click is followed by a 500 ms settle, so its posted work and fragment changes run
        // before the next read.
        AppStart.settle(500);
    }

    /** The code last sent to the number, as the guest reads it. */
    private String codeSentTo(String to) {
        // Keeps the last matching code, and returns null when there is no outbox or nothing went
        // to the number, as the back-out test expects.
        JsonArray outbox = backend.data.getAsJsonArray("outbox");
        String code = null;
        for (int i = 0; outbox != null && i < outbox.size(); i++) {
            JsonObject message = outbox.get(i).getAsJsonObject();
            if (message.get("to").getAsString().equals(to)) code = message.get("code").getAsString();
        }
        return code;
    }
}
