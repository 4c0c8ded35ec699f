package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.customer.databinding.ActivityScheduleClassBinding;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * The class schedule: a toolbar over the schedule fragment in container. Its view model is
 * injected and shared with the fragment.
 */
public class ScheduleClassActivity extends AppCompatActivity {

    AppSessionStore sessionStore;
    ScheduleClassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityScheduleClassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_class);
        binding.toolbar.setTitle(R.string.fitness_classes);
        setSupportActionBar(binding.toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ScheduleClassFragment())
                    .commit();
        }
    }

    public ScheduleClassViewModel getViewModel() {
        return viewModel;
    }
}
