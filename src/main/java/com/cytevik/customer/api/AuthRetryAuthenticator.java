/*
 * Refreshes the session when a request gets a 401 while the user is logged in. Each 401 raises a
 * per-URL count in the static retryCounts map, which all calls share, and then runs a synchronous
 * refresh call. On success the new tokens go to EncryptedPrefs and AppSessionStore, and the
 * original request is returned with a fresh Authorization header for OkHttp to resend. Returning
 * null at any other point hands the failing response back to the caller. When one call chain
 * reaches its third 401, the user is logged out instead.
 */
package com.cytevik.customer.api;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.google.gson.Gson;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.customer.utils.EncryptedPrefs;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import timber.log.Timber;

public class AuthRetryAuthenticator implements Authenticator {
    public static final String TAG = AuthRetryAuthenticator.class.getName();
    // Number of 401 retries per request URL
    public static HashMap<String, Integer> retryCounts = new HashMap<>();

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // This is read only for the debug log after a successful refresh, and it holds the stored
        // counter as it was before this call's increment below.
        int retryCount = EncryptedPrefs.getInstance().getEncryptedInt("network_call_retry", 1);

        // Any non-401 status that reaches the authenticator skips all of this and returns null.
        if (response.code() == 401) { //access token expired
            boolean isloggedin = EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false);
            // With no logged-in session there is nothing to refresh, so the 401 goes straight to
            // the caller and the URL's count is left untouched.
            if (!isloggedin) return null;

            AppLogger.getInstance().log(AuthRetryAuthenticator.class.getSimpleName(), "authenticate() received 401 HTTP error");
            // The full request URL, query string included. Retry
            // counts are therefore keyed by exact URL.
            String requestUrl = response.request().url().toString();
            Timber.d(TAG, "Token retry status  Tone expiry called");
            Timber.d(TAG, "401 error >>>>>>>> Tone expiry called " + requestUrl);

            // A URL that has already triggered two refreshes forces a logout instead of a third
            // attempt. The count starts again for each new call, so it only limits the retries
            // OkHttp chains for a single call.
            if (response.priorResponse() == null) {
                // A null priorResponse means this 401 answers the first attempt of a call rather
                // than a replay, so any count left by an earlier call to the same URL is dropped.
                retryCounts.remove(requestUrl);
            }
            if (retryCounts.get(requestUrl)!=null && retryCounts.get(requestUrl)>= 2){
                Timber.d(TAG, "401 error >>>>>>>> logout for  401 error");

                AppLogger.getInstance().log(AuthRetryAuthenticator.class.getSimpleName(), "Logout called from HTTP 401 case");
                AppUtils.logout(CmaApplication.getInstance());

                return null;
            }
            // Trace for one call: the first 401 stores 1 and refreshes, the replayed request's 401
            // stores 2 and refreshes again, and the third 401 finds 2 and logs out above.
            if (retryCounts.get(requestUrl)!=null) {
                retryCounts.put(requestUrl, retryCounts.get(requestUrl) + 1);
            } else {
                retryCounts.put(requestUrl,1);
            }

            String accessToken = EncryptedPrefs.getInstance().getEncryptedString("access_token", "");
            String clientId = AuthConfig.clientId;
            String clientSecret = AuthConfig.loginAppId;
            String scope = AuthConfig.loginAppSecret;

            // This runs synchronously on the OkHttp thread that is handling the failed call, and a
            // network failure throws IOException out of authenticate instead of returning null.
            retrofit2.Response<LoginResponseModel> loginResponseCall = ApiClient.getMainApi().refreshLoginRaw("refresh_token", accessToken, clientId, clientSecret, scope).execute();
            int recalled = EncryptedPrefs.getInstance().getEncryptedInt("network_call_retry", 1);
            // This stored counter grows by one for each refresh attempt, whether it succeeds or
            // not, and this class never resets it.
            EncryptedPrefs.getInstance().putEncryptedInt("network_call_retry", (recalled + 1));

            if (loginResponseCall != null) {
                // Only a 200 without an error retries the request. Anything else falls through to
                // return null with the stored tokens kept, and the caller sees the original 401.
                if (loginResponseCall.code() == 200 && loginResponseCall.body().getError() == null) {
                    AppLogger.getInstance().log(AuthRetryAuthenticator.class.getSimpleName(), "Refresh token API successfully called.");
                    // Everything is stored before the retry request is built below, so the
                    // Authorization header is created after the new token is saved.
                    EncryptedPrefs.getInstance().putEncryptedString("login_time", AppUtils.getCurrentTime() + "");
                    EncryptedPrefs.getInstance().putEncryptedString("login_response", GsonInstrumentation.toJson(new Gson(), loginResponseCall.body()));
                    EncryptedPrefs.getInstance().putEncryptedString("access_token", loginResponseCall.body().getAccessToken());
                    EncryptedPrefs.getInstance().putEncryptedString("access_token_type", loginResponseCall.body().getTokenType());
                    AppSessionStore.getInstance().setLoginResponse(loginResponseCall.body());
                    AppSessionStore.getInstance().setGuestBaseCenterId(loginResponseCall.body().getCenterId());
                    AppSessionStore.getInstance().setGuestBaseCenterName(loginResponseCall.body().getCenterName());
                    Timber.d(TAG, "Token retry status " + loginResponseCall.code());
                    Timber.d(TAG, "Token retry count " + retryCount);

                    // Returning a request makes OkHttp send it again. newBuilder keeps the method,
                    // URL and body, and header() replaces any existing Authorization value.
                    return OkHttp3Instrumentation.build(response.request().newBuilder()
                            .header("Authorization", AuthConfig.getAuthorizationHeader()));
                } else {
                    // Log the failure response
                    AppLogger.getInstance().log(AuthRetryAuthenticator.class.getSimpleName(), "Refresh token API failed with code: " + loginResponseCall.code());
                    if (loginResponseCall.body() != null && loginResponseCall.body().getError() != null) {
                        AppLogger.getInstance().log(AuthRetryAuthenticator.class.getSimpleName(), "Refresh token API failed with error: " + loginResponseCall.body().getError().getMessage());
                    }
                }
            }
        }
        return null;
    }
}
