/*
 * Hosts the queue home screen, where a bottom navigation bar swaps the center map, settings and
 * account fragments into one container. On creation it starts loading organization settings, guest
 * details and, if absent, the catalog into the shared session store, then may run a card expiry
 * check. Opening the account tab while logged out launches social login. The login result decides
 * whether center settings are refreshed and the account screen shown, or the home tab is
 * reselected.
 */
package com.cytevik.customer.screen.queue.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytevik.customer.card.CardCheckCallback;
import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.screen.account.AccountFragment;
import com.cytevik.customer.screen.login.SocialLoginActivity;
import com.cytevik.customer.screen.queue.center.QueueCenterPickerMapFragment;
import com.cytevik.customer.screen.queue.setting.QueueSettingsFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.BookingState;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;

public class QueueHomeActivity extends BaseActivity implements LoadingCallback, QueueHomeView {

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.queue_toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.queue_activity_home);
        ButterKnife.bind(this);

        toolbar.setVisibility(View.GONE);

        loadOrganizationSettings();
        loadGuestDetails();
        loadCatalogIfNeeded();
        initAppUtils();
        // Checks with whatever state is present now; it runs again after a login refreshes center
        // settings.
        checkGuestPrompt();

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Stays null when the account tab is chosen while logged out, and showFragment
                // ignores null, so the current fragment remains while login opens.
                BaseFragment fragment = null;

                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        fragment = QueueCenterPickerMapFragment.newInstance();
                        break;

                    case R.id.navigation_settings:
                        fragment = QueueSettingsFragment.newInstance();
                        break;

                    case R.id.navigation_account:
                        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
                            fragment = AccountFragment.newInstance();
                        } else {
                            startLoginActivity();
                        }
                        break;
                }

                showFragment(fragment);

                // Returning true marks the tapped item selected, even when only the login screen
                // was started.
                return true;
            }
        });

        // Places the map fragment directly, because installing the listener alone shows no
        // fragment.
        showFragment(QueueCenterPickerMapFragment.newInstance());
    }

    private void startLoginActivity() {
        // Request code 144 is what onActivityResult matches to recognize a finished login.
        startActivityForResult(new Intent(getApplicationContext(), SocialLoginActivity.class), 144);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as a cancelled login or a result for another request, reselects
        // the home tab. That calls the listener above and swaps the map fragment back in.
        if(requestCode == 144 && resultCode == Activity.RESULT_OK) {
            refreshCenterSettings();
        } else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }
    }

    private void loadOrganizationSettings() {
        CustomerApiCalls.loadCatalogueLabels();

        CustomerApiCalls.loadOrganizationSettings(-1, new CustomerApiCalls.CatalogSettingsListener() {
            @Override
            public void onCatalogSettings(OrganizationCatalogSettingsResponse response) {
                AppSessionStore.peekInstance().setOrgCatalogSettings(response);
            }
        });
    }

    private void loadGuestDetails() {
        CustomerApiCalls.loadGuestDetails(new CustomerApiCalls.GuestDetailsListener() {
            @Override
            public void onGuestDetailsCall(GuestDetailsResponse response1) {
                // Caches the guest, and marks the card check done when the guest already passes
                // it, which makes checkGuestPrompt skip its check.
                AppSessionStore.peekInstance().setGuestEmployee(response1.getGuest());
                if (AppUtils.isCardCheckPassed(response1)) {
                    AppUtils.setCardCheckDone(true);
                }
            }
        });
    }

    private void refreshCenterSettings() {
        // Center settings need both the logged-in flag and a known base center id; without either,
        // the account screen is shown straight away.
        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false) && AppSessionStore.peekInstance().getGuestBaseCenterId() != null) {
            showProgressDialog(true);
            CustomerApiCalls.loadCenterSettings(AppSessionStore.peekInstance().getGuestBaseCenterId(), new CustomerApiCalls.CenterSettingsListener() {
                @Override
                public void onCenterSettings(GetCenterSettingResponse response) {
                    // The callback may arrive after the activity has started finishing, so the UI
                    // is touched only while it has not. commitAllowingStateLoss lets the replace
                    // go through even if state was already saved by then.
                    if (! isFinishing()) {
                        showProgressDialog(false);
                        AppSessionStore.peekInstance().setCenterSetting(response);
                        checkGuestPrompt();
                        AccountFragment fragment = AccountFragment.newInstance();
                        getSupportFragmentManager().beginTransaction().replace(R.id.queue_container, fragment).commitAllowingStateLoss();
                    }
                }
            });
        } else {
            AccountFragment fragment = AccountFragment.newInstance();
            showFragment(fragment);
        }
    }

    /**
     * Runs the card expiry check only when it is enabled, allowed, runnable, not yet done and not
     * skipped.
     */
    public void checkGuestPrompt() {
        // isCardCheckDone returns a nullable Boolean; the null test comes first so unboxing cannot
        // throw, and a null value also prevents the check.
        if (AppUtils.isCardCheckEnabled() && AppUtils.isCardCheckAllowed(getApplicationContext()) && AppUtils.canRunCardCheck(getApplicationContext()) && AppUtils.isCardCheckDone() != null && !AppUtils.isCardCheckDone() && !AppUtils.isCardCheckSkipped()) {
            showProgressDialog(true);
            CardExpiryChecker.checkCards(null, null, Boolean.valueOf(true), new CardCheckCallback() {

                @Override
                public void onGuestDetails(GuestDetailsResponse response) {
                    showProgressDialog(false);
                    // Marking it done makes later calls, such as the one after a login, skip the
                    // check.
                    AppUtils.setCardCheckDone(true);
                }
            });
        }
    }

    private void loadCatalogIfNeeded() {
        if (AppSessionStore.peekInstance().getOrgCatalog() == null) {
            CustomerApiCalls.loadCatalogue();
        }
    }

    private void initAppUtils() {
        GuestApi.instance.fetchCustomSettings();
    }

    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            // Replaces rather than adds, so only one fragment occupies the container at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.queue_container, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queue filters are cleared every time the activity comes to the foreground, including its
        // first start.
        BookingState.getCachedInstance().resetQueueFilters();
    }


    @Override
    public void showTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void setLoading(boolean showLoading) {

    }

    @Override
    public void showProgress(boolean showLoading) {
        // Maps the loading callback onto the activity's progress dialog.
        showProgressDialog(showLoading);
    }
}
