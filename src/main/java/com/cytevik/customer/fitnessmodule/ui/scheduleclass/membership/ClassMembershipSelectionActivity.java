package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * Skeleton for the injector (issue 8 writes the screen): the injected fields only.
 */
public class ClassMembershipSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
