/*
 * Settings tab with two entries. Personal info shows only when the encrypted "is_loggedin" flag is
 * true, while sign-in always shows. Each tap replaces the queue container with its fragment and
 * adds the change to the back stack, so back returns here.
 */
package com.cytevik.customer.screen.queue.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.screen.queue.account.QueueAccountPersonalInfoFragment;
import com.cytevik.customer.screen.queue.login.QueueLoginFragment;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

/**
 * Queue settings tab: the guest's personal information when signed in, and the walk-in sign-in
 * with a mobile number, which picks the profile to queue as.
 */
public class QueueSettingsFragment extends BaseFragment {

    public static QueueSettingsFragment newInstance() {
        return new QueueSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_settings, container, false);
        // The flag is read once per view creation, so a sign-in made elsewhere shows the entry
        // only after the view is rebuilt.
        boolean loggedIn = EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false);
        View personalInfo = view.findViewById(R.id.queue_settings_personal_info);
        personalInfo.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        personalInfo.setOnClickListener(v -> open(QueueAccountPersonalInfoFragment.newInstance()));
        view.findViewById(R.id.queue_settings_sign_in).setOnClickListener(v -> open(QueueLoginFragment.newInstance()));
        return view;
    }

    private void open(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.queue_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
