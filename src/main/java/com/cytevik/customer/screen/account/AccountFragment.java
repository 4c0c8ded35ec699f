/*
 * The account overview screen. onCreateView wires the fixed rows to open, which starts
 * AccountActivity with a section name, and requests the guest details. When they arrive, showGuest
 * writes the name and rebuilds one clickable row per membership. Every row goes through open(),
 * which attaches the chosen Membership as an extra, or null for the fixed rows.
 */
package com.cytevik.customer.screen.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.siriusday.R;

/**
 * The guest's account: their name, the rows that open the profile, loyalty and saved cards, and
 * one row for each of their memberships. Each row opens its screen in AccountActivity.
 */
public class AccountFragment extends BaseFragment {

    private TextView nameTxt;
    private LinearLayout membershipsLyt;

    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        nameTxt = view.findViewById(R.id.account_name_txt);
        membershipsLyt = view.findViewById(R.id.account_memberships_lyt);
        view.findViewById(R.id.account_profile_row).setOnClickListener(v -> open(AccountActivity.PROFILE, null));
        view.findViewById(R.id.account_loyalty_row).setOnClickListener(v -> open(AccountActivity.LOYALTY, null));
        view.findViewById(R.id.account_cards_row).setOnClickListener(v -> open(AccountActivity.CARDS, null));

        // The reply can come back after the view is destroyed. The callback therefore checks
        // getView() before touching any views.
        CustomerApiCalls.loadGuestDetails(new CustomerApiCalls.GuestDetailsListener() {
            @Override
            public void onGuestDetailsCall(GuestDetailsResponse response) {
                if (getView() != null && response.getGuest() != null) {
                    showGuest(response.getGuest());
                }
            }
        });
        return view;
    }

    /**
     * The name is the first and last name joined by a single space.
     */
    private void showGuest(GuestEmployee guest) {
        nameTxt.setText(guest.getGuestFName() + " " + guest.getGuestLName());
        // Clearing first means a second load replaces the membership rows instead of adding
        // duplicates after the old ones.
        membershipsLyt.removeAllViews();
        // A guest with no membership list keeps the name and shows no membership rows.
        if (guest.getMemberships() == null) {
            return;
        }
        for (final Membership membership : guest.getMemberships()) {
            // Inflated against membershipsLyt for layout params but not attached, then added
            // explicitly after its text and click are set.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_account_membership, membershipsLyt, false);
            row.setText(membership.getMembershipName());
            row.setOnClickListener(v -> open(AccountActivity.MEMBERSHIP, membership));
            membershipsLyt.addView(row);
        }
    }

    /**
     * Fixed rows pass a null membership, so the extra is present but empty. AccountActivity reads
     * it only for the membership section.
     */
    private void open(String section, Membership membership) {
        startActivity(AccountActivity.newIntent(requireContext(), section).putExtra(AccountActivity.EXTRA_MEMBERSHIP, membership));
    }
}
