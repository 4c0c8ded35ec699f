/*
 * Boots the app under Robolectric against the local Backend and Maps servers, then drives it.
 * startBackend must run first: it clears the session, applies and saves the configuration and
 * resets ApiClient. signIn uses the API that configuration points at, and startSignedInAtHarbour
 * does both and sets the studio. next, open, settle and until idle the main looper by hand, so
 * posted work, including handling of the servers' answers, runs inside these calls. next also
 * picks up each screen the app starts, so a caller can follow the app from screen to screen.
 */
package com.cytevik.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Starts the app against the backend stand-in under Robolectric, for the tests and the launcher. */
public final class AppStart {
    private AppStart() {}

    /** Starts the stand-in and points the app at it the way the environment picker does: the
     *  configuration is applied (AuthConfig) and saved under "config_params" for the start to load.
     *  The Maps web API stand-in is started too and the maps setting (AuthConfig.mapApiUrl) pointed at it.
     *  A new process starts with an empty session, so the last test's session is cleared. */
    public static Backend startBackend() throws IOException {
        // The session is cleared before anything else, so a session left by an earlier test does
        // not leak into this start.
        AppSessionStore.getInstance().clearAll();
        forgetLastMessage();
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = new Backend(app.getString(R.string.client_id), app.getString(R.string.access_key));
        ConfigurationModel config = new ConfigurationModel();
        config.setEndPoint(backend.start());
        config.setClientId(app.getString(R.string.client_id));
        config.setAccessKey(app.getString(R.string.access_key));
        config.setOrganisationId(app.getString(R.string.organization_id));
        config.setAppId(app.getString(R.string.login_app_id));
        config.setAppSecret(app.getString(R.string.login_app_secret));
        AuthConfig.applyConfiguration(config);
        // The configuration is both applied now and saved as JSON under config_params, because the
        // app's own start loads it from there.
        EncryptedPrefs.getInstance().putEncryptedString("config_params", new Gson().toJson(config));
        ApiClient.setMainApi(null);
        // The maps URL is whatever address MapsStandIn.start returns for the app's maps key.
        AuthConfig.mapApiUrl = MapsStandIn.start(app.getString(R.string.google_maps_key));
        return backend;
    }

    /** Nor does a new process show a message. Robolectric empties the looper between tests, so a snackbar
     *  still showing at a test's end never runs out, and Material's snackbar queue (a static) keeps it as the
     *  one showing: the next test's first snackbar would wait behind it, held only weakly, and could be lost. */
    private static void forgetLastMessage() {
        try {
            // The class and its fields are found by name. If Material renames them, reflection
            // throws and the start fails at once rather than leaving a stale snackbar.
            Class<?> queue = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method getInstance = queue.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object instance = getInstance.invoke(null);
            // Both the current and the next slot are emptied, so no earlier snackbar is showing or
            // waiting.
            for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Field field = queue.getDeclaredField(name);
                field.setAccessible(true);
                field.set(instance, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a guest in through the app's password sign-in call and its after-login step. */
    public static void signIn(String userName, String password) {
        // toBlocking().first() waits on this thread for the login answer and throws if the call
        // fails.
        LoginResponseModel login = ApiClient.getMainApi().passwordLogin(AuthConfig.grantType, userName, password,
                AuthConfig.clientId, AuthConfig.loginAppId, AuthConfig.loginAppSecret, 1, true, 0, "").toBlocking().first();
        // The login must be in the session before refreshAfterLogin, which reads it from there.
        AppSessionStore.getInstance().setLoginResponse(login);
        AppUtils.refreshAfterLogin();
    }

    /** The stand-in started and the seed guest signed in, with Harbour as the studio, as the fitness screens start. */
    public static Backend startSignedInAtHarbour() throws IOException {
        Backend backend = startBackend();
        signIn("maya.lind", "Sirius#2024");
        CenterNew harbour = new CenterNew();
        // Only the id is set on the studio.
        harbour.setId("center-harbour");
        AppSessionStore.getInstance().setCenter(harbour);
        return backend;
    }

    /** Runs the main looper (and so the app's calls to the stand-in) until the app starts another
     *  screen; its intent, or null when none is started within the time. */
    public static Intent next(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        // Each round idles, checks, then sleeps 20 ms so the servers' threads can answer. A 3000
        // ms timeout allows at most about 150 rounds, fewer when idling takes time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // reported once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts (create, start, resume, visible) the screen an intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // ClassNotFoundException leaves here when the named screen is not in this build;
        // LaunchScreen stops its walk on it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper run until the condition holds (the screen's answers arrived); fails after ten seconds. */
    public static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the first settle, so one already true returns at once.
        // The timeout is checked only after a failed check, so it can overrun by about one settle.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(20);
        }
    }

    /** Lets the main looper run for the given time, so answers to the screen's calls arrive. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
