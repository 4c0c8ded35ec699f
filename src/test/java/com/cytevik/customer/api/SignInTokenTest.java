/*
 * Runs the real LoginPresenter and ApiClient against a local Backend under Robolectric. Setup
 * points AuthConfig at the Backend's address and clears the session. signIn drives a password
 * login and pumps the main looper until the response and the follow-up guest load arrive. The
 * tests then check the authorization header, the error text and the token refresh after the
 * Backend expires its tokens. AuthConfig, ApiClient's cached API, AppSessionStore and
 * EncryptedPrefs are static state shared across tests, which is why setup resets them first.
 */
package com.cytevik.customer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.LoginReqModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.login.SocialLoginCreds;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.screen.login.LoginContract;
import com.cytevik.customer.screen.login.LoginPresenter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.siriusday.R;
import com.cytevik.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.adapter.rxjava.HttpException;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Password sign-in, the token the next calls carry, and the 401 refresh, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTokenTest {
    private Backend backend;
    private LoginResponseModel result;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // The app's io calls run one after another on the test thread, so no two 401s race for one refresh.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Context context = RuntimeEnvironment.getApplication();
        // The Backend is built with the same client id and access key that the config below hands
        // to the app.
        backend = new Backend(context.getString(R.string.client_id), context.getString(R.string.access_key));
        // The environment setting the config picker applies: the stand-in's address as end point.
        ConfigurationModel config = new ConfigurationModel();
        config.setEndPoint(backend.start());
        config.setClientId(context.getString(R.string.client_id));
        config.setAccessKey(context.getString(R.string.access_key));
        config.setOrganisationId(context.getString(R.string.organization_id));
        config.setAppId(context.getString(R.string.login_app_id));
        config.setAppSecret(context.getString(R.string.login_app_secret));
        AuthConfig.applyConfiguration(config);
        // Clears the cached API and the session's login response and guest, so each test starts
        // signed out against this Backend.
        ApiClient.setMainApi(null);
        AppSessionStore.getInstance().setLoginResponse(null);
        AppSessionStore.getInstance().setGuestEmployee(null);
    }

    @After
    public void stop() throws Exception {
        // Restores RxJava's normal schedulers so the immediate io hook does not reach other test
        // classes.
        RxJavaHooks.reset();
        backend.shutdown();
    }

    @Test
    public void passwordSignInGivesTokenTheNextCallCarries() {
        signIn("maya.lind", "Sirius#2024");
        assertNull(result.getError());
        // A successful sign-in switches the header from the app's key to "bearer " plus the new
        // token.
        assertEquals("bearer " + result.getAccessToken(), AuthConfig.getAuthorizationHeader());
        // The guest details the app loads after sign-in are served only to a valid bearer token.
        assertEquals("Maya", AppSessionStore.getInstance().getGuestEmployee().getGuestFName());
    }

    @Test
    public void wrongPasswordGivesTheErrorTheAppShows() {
        signIn("maya.lind", "wrong");
        assertEquals("The user name or password is incorrect.", result.getError().getMessage());
        // After a failed sign-in the header is still AuthConfig.authorizationKey, the value sent
        // before any token exists.
        assertEquals(AuthConfig.authorizationKey, AuthConfig.getAuthorizationHeader());

        // Without a token the guest call is refused, and ErrorParser reads the refusal's body.
        try {
            ApiClient.getMainApi().getGuestDetails("guest-maya").toBlocking().first();
            throw new AssertionError("expected a 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
            assertEquals("Authorization has been denied for this request.", ErrorParser.parseThrowable(e).getMessage());
        }
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        signIn("maya.lind", "Sirius#2024");
        String firstToken = result.getAccessToken();
        // Every token issued so far stops being accepted, so the next guest call gets a 401 and
        // has to go through the refresh.
        backend.expireTokens();

        GuestDetailsResponse details = ApiClient.getMainApi().getGuestDetails(result.getUserId()).toBlocking().first();
        assertNotNull(details.getGuest());
        // The refreshed token is the one EncryptedPrefs now holds under "access_token", and the
        // header carries it.
        String newToken = EncryptedPrefs.getInstance().getEncryptedString("access_token", "");
        assertNotEquals(firstToken, newToken);
        assertEquals("bearer " + newToken, AuthConfig.getAuthorizationHeader());
        // retryCounts is looked up by the full request URL, and a value of 1 means the guest call
        // was retried exactly once after the refresh.
        assertEquals(Integer.valueOf(1), AuthRetryAuthenticator.retryCounts.get(AuthConfig.baseUrl + "api/Catalog/Guests/" + result.getUserId()));
    }

    @Test
    public void tokenExpiringAgainOnTheSameCallIsRefreshedEachTime() {
        signIn("maya.lind", "Sirius#2024");
        // Three expiries in a row, each followed by the same call, which must succeed every time;
        // the signed-in flag must still be set afterwards.
        for (int i = 0; i < 3; i++) {
            backend.expireTokens();
            assertNotNull(ApiClient.getMainApi().getGuestDetails(result.getUserId()).toBlocking().first().getGuest());
        }
        assertTrue(EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false));
    }

    /** Signs in through the login presenter; the view keeps the response in the session, as the login screen does. */
    private void signIn(String username, String password) {
        result = null;
        LoginReqModel request = new LoginReqModel();
        request.setGrantType(AuthConfig.grantType);
        request.setUsername(username);
        request.setPassword(password);
        request.setClientId(AuthConfig.clientId);
        request.setAppId(AuthConfig.loginAppId);
        request.setAppSecret(AuthConfig.loginAppSecret);
        request.setLoginCreds(new SocialLoginCreds());
        new LoginPresenter(new LoginView()).login(request);
        // After a sign-in the app loads the guest's details with the new token; wait for that too.
        long end = System.currentTimeMillis() + 10000;
        // Keeps idling while no response has arrived, or while a successful one has arrived but
        // the guest is not yet stored. An error response ends the wait at once, since no guest
        // load follows it. After 10 seconds the loop stops regardless.
        while ((result == null || (result.getError() == null && AppSessionStore.getInstance().getGuestEmployee() == null))
                && System.currentTimeMillis() < end) {
            // Runs the callbacks queued on the main looper, which would otherwise never run inside
            // this loop.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only a response is required here; each test checks the guest or the error itself.
        assertNotNull("no login response", result);
    }

    private class LoginView implements LoginContract.View2 {
        @Override public void onLoginSuccess(LoginResponseModel response) {
            // Only a response without an error is stored, so a failed sign-in leaves the session
            // as setup cleared it.
            if (response.getError() == null) AppSessionStore.getInstance().setLoginResponse(response);
            result = response;
        }
        @Override public void setPresenter(LoginContract.Presenter presenter) { }
        @Override public void onSocialUpdated(SocialUpdateResponseModel response) { }
        @Override public void onClaimSuccess(ClaimResponceModel response) { }
        @Override public void onUserNameChecked(CheckUserNameResponse response) { }
        @Override public void onForgotPasswordResult(GuestForgotPasswordResponse response) { }
        @Override public void onAutoPayConfigLoaded(AutoPayGetResponse response) { }
        /**
         * An error reported through showError fails the test at once, whereas a wrong password
         * comes back as a response carrying an error.
         */
        @Override public void showError(String message) { throw new AssertionError(message); }
        @Override public void showLoading(boolean show) { }
        @Override public void showNetworkError() { }
    }
}
