/*
 * Shows the guest's appointments as swipeable pages from AppointmentPagerAdapter, with a TabLayout
 * kept in step with the pager; newIntent builds the intent callers use to open it.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.siriusday.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts the upcoming and past appointment pages.
 */
public class AppointmentsActivity extends BaseActivity implements LoadingCallback {

    public static Intent newIntent(Context context) {
        return new Intent(context, AppointmentsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments);
        ViewPager pager = findViewById(R.id.appointments_pager);
        // The adapter is set before the tabs are bound, because TabLayout builds its tabs from
        // whatever adapter the pager holds at that moment.
        pager.setAdapter(new AppointmentPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.appointments_tabs)).setupWithViewPager(pager);
    }
}
