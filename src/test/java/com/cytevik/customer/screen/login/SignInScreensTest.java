/*
 * Runs the sign-in, sign-up, password-reset and environment-picker screens, starting from the
 * splash screen, against the local Backend. Setup builds SplashActivity, expects it to start
 * SocialLoginActivity and opens that as screen. Every test drives screen through type and click,
 * and waits with waitUntil, which polls the visible texts gathered by shown. Verification codes
 * are read back from the backend's outbox by codeSentTo. Session state lands in EncryptedPrefs,
 * AuthConfig and AppSessionStore, and the assertions read it there after the screen finishes.
 */
package com.cytevik.customer.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.screen.common.NetworkConnectivityActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.facebook.FacebookSdk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The sign-in screens from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    private Backend backend;
    private Activity screen;

    @Before
    public void openSignIn() throws Exception {
        backend = AppStart.startBackend();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Allows up to 60 seconds for the splash to pick its next screen; a signed-out start must
        // lead to SocialLoginActivity.
        Intent next = AppStart.next(60000);
        assertEquals(SocialLoginActivity.class.getName(), next.getComponent().getClassName());
        screen = AppStart.open(next);
    }

    @After
    public void stop() throws Exception {
        // The calls a sign-in starts (the guest's details) end in this test, not in the next one.
        AppStart.settle(300);
        // Clears any Facebook account a test set, so later tests start with none.
        FacebookSdk.setAccount(null, null, null);
        backend.shutdown();
    }

    @Test
    public void signInStoresTheSessionAndLeavesTheScreen() throws Exception {
        signIn("maya.lind@example.com", "Sirius#2024");
        // The screen finishing marks a successful sign-in, so stored values are read only after
        // it.
        waitUntil(screen::isFinishing);
        assertTrue(EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false));
        assertEquals("guest-maya", EncryptedPrefs.getInstance().getEncryptedString("user_id", ""));
        // The header is the lowercase word bearer, a space, then the stored access token.
        assertEquals("bearer " + EncryptedPrefs.getInstance().getEncryptedString("access_token", ""), AuthConfig.getAuthorizationHeader());
        assertEquals("center-harbour", AppSessionStore.getInstance().getGuestBaseCenterId());
        assertFalse(AppSessionStore.getInstance().getAutoPay().getIsAutopayEnabled());
    }

    @Test
    public void wrongPasswordShowsTheAnswerAndLeavesTheGuestSignedOut() throws Exception {
        signIn("maya.lind@example.com", "wrong");
        // The backend's refusal text appears on the screen exactly as sent.
        waitUntil(() -> shown().contains("The user name or password is incorrect."));
        assertFalse(screen.isFinishing());
        assertFalse(EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false));
        // The next start lands on sign-in again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(SocialLoginActivity.class.getName(), AppStart.next(60000).getComponent().getClassName());
    }

    @Test
    public void signInWithoutAConnectionOpensTheNoConnectionScreen() throws Exception {
        // With the backend down, the sign-in request fails, and the app answers by starting the
        // no-connection screen within 15 seconds.
        backend.shutdown();
        signIn("maya.lind@example.com", "Sirius#2024");
        Activity noConnection = AppStart.open(AppStart.next(15000));
        assertTrue(noConnection instanceof NetworkConnectivityActivity);
        noConnection.findViewById(R.id.no_connection_txt_setting).performClick();
        // The screen's settings link must start the system wireless-settings action.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, AppStart.next(1000).getAction());
    }

    @Test
    public void facebookOnTheSignUpPageSaysItIsNotAvailable() throws Exception {
        // signupText switches to the sign-up page, where the Facebook button answers with a
        // not-available message instead of signing in.
        click(R.id.signupText);
        click(R.id.fb_custom_button);
        waitUntil(() -> shown().contains("Facebook sign-in is not available"));
    }

    @Test
    public void facebookLinksTheGuestThenSignsStraightIn() throws Exception {
        FacebookSdk.setAccount("fb-1001", "fb-token", "maya.lind@example.com");
        click(R.id.fb_custom_button);
        waitUntil(screen::isFinishing);
        assertEquals("guest-maya", EncryptedPrefs.getInstance().getEncryptedString("user_id", ""));
        JsonObject maya = backend.data.getAsJsonArray("guests").get(0).getAsJsonObject();
        // The first Facebook sign-in stores the account id under key "1" of the guest's social
        // object.
        assertEquals("fb-1001", maya.getAsJsonObject("social").get("1").getAsString());

        // A fresh sign-in screen with the same, already linked account finishes without another
        // link step.
        screen = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        click(R.id.fb_custom_button);
        waitUntil(screen::isFinishing);
    }

    @Test
    public void emptyFieldShowsTheAppsMessage() throws Exception {
        signIn("", "Sirius#2024");
        // These checks are made without waiting: the messages appear within click's short settle,
        // before any request is sent.
        assertTrue(shown().contains(screen.getString(R.string.login_empty_username)));
        signIn("maya.lind@example.com", "");
        assertTrue(shown().contains(screen.getString(R.string.login_empty_password)));
    }

    @Test
    public void signUpWithTheTextedCodeThenSignIn() throws Exception {
        fillSignUp("07700900456");
        click(R.id.signup_send_code);
        // The confirmation text embeds the number, so this also checks which number the code went
        // to.
        waitUntil(() -> shown().contains(screen.getString(R.string.signup_code_sent, "07700900456")));
        type(R.id.signup_otp_code, codeSentTo("07700900456"));
        click(R.id.signup_create_account);
        waitUntil(() -> shown().contains(screen.getString(R.string.login_after_signup)));
        // After sign-up the screen is back on sign-in, with the new email already filled in.
        assertEquals("ava.stone@example.com", ((EditText) screen.findViewById(R.id.signin_emailid)).getText().toString());

        signIn("ava.stone@example.com", "Stone#2024");
        waitUntil(screen::isFinishing);
        // Only the guest- prefix of the new id is checked, not the rest of it.
        assertTrue(EncryptedPrefs.getInstance().getEncryptedString("user_id", "").startsWith("guest-"));
    }

    @Test
    public void otpWrongCodeIsRefusedAndNoAccountMade() throws Exception {
        int guests = backend.data.getAsJsonArray("guests").size();
        fillSignUp("07700900789");
        click(R.id.signup_create_account);
        // Creating the account before any code has been sent is refused with a prompt to send one
        // first.
        waitUntil(() -> shown().contains(screen.getString(R.string.signup_send_code_first)));
        // Without this, the code-sent message would queue behind the snackbar still showing and
        // could be lost.
        runOutMessage();
        click(R.id.signup_send_code);
        waitUntil(() -> shown().contains(screen.getString(R.string.signup_code_sent, "07700900789")));
        // Picks a six-digit code that cannot match the real one: 000001 if the sent code is
        // 000000, otherwise 000000.
        type(R.id.signup_otp_code, codeSentTo("07700900789").equals("000000") ? "000001" : "000000");
        click(R.id.signup_create_account);
        EditText code = screen.findViewById(R.id.signup_otp_code);
        waitUntil(() -> code.getError() != null);
        assertEquals(screen.getString(R.string.incorrect_verification_code), code.getError().toString());
        // Lets any late request land before counting, so the unchanged count shows that no account
        // was made.
        AppStart.settle(300);
        assertEquals(guests, backend.data.getAsJsonArray("guests").size());
    }

    @Test
    public void forgotAndResetPasswordThenSignInWithTheNewOne() throws Exception {
        type(R.id.signin_emailid, "maya.lind@example.com");
        click(R.id.login_forgot_passwd_txt);
        type(R.id.forgot_first_name, "Maya");
        click(R.id.forgot_send_btn);
        // An email address gets its code by email, not by SMS.
        waitUntil(() -> screen.findViewById(R.id.reset_code) != null);
        // No code went to the guest's phone number as SMS.
        assertEquals(null, codeSentTo("07700900123"));
        // The same different-code choice submits a wrong code first, to see the refusal before the
        // real one is entered.
        type(R.id.reset_code, codeSentTo("maya.lind@example.com").equals("000000") ? "000001" : "000000");
        type(R.id.reset_new_password, "Sirius#2025");
        click(R.id.reset_password_btn);
        waitUntil(() -> shown().contains(screen.getString(R.string.incorrect_verification_code)));

        type(R.id.reset_code, codeSentTo("maya.lind@example.com"));
        click(R.id.reset_password_btn);
        waitUntil(() -> shown().contains(screen.getString(R.string.login_after_signup)));
        signIn("maya.lind@example.com", "Sirius#2025");
        waitUntil(screen::isFinishing);
        assertEquals("guest-maya", EncryptedPrefs.getInstance().getEncryptedString("user_id", ""));
    }

    @Test
    public void pickingAnEnvironmentAppliesItAndRestarts() throws Exception {
        // A long click on the top image opens the environment picker, a dialog fragment tagged
        // config_dialog.
        screen.findViewById(R.id.landing_topimage).performLongClick();
        AppStart.settle(100);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("config_dialog");
        RecyclerView list = picker.getView().findViewById(R.id.config_list);
        // The RecyclerView has no child views until it is measured and laid out. A width of 800
        // and a height of up to 800 pixels leaves room for at least the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        // The first row starts unselected, so clicking it is a real change.
        assertFalse(((android.widget.RadioButton) list.getChildAt(0).findViewById(R.id.config_selected)).isChecked());
        String endPoint = ((TextView) list.getChildAt(0).findViewById(R.id.config_end_point)).getText().toString();

        // Clicking the row applies its endpoint: it becomes AuthConfig.baseUrl and is stored in
        // config_params. The app then restarts at SplashActivity, and this screen finishes.
        list.getChildAt(0).performClick();
        Intent next = AppStart.next(1000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(endPoint, AuthConfig.baseUrl);
        assertTrue(EncryptedPrefs.getInstance().getEncryptedString("config_params", "").contains(endPoint));
    }

    /**
     * Both clicks are needed: the first switches to the sign-up page and the second opens its
     * form.
     */
    private void fillSignUp(String phone) throws Exception {
        click(R.id.signupText);
        click(R.id.buttonSignup);
        type(R.id.signup_first_name, "Ava");
        type(R.id.signup_last_name, "Stone");
        type(R.id.signup_email, "ava.stone@example.com");
        type(R.id.signup_mobile_number, phone);
        type(R.id.signup_password, "Stone#2024");
    }

    private void signIn(String userName, String password) throws Exception {
        type(R.id.signin_emailid, userName);
        type(R.id.signin_account_password, password);
        click(R.id.login_btn);
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The 50 ms settle lets the click's posted work run; longer waits go through waitUntil.
     */
    private void click(int id) throws Exception {
        screen.findViewById(id).performClick();
        AppStart.settle(50);
    }

    /** The code last sent to the address, as the guest reads it. */
    private String codeSentTo(String to) {
        // Scans the whole outbox and keeps the last match, so a resent code wins. It returns null
        // when there is no outbox or nothing went to that address.
        JsonArray outbox = backend.data.getAsJsonArray("outbox");
        String code = null;
        for (int i = 0; outbox != null && i < outbox.size(); i++) {
            JsonObject message = outbox.get(i).getAsJsonObject();
            if (message.get("to").getAsString().equals(to)) code = message.get("code").getAsString();
        }
        return code;
    }

    /** The texts the screen shows: its views' texts, field errors and messages included. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so its children are skipped as
        // well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Lets the snackbar showing run out its time on the looper's clock. One shown while another shows
     *  waits, held only weakly by Material's snackbar queue, until that one has gone, and can be lost. */
    private static void runOutMessage() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private interface Condition { boolean holds(); }

    /**
     * Polls every 20 ms for up to 15 seconds of wall-clock time. On timeout the error lists
     * everything the screen shows, so a failure can be read.
     */
    private void waitUntil(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; the screen shows " + shown());
            AppStart.settle(20);
        }
    }
}
