/*
 * Hosts the login screens in one container. On creation it shows the landing SocialLoginFragment
 * and reads the list of backend configurations from config.json. The back key walks the fragment
 * back stack and asks for confirmation before leaving the additional signup step. When onComplete
 * fires, a dialog lists the configurations. Picking one applies it through AuthConfig, stores it
 * encrypted, loads the catalogue and restarts from the splash screen. Activity results are passed
 * on to every fragment.
 */
package com.cytevik.customer.screen.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.common.SimpleCallback;
import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.customer.screen.common.ConfigDialogAdapter;
import com.cytevik.customer.screen.common.ConfigurationDialogFragment;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.JsonFileReader;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.ConfirmDialogs;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.siriusday.R;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SocialLoginActivity extends BaseActivity implements SimpleCallback,LoadingCallback, ConfigDialogAdapter.OnConfigSelectedListener {
    /**
     * Taken from the "login_from" intent extra and handed to the landing fragment; stays null when
     * the extra is absent.
     */
    private String loginFrom;

    public ConfigurationDialogFragment configurationDialogFragment;

    /**
     * Replaced on each loadConfigurations call, so its selected flags reflect AuthConfig as it was
     * at the last load.
     */
    private ArrayList<ConfigurationModel> configurationModelList = new ArrayList();

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
        setContentView(R.layout.activity_social_login);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            loginFrom = getIntent().getStringExtra("login_from");
        }
        // loginFrom must already be read here, because showLandingFragment passes it to the new
        // fragment.
        showLandingFragment();
        loadConfigurations();
    }

    private void showLandingFragment() {
        // Each time the landing page is shown, the stored email is blanked and any Facebook
        // session is logged out. A return to the landing page therefore starts without the
        // previous social login.
        EncryptedPrefs.getInstance().putEncryptedString("email_id", "");
        LoginManager.getInstance().logOut();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left);
        SocialLoginFragment fragment = SocialLoginFragment.Companion.newInstance(false, loginFrom, -1, "", "");

        // The fragment is added rather than replaced, with tag and back-stack name "landing_page",
        // and onBackPressed looks it up by that tag. Calling this again stacks another landing
        // fragment on top of what is already there.
        transaction.add(R.id.container, fragment, "landing_page");

        transaction.addToBackStack("landing_page");

        transaction.commit();
    }

    private final void loadConfigurations() {
        try {
            // The TypeToken subclass keeps the List<? extends ConfigurationModel> element type at
            // runtime, so Gson builds ConfigurationModel objects instead of maps.
            Type type = new ConfigModelListToken().getType();
            String stringItems = JsonFileReader.readJson("config.json");
            Gson gson;
            Object items;
            gson = new Gson();
            // gson is always a Gson here, so GsonInstrumentation.fromJson does the parsing.
            items = !(gson instanceof Gson) ? gson.fromJson(stringItems, type) : GsonInstrumentation.fromJson(gson, stringItems, type);
            // Gson creates an ArrayList for a List type by default, and this cast relies on that.
            this.configurationModelList = (ArrayList) items;
            // Select the configuration matching the current client id and endpoint
            for (int index = 0; index < this.configurationModelList.size(); index++) {
                ConfigurationModel currentItems = this.configurationModelList.get(index);
                ConfigurationModel item = currentItems;
                // Both client id and endpoint must match, ignoring case. For example, with
                // AuthConfig.clientId "abc", an entry with clientId "ABC" and the same base URL is
                // selected. Every other entry is explicitly deselected, so a reload clears an
                // earlier selection.
                if (StringsKt.equals(item.getClientId(), AuthConfig.clientId, true) && StringsKt.equals(item.getEndPoint(), AuthConfig.baseUrl, true)) {
                    this.configurationModelList.get(index).setSelected(true);
                } else {
                    this.configurationModelList.get(index).setSelected(false);
                }
            }
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // More than one entry means something sits above the first landing page.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            // The confirm dialog appears only when the fragment tagged "signup_page_fragment" is a
            // SignupAdditionalFragment. OK clears the stored email and the Facebook session before
            // popping, and Cancel leaves everything as it is.
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("signup_page_fragment");
            if (fragmentByTag instanceof SignupAdditionalFragment) {
                ConfirmDialogs.showConfirmDialog(this, getString(R.string.signup_nackpress_message), getString(R.string.ok_lable), getString(R.string.cancel_lable), new ConfirmDialogs.ConfirmDialogListener() {
                    public final void onClickDialog(boolean isOkClicked) {
                        if (isOkClicked) {
                            EncryptedPrefs.getInstance().putEncryptedString("email_id", "");
                            LoginManager.getInstance().logOut();
                            getSupportFragmentManager().popBackStack();
                        }
                    }
                });
            } else if (fragmentByTag instanceof PrivacyTermsFragment) {
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().findFragmentByTag("landing_page") instanceof SocialLoginFragment) {
                finish();


            } else {
                // If no landing fragment is found, one is added again instead of closing the
                // activity.
                showLandingFragment();
            }
        } else if (getSupportFragmentManager().findFragmentByTag("landing_page") instanceof SocialLoginFragment) {
            finish();

        } else {
            showLandingFragment();
        }
    }

    @Override
    public void onProgressVisibilityChanged(boolean loading) {
        setProgressVisible(loading);
    }

    @Override
    public void onRetryVisibilityChanged(boolean showNetworkError) {
        setNetworkErrorVisible(showNetworkError);
        setProgressVisible(showNetworkError);
    }

    @Override
    public void onConfigSelected(ConfigurationModel configurationModel, int pos) {
        timber.log.Timber.d("positiondialog :" + pos + " \n config model " + configurationModel);

        ApiClient.setMainApi(null);
        AuthConfig.applyConfiguration(configurationModel);
        String configData = "config_params";

        // The chosen model is serialised through the same instrumented Gson path used for loading.
        // It is stored encrypted under "config_params" before the catalogue load and restart.
        Gson gson = new Gson();
        String jsonModel = !(gson instanceof Gson) ? gson.toJson(configurationModel) : GsonInstrumentation.toJson(gson,configurationModel);
        EncryptedPrefs.getInstance().putEncryptedString(configData, jsonModel);
        CustomerApiCalls.loadCatalogue();

        // The field is null when no dialog has been shown yet.
        if (configurationDialogFragment != null) {
            this.configurationDialogFragment.dismiss();
        }


        // Starts SplashActivity and finishes this activity, so the app flow begins again under the
        // new configuration.
        openSplashActivity();



    }

    private final void openSplashActivity() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void onDialogClose() {
        // Unlike onConfigSelected this has no null check, so it relies on showConfigDialog having
        // set the field first.
        configurationDialogFragment.dismiss();
    }

    private final void showConfigDialog() {
        // Reloading first refreshes the selected flags against the current AuthConfig before the
        // dialog receives the list.
        loadConfigurations();

        ConfigurationDialogFragment dialogFragmentInstance = ConfigurationDialogFragment.newInstance(this.configurationModelList);
        configurationDialogFragment = dialogFragmentInstance;
        this.configurationDialogFragment.show(getSupportFragmentManager(), "config_dialog");
    }

    @Override
    public void onComplete() {
        showConfigDialog();
    }

    @Override
    protected void onDestroy() {
        // Sets the exit animation pair, mirroring the entry pair set in onCreate.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fragmentManager = getSupportFragmentManager();

        List<Fragment> fragments = fragmentManager.getFragments();
        // Every fragment in this manager receives every result, whatever its request code, so each
        // fragment must filter for itself.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
