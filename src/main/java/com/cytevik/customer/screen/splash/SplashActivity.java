/*
 * Launch flow in two halves. onCreate loads the saved configuration and fires the catalog, label,
 * custom-settings and guest requests without waiting for any of them. It then starts a chain of
 * three calls: catalog settings, organization settings and app settings, each started from the
 * previous one's callback. Every link goes on to the next whether it succeeds or fails, so the
 * chain always ends in openNextScreen. That method picks the home or the sign-in screen from the
 * stored sign-in flag, and the results are left in AppSessionStore for the screens opened later.
 */
package com.cytevik.customer.screen.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.geofence.GeofenceRegistrar;
import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.OrganizationSettingsViewModel;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The launcher. Applies the environment saved by the configuration picker, loads what the home
 * needs (organization catalog, labels, settings, custom settings, the guest, app settings), then
 * opens the home when the guest is signed in and the sign-in screen otherwise.
 */
public class SplashActivity extends BaseActivity {

    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * The sign-in screen, started by class name so that the start builds without it.
     */
    public static final String SIGN_IN = "com.cytevik.customer.screen.login.SocialLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Comes before every request below, so they all see the configuration it loads.
        AuthConfig.loadConfigFromPrefs();
        CustomerApiCalls.loadCatalogue();
        CustomerApiCalls.loadCatalogueLabels();
        GuestApi.instance.fetchCustomSettings();
        // The callback is empty, so nothing here waits for the guest details, and the next screen
        // can open before they arrive.
        CustomerApiCalls.loadGuestDetails(new CustomerApiCalls.GuestDetailsListener() {
            @Override
            public void onGuestDetailsCall(GuestDetailsResponse guestDetailsResponse) {
            }
        });
        // The rest run one after the other; the last one opens the next screen.
        CustomerApiCalls.loadOrganizationSettings(-1, new CustomerApiCalls.CatalogSettingsListener() {
            @Override
            public void onCatalogSettings(OrganizationCatalogSettingsResponse settingsResponse) {
                // Second link: the organization settings are requested only after the catalog
                // settings call has reported back.
                loadOrganizationSettings();
            }
        });
    }

    private void loadOrganizationSettings() {
        ApiClient.getMainApi().getOrganizationSettings(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrganizationSettingsViewModel>() {
                    @Override
                    protected void handleSuccess(OrganizationSettingsViewModel settings) {
                        // Stored before the next link starts, so the settings are in the session
                        // by the time any screen opens.
                        AppSessionStore.getInstance().setOrgSettings(settings);
                        loadAppSettings();
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "organization settings failure: " + e.getLocalizedMessage());
                        // A failure is only logged and the chain still goes on, so the launcher
                        // never stays stuck on a failed request.
                        loadAppSettings();
                    }
                });
    }

    private void loadAppSettings() {
        ApiClient.getMainApi().getAppSettings(AppUtils.getAppVersion(), getString(R.string.appId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AppUpdateRespose>() {
                    @Override
                    protected void handleSuccess(AppUpdateRespose appUpdate) {
                        // AnalyticsTracker reads this value and drops every event while it is
                        // null, so if this call fails and nothing was stored before, no events are
                        // sent.
                        AppSessionStore.getInstance().setAppUpdate(appUpdate);
                        openNextScreen();
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "app settings failure: " + e.getLocalizedMessage());
                        openNextScreen();
                    }
                });
    }

    private void openNextScreen() {
        // Guards the last step: if the activity is already finishing, for instance because the
        // user left during the loads, no screen is started.
        if (isFinishing()) {
            return;
        }
        // A missing flag reads as false, so a fresh install always goes to sign-in.
        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            // Geofences are registered only for a signed-in guest.
            GeofenceRegistrar.register(getApplicationContext());
            AppUtils.openHomeScreen(this);
        } else {
            startActivity(new Intent().setClassName(this, SIGN_IN));
            // Finishing takes the launcher off the back stack, so pressing back from sign-in does
            // not return here.
            finish();
        }
    }
}
