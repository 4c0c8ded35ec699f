/*
 * Runs the AppUtils after-login and logout steps against a Backend started on a local endpoint.
 * Setup applies a configuration pointing at that endpoint, using the app's own client credentials,
 * and resets ApiClient's main API. The test places a login built from a token the Backend issued
 * into the session and calls refreshAfterLogin. It then checks the stored flag, the Authorization
 * header and the center, and idles the main looper until the guest's details arrive. Finally it
 * logs out and checks that the flag, token, login and guest are gone and that SplashActivity is
 * started on a fresh task.
 */
package com.cytevik.customer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.siriusday.R;
import com.cytevik.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login state the screens read: refreshAfterLogin keeps the login that the login screen put in
 * the session and signs the next calls with its token; logout removes it, ends the session and
 * restarts the app at the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsLoginStateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // The Backend is given the same client id and access key the configuration below sends.
        backend = new Backend(context.getString(R.string.client_id), context.getString(R.string.access_key));
        ConfigurationModel config = new ConfigurationModel();
        // start returns the endpoint address the app is pointed at.
        config.setEndPoint(backend.start());
        config.setClientId(context.getString(R.string.client_id));
        config.setAccessKey(context.getString(R.string.access_key));
        config.setOrganisationId(context.getString(R.string.organization_id));
        config.setAppId(context.getString(R.string.login_app_id));
        config.setAppSecret(context.getString(R.string.login_app_secret));
        AuthConfig.applyConfiguration(config);
        ApiClient.setMainApi(null);
    }

    @After
    public void stop() throws Exception {
        // The Backend is shut down after each test, so every test starts its own.
        backend.shutdown();
    }

    @Test
    public void loginIsKeptAndSignsCallsUntilLogoutEndsTheSession() {
        AppSessionStore store = AppSessionStore.getInstance();
        // The Backend issues a session whose access token the login below carries.
        Backend.Session session = backend.issue("guest-maya");
        JsonObject login = new JsonObject();
        login.addProperty("access_token", session.accessToken);
        login.addProperty("token_type", "bearer");
        login.addProperty("user_id", "guest-maya");
        login.addProperty("center_id", "center-harbour");
        store.setLoginResponse(backend.gson.fromJson(login, LoginResponseModel.class));
        // The guest is emptied first, so the wait below ends only once the fetch started by
        // refreshAfterLogin has filled it.
        store.setGuestEmployee(null);

        AppUtils.refreshAfterLogin();

        EncryptedPrefs prefs = EncryptedPrefs.getInstance();
        assertTrue(prefs.getEncryptedBoolean("is_loggedin", false));
        assertEquals("bearer " + session.accessToken, AuthConfig.getAuthorizationHeader());
        // The login's center_id now wins over the default passed in.
        assertEquals("center-harbour", AppUtils.resolveCenterId("catalog-default"));
        // The guest's details are served only to the stored token.
        long end = System.currentTimeMillis() + 10000;
        // Idling the main looper delivers the async answer. The loop gives up after ten seconds
        // and leaves the assert to fail.
        while (store.getGuestEmployee() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(store.getGuestEmployee());

        AppUtils.logout(context);

        assertFalse(prefs.getEncryptedBoolean("is_loggedin", false));
        assertEquals("", prefs.getEncryptedString("access_token", ""));
        // After logout the header falls back to the app's fixed authorizationKey.
        assertEquals(AuthConfig.authorizationKey, AuthConfig.getAuthorizationHeader());
        assertNull(store.getLoginResponse());
        assertNull(store.getGuestEmployee());
        // logout starts the restart through the application context, so the intent is read from
        // the application's shadow.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Only the two flags are compared, so other flags on the intent do not matter. Both must
        // be set, which starts a new task and clears the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
