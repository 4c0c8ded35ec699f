/*
 * Supplies a two-page pager: page 0 is an upcoming-appointments fragment and page 1 a
 * past-appointments fragment, with each title read from TITLES by the same index.
 */
package com.cytevik.customer.screen.appointmentbooked;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AppointmentPagerAdapter extends FragmentPagerAdapter {

    private static String TITLES[] = new String[]{"Upcoming", "Past"};

    public AppointmentPagerAdapter(FragmentManager fragmentManager) {
        // Behavior value 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the page on screen is resumed.
        super(fragmentManager, 1);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Upcoming Appointments
                return UpcomingAppointmentFragment.newInstance(false, false, null, "", "", false);
            case 1:
                // Past Appointments
                return PastAppointmentFragment.newInstance();

        }
        // Not reached while getCount returns 2.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return 2;
    }

}
