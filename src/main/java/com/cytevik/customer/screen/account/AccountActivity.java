/*
 * Single-activity host for the account section. The section extra picks which fragment goes into
 * the container, and the title that matches it goes into a custom toolbar TextView rather than the
 * action bar title. newIntent builds the launching intent. onCreate sets up the toolbar first, so
 * toolbarTitle exists before screen(section) calls setTitle. On recreation, the fragment that the
 * manager restored is kept instead of being replaced.
 */
package com.cytevik.customer.screen.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.screen.account.membership.ServiceCreditMembershipDetailsFragment;
import com.cytevik.customer.screen.home.HomeFragment;
import com.cytevik.siriusday.R;

/**
 * Hosts one screen of the guest's account: the account overview (no section), the profile, the
 * loyalty summary, the saved cards or one membership's details. It gives the membership screen the
 * toolbar title and loading indicator that screen expects of its host.
 */
public class AccountActivity extends BaseActivity implements HomeFragment.HomeHost.ToolbarListener, LoadingCallback {

    /**
     * Extra keys and section values share some strings ("membership"). That causes no clash,
     * because one set names extras and the other is a value stored under EXTRA_SECTION.
     */
    public static final String EXTRA_SECTION = "account_section";
    public static final String EXTRA_MEMBERSHIP = "membership";
    public static final String PROFILE = "profile";
    public static final String LOYALTY = "loyalty";
    public static final String CARDS = "cards";
    public static final String MEMBERSHIP = "membership";

    private TextView toolbarTitle;

    /**
     * A null section opens the account overview, because screen() falls through to it.
     */
    public static Intent newIntent(Context context, String section) {
        return new Intent(context, AccountActivity.class).putExtra(EXTRA_SECTION, section);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        Toolbar toolbar = findViewById(R.id.account_toolbar);
        // Must be bound before screen() runs, because every branch except membership calls
        // setTitle, which writes into this view.
        toolbarTitle = findViewById(R.id.account_toolbar_title);
        setSupportActionBar(toolbar);
        // Cannot be null here, because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden so that only toolbarTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());

        // When the activity is recreated, the fragment manager has already restored the fragment.
        // Replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            String section = getIntent().getStringExtra(EXTRA_SECTION);
            getSupportFragmentManager().beginTransaction().replace(R.id.account_container, screen(section)).commit();
        }
    }

    /**
     * Matches the section against the constants with a null-safe equals. Any unknown or null value
     * falls through to the overview, so screen(null) gives AccountFragment titled account_title.
     */
    private Fragment screen(String section) {
        if (PROFILE.equals(section)) {
            setTitle(getString(R.string.account_profile));
            return GuestProfileFragment.newInstance();
        } else if (LOYALTY.equals(section)) {
            setTitle(getString(R.string.account_loyalty));
            return LoyaltyFragment.newInstance();
        } else if (CARDS.equals(section)) {
            setTitle(getString(R.string.account_saved_cards));
            return ManagePaymentCardsFragment.newInstance();
        } else if (MEMBERSHIP.equals(section)) {
            // The membership branch sets no title here. The membership fragment receives the
            // parcelled Membership, and that Membership may be null if the extra was not set.
            Membership membership = getIntent().getParcelableExtra(EXTRA_MEMBERSHIP);
            return ServiceCreditMembershipDetailsFragment.newInstance(membership);
        }
        setTitle(getString(R.string.account_title));
        return AccountFragment.newInstance();
    }

    /**
     * Overrides the String version declared by the toolbar listener interface. Calls from this
     * activity and from hosted fragments all write to the custom title view.
     */
    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }
}
