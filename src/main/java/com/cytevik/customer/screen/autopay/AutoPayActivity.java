/*
 * Hosts the auto-pay screens in one container, choosing on first creation between the terms
 * fragment and the configuration fragment from the auto-pay state held in the session store.
 * Fragments call back through AutoPayCallback: accepting terms replaces the terms fragment with
 * the configuration fragment on the back stack, and fragments set the toolbar title and whether
 * back should finish the activity. A back press goes first to the configuration fragment if it can
 * handle it, then to finishOnBack, then to a back-stack pop, and finally to the default behaviour.
 */
package com.cytevik.customer.screen.autopay;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

public class AutoPayActivity extends BaseActivity implements AutoPayCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private FragmentManager fragmentManager;
    /**
     * Begun in onCreate and committed only by showTermsFragment; showConfigurationFragment begins
     * its own, because a committed transaction cannot be committed again. On recreation the one
     * begun in onCreate is left uncommitted.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Set by fragments through setFinishOnBack. When true, back finishes the activity without
     * popping the back stack, but only after the configuration fragment has declined to handle
     * back itself.
     */
    private boolean finishOnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autopay);
        ButterKnife.bind(this);
        // The toolbar background is replaced only when the appId string resource matches this
        // value, ignoring case; otherwise the layout's own background stays.
        if (getResources().getString(R.string.appId).equalsIgnoreCase("com.example.clientapp"))
            toolbar.setBackground(AppUtils.getToolbarBackground());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because the title is shown in toolbarTitle, which
        // updateTitle sets.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // May be null. A null state or one with auto-pay disabled both lead to the terms fragment.
        AutoPayGetResponse autoPayState = AppSessionStore.peekInstance().getAutoPay();
        // On recreation the fragment manager restores the fragments already shown.
        if (savedInstanceState == null) {
            if (autoPayState != null && autoPayState.getIsAutopayEnabled()) {
                // Passing false keeps this first fragment off the back stack, so with an empty
                // stack back falls through to super.onBackPressed and leaves the activity.
                showConfigurationFragment(false);
            } else {
                showTermsFragment();
            }
        } else {
            // No configuration fragment restored means the terms page is showing. The null title
            // is harmless because updateTitle takes its text from resources, not from the
            // argument.
            updateTitle(null, fragmentManager.findFragmentByTag("fragment_autopay_configure") == null);
        }
    }

    /**
     * Relies on the transaction begun in onCreate, so it can run only once, from onCreate, while
     * that transaction is still uncommitted.
     */
    private void showTermsFragment() {
        AutoPayTermsFragment autoPayTermsFragment = AutoPayTermsFragment.newInstance();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left);
        // add rather than replace, because the container is empty at first creation.
        fragmentTransaction.add(R.id.container, autoPayTermsFragment, "fragment_tutorial");
        fragmentTransaction.commit();
    }


    /**
     * replace removes the terms fragment. With fromTerms true the change goes on the back stack,
     * so back pops it and brings the terms fragment back.
     */
    private void showConfigurationFragment(boolean fromTerms) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        AutoPayConfigurationFragment autoPayConfigurationFragment = AutoPayConfigurationFragment.newInstance();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left);
        fragmentTransaction.replace(R.id.container, autoPayConfigurationFragment, "fragment_autopay_configure");
        if (fromTerms) {
            fragmentTransaction.addToBackStack("fragment_autopay_configure");
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onTermsAccepted() {
        showConfigurationFragment(true);
    }

    @Override
    public void setFinishOnBack(boolean finishOnBack) {
        this.finishOnBack = finishOnBack;
    }

    @Override
    public void updateTitle(String title, boolean termsPage) {
        // A fragment restored on recreation attaches in super.onCreate, before the views are bound;
        // onCreate sets the title once they are.
        if (toolbarTitle == null) {
            return;
        }
        if (termsPage) {
            toolbarTitle.setText(R.string.tnc_autopay_label);
        } else {
            // The title argument is ignored in both branches. This one fills the autopay_title
            // format with the business name.
            toolbarTitle.setText(String.format(getString(R.string.autopay_title), AppResetHelper.getBusinessName()));
        }
    }

    @Override
    public void onBackPressed() {
        // The cast holds because in this activity only AutoPayConfigurationFragment is committed
        // under this tag. If no such fragment is present, the result is null and the other
        // branches run.
        AutoPayConfigurationFragment fragment = (AutoPayConfigurationFragment) getSupportFragmentManager().findFragmentByTag("fragment_autopay_configure");

        if (fragment != null && fragment.canHandleBack()) {
            fragment.handleBack();
        } else {
            if (finishOnBack) {
                finish();
            } else {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Pops the configuration fragment back to the terms fragment when it was
                    // reached from the terms page.
                    getSupportFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The Up arrow follows the same back logic; the superclass result is still
                // returned afterwards.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
