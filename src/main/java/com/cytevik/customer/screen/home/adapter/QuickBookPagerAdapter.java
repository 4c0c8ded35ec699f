/*
 * Pages through quick-book bookings, building one QuickBookFragment for each booking and passing
 * it the booking's position. The list passed in replaces the empty default list, and the page
 * count is its size, so that list must not be null.
 */
package com.cytevik.customer.screen.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cytevik.customer.models.appointment.QBApptBooking;
import com.cytevik.customer.screen.home.QuickBookFragment;

import java.util.ArrayList;
import java.util.List;

public class QuickBookPagerAdapter extends FragmentPagerAdapter {

    private List<QBApptBooking> bookings = new ArrayList<>();

    public QuickBookPagerAdapter(FragmentManager fm, List<QBApptBooking> bookings) {
        super(fm);
        this.bookings = bookings;
    }

    @Override
    public Fragment getItem(int position) {
        return QuickBookFragment.newInstance(bookings.get(position), position);
    }

    @Override
    public int getCount() {
        return bookings.size();
    }
}
