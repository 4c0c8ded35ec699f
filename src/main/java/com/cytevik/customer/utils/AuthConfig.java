/*
 * Keeps the app's endpoint and credential settings in shared static fields, filled from string
 * resources when the class is first used. getAuthorizationHeader chooses between a stored login
 * token and an API-key header built from the client id, access key and organization id.
 * loadConfigFromPrefs and loadDefaultConfig both go through applyConfiguration, which overwrites
 * the endpoint and credential fields and rebuilds that header, so whichever of them runs last
 * decides the values every later request sees.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.siriusday.R;

/**
 * This class maintains configurable parameters required for authentication
 */

public class AuthConfig {

    /**
     * Fields are public and mutable: the static block sets their first values, and
     * applyConfiguration replaces the endpoint and credential ones later.
     */
    public static String baseUrl;
    public static long requestTimeout = 10000L;
    public static String clientId;
    public static String accessKey;
    public static String organizationId;
    public static String loginAppId;
    public static String loginAppSecret;
    public static String mapApiUrl;
    public static String grantType = "password";

    public static String betaTrackerUrl = "https://qa-tracker.example";
    public static String trackerUrl = "https://tracker.example";
    public static String saveEventsPath = "/api/events/saveEvents";

    public static String authorizationKey;
    public static String apiKeyHeader;

    static {
        // The static block runs on first use of the class, so CmaApplication.getInstance() must
        // already return a live application by then or these resource lookups fail.
        baseUrl = CmaApplication.getInstance().getString(R.string.base_url);
        clientId = CmaApplication.getInstance().getString(R.string.client_id);
        accessKey = CmaApplication.getInstance().getString(R.string.access_key);
        organizationId = CmaApplication.getInstance().getString(R.string.organization_id);
        loginAppId = CmaApplication.getInstance().getString(R.string.login_app_id);
        loginAppSecret = CmaApplication.getInstance().getString(R.string.login_app_secret);

        String apiKeyFormat =
                "apikey AN:%1$s|%2$s|OID:%3$s";

        // Both fields get the same string, e.g. client id "c1", access key "k1" and organization
        // "o1" give "apikey AN:c1|k1|OID:o1".
        authorizationKey =
                apiKeyHeader = String.format(apiKeyFormat, CmaApplication.getInstance().getString(R.string.client_id),
                        CmaApplication.getInstance().getString(R.string.access_key),
                        CmaApplication.getInstance().getString(R.string.organization_id));

        // applyConfiguration never sets mapApiUrl, so it keeps this resource value after any
        // reconfiguration.
        mapApiUrl = CmaApplication.getInstance().getString(R.string.map_api_url);
    }

    public static String getAuthorizationHeader() {
        // Login state is read from encrypted prefs on every call, so a login or logout affects the
        // next header without any field being refreshed.
        boolean isloggedIn = EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false);

        // The token wins only when logged in and both token and type are non-empty: type "Bearer"
        // with token "abc" gives "Bearer abc"; anything else falls back to the API key.
        if (isloggedIn &&
                !TextUtils.isEmpty(EncryptedPrefs.getInstance().getEncryptedString("access_token", "")) &&
                !TextUtils.isEmpty(EncryptedPrefs.getInstance().getEncryptedString("access_token_type", ""))) {

            return EncryptedPrefs.getInstance().getEncryptedString("access_token_type", "") + " " + EncryptedPrefs.getInstance().getEncryptedString
                    ("access_token", "");
        }
        return authorizationKey;
    }

    public static void loadConfigFromPrefs() {
        String configParams = EncryptedPrefs.getInstance().getEncryptedString("config_params", null);
        // A missing or empty stored value leaves the current configuration in place.
        if (configParams != null && !TextUtils.isEmpty(configParams)) {
            Gson gson = new Gson();
            // applyConfiguration reads every getter, so the parsed model must not be null.
            ConfigurationModel configurationModel = gson.fromJson(configParams, ConfigurationModel.class);
            applyConfiguration(configurationModel);
        }
    }

    public static void applyConfiguration(ConfigurationModel configModel) {
        baseUrl = configModel.getEndPoint();
        clientId = configModel.getClientId();
        accessKey = configModel.getAccessKey();
        organizationId = configModel.getOrganisationId();
        loginAppId = configModel.getAppId();
        loginAppSecret = configModel.getAppSecret();

        // The header is rebuilt from the new values so that getAuthorizationHeader's fallback uses
        // the replaced credentials.
        authorizationKey =
                apiKeyHeader = String.format("apikey AN:%1$s|%2$s|OID:%3$s", clientId, accessKey, organizationId);
    }

    /**
     * Resets to resource values by building a model rather than assigning fields, so the header
     * rebuild in applyConfiguration also happens.
     */
    public static void loadDefaultConfig(Context context) {
        ConfigurationModel configModel = new ConfigurationModel();
        configModel.setEndPoint(context.getResources().getString(R.string.base_url));
        configModel.setClientId(context.getResources().getString(R.string.client_id));
        configModel.setAccessKey(context.getResources().getString(R.string.access_key));
        configModel.setOrganisationId(context.getResources().getString(R.string.organization_id));
        configModel.setAppId(context.getResources().getString(R.string.login_app_id));
        configModel.setAppSecret(context.getResources().getString(R.string.login_app_secret));
        applyConfiguration(configModel);
    }
}
