/*
 * A fragment that holds only the injected BookedClassesViewModel. BookedClassListFragmentBinder
 * fills the field during AndroidSupportInjection.inject in onAttach. It builds no view of its own.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasslist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesViewModel;

import dagger.android.support.AndroidSupportInjection;

/**
 * Skeleton for the injector: the injected fields only.
 */
public class BookedClassListFragment extends Fragment {

    BookedClassesViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
