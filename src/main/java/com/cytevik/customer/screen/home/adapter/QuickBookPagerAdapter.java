package com.cytevik.customer.screen.home.adapter;

import androidx.fragment.app.d_2;
import androidx.fragment.app.n;
import androidx.fragment.app.t;

import com.cytevik.customer.models.appointment.QBApptBooking;
import com.cytevik.customer.screen.home.QuickBookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the bookings, giving one quick-book fragment per booking.
 */
public class QuickBookPagerAdapter extends t {

    private List<QBApptBooking> bookings = new ArrayList<>();

    public QuickBookPagerAdapter(n fm, List<QBApptBooking> bookings) {
        super(fm);
        this.bookings = bookings;
    }

    @Override
    public d_2 a(int position) {
        // The page index goes to the fragment along with its booking.
        return QuickBookFragment.newInstance(bookings.get(position), position);
    }

    @Override
    public int b() {
        // The page count follows the list given at construction.
        return bookings.size();
    }
}
