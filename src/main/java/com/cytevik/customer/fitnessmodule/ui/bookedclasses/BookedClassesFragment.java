package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Skeleton for the injector (issue 8 writes the screen): the injected fields only.
 */
public class BookedClassesFragment extends Fragment {

    BookedClassesViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
