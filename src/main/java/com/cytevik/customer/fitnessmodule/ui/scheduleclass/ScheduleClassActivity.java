package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cytevik.customer.utils.AppSessionStore;

import dagger.android.AndroidInjection;

/**
 * Skeleton for the injector (issue 8 writes the screen): the injected fields only.
 */
public class ScheduleClassActivity extends AppCompatActivity {

    AppSessionStore sessionStore;
    ScheduleClassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
