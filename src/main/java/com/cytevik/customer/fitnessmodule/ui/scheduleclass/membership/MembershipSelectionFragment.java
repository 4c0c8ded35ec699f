/*
 * Holds the session store and view model that AndroidSupportInjection fills in on attach; the
 * fields are package-private so MembershipSelectionFragmentBinder, in the same package, can assign
 * them.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cytevik.customer.utils.AppSessionStore;

import dagger.android.support.AndroidSupportInjection;

/**
 * Skeleton for the injector: the injected fields only.
 */
public class MembershipSelectionFragment extends Fragment {

    AppSessionStore sessionStore;
    ClassMembershipViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so both fields are set before any later lifecycle
        // step can read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
