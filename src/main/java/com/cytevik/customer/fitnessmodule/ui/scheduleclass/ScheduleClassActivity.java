/*
 * Hosts one of three screens in R.id.container under a toolbar: the class schedule, the workshop
 * schedule or the guest's booked classes, chosen from two boolean intent extras. Dependencies are
 * injected before the activity is created. getViewModel then hands the activity's
 * ScheduleClassViewModel to ScheduleClassFragment, so the activity and that fragment share one
 * view model. The fragment is added only on a first start, because the fragment manager restores
 * it on recreation.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.customer.databinding.ActivityScheduleClassBinding;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesFragment;
import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * The class schedule: a toolbar over the schedule fragment in container (or the workshops', or the
 * guest's booked classes). Its view model is
 * injected and shared with the fragment.
 */
public class ScheduleClassActivity extends AppCompatActivity {

    /** True to show the workshops' schedule instead of the classes'. */
    public static final String EXTRA_WORKSHOPS = "workshops";
    /** True to show the guest's booked classes. */
    public static final String EXTRA_BOOKED = "booked_classes";

    AppSessionStore sessionStore;
    /**
     * Returned as it stands by getViewModel; ScheduleClassFragment uses it without a null check,
     * so it must be set before the fragment's view is created.
     */
    ScheduleClassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fields are filled before any restored fragment asks
        // for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityScheduleClassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_class);
        boolean workshops = getIntent().getBooleanExtra(EXTRA_WORKSHOPS, false);
        boolean booked = getIntent().getBooleanExtra(EXTRA_BOOKED, false);
        // Booked takes precedence over workshops; with neither extra set, the default false values
        // give the classes title and fragment.
        binding.toolbar.setTitle(booked ? R.string.fitness_booked_classes : workshops ? R.string.fitness_workshops : R.string.fitness_classes);
        setSupportActionBar(binding.toolbar);
        // On recreation the fragment manager has already restored the fragment; adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, booked ? new BookedClassesFragment() : workshops ? new ScheduleWorkshopFragment() : new ScheduleClassFragment())
                    .commit();
        }
    }

    public ScheduleClassViewModel getViewModel() {
        return viewModel;
    }
}
