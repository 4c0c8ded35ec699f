/*
 * Injects a FitnessHomeViewModel, binds it to activity_fitness_home, and on first creation adds
 * FitnessHomeFragment with the EXTRA_FROM string from its intent. The fragment gets the view model
 * back through getViewModel, so the activity and fragment share one instance.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.customer.databinding.ActivityFitnessHomeBinding;
import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * Hosts the fitness home fragment in fitness_container. Its view model is injected and shared with
 * the fragment.
 */
public class FitnessHomeActivity extends AppCompatActivity {

    /** The extra FitnessHomeViewModel.openFitnessHome puts: the screen the home was opened from. */
    public static final String EXTRA_FROM = "is_from fitness";

    FitnessHomeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityFitnessHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_home);
        binding.setViewModel(viewModel);
        // On recreation the restored fragment is kept instead of a new one being added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fitness_container, FitnessHomeFragment.newInstance(getIntent().getStringExtra(EXTRA_FROM)))
                    .commit();
        }
    }

    /**
     * The fragment casts its host to this class to call this method, so it can only run inside
     * this activity.
     */
    public FitnessHomeViewModel getViewModel() {
        return viewModel;
    }
}
