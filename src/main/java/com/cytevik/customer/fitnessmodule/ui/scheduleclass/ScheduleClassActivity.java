package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.customer.databinding.ActivityScheduleClassBinding;
import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * The class schedule: a toolbar over the schedule fragment in container. Its view model is
 * injected and shared with the fragment.
 */
public class ScheduleClassActivity extends AppCompatActivity {

    /** True to show the workshops' schedule instead of the classes'. */
    public static final String EXTRA_WORKSHOPS = "workshops";

    AppSessionStore sessionStore;
    ScheduleClassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityScheduleClassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_class);
        boolean workshops = getIntent().getBooleanExtra(EXTRA_WORKSHOPS, false);
        binding.toolbar.setTitle(workshops ? R.string.fitness_workshops : R.string.fitness_classes);
        setSupportActionBar(binding.toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, workshops ? new ScheduleWorkshopFragment() : new ScheduleClassFragment())
                    .commit();
        }
    }

    public ScheduleClassViewModel getViewModel() {
        return viewModel;
    }
}
