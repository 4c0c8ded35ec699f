/*
 * Supplies the summary pager with one page fragment per queue booking, built from the booking at
 * the same index.
 */
package com.cytevik.customer.screen.queue.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;

import java.util.ArrayList;
import java.util.List;

public class QueueSummaryPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor argument always replaces this initial empty list.
     */
    private List<QueueBookingInitializationModel> bookings = new ArrayList<>();

    public QueueSummaryPagerAdapter(FragmentManager fm, List<QueueBookingInitializationModel> bookings) {
        super(fm);
        this.bookings = bookings;
    }


    @Override
    public Fragment getItem(int position) {
        // Called for positions from 0 to getCount minus one; each call creates a new page for that
        // booking.
        return QueueGuestServicesPagerFragment.newInstance(bookings.get(position));
    }

    @Override
    public int getCount() {
        return this.bookings.size();
    }


}
