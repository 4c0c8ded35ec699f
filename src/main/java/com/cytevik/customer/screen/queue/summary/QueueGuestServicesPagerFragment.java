/*
 * One summary page per party member: the booking model arrives as a Parcelable argument, and its
 * guest and service names fill two text views.
 */
package com.cytevik.customer.screen.queue.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;
import com.cytevik.siriusday.R;

/**
 * One page of the summary: a guest of the party and the service they queue for.
 */
public class QueueGuestServicesPagerFragment extends BaseFragment {

    /**
     * The booking travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static QueueGuestServicesPagerFragment newInstance(QueueBookingInitializationModel booking) {
        Bundle args = new Bundle();
        args.putParcelable("queue_booking", booking);
        QueueGuestServicesPagerFragment fragment = new QueueGuestServicesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_guest_services, container, false);
        // Requires creation through newInstance, which sets the arguments read here.
        QueueBookingInitializationModel booking = getArguments().getParcelable("queue_booking");
        ((TextView) view.findViewById(R.id.queue_summary_guest_name)).setText(booking.getGuestName());
        ((TextView) view.findViewById(R.id.queue_summary_service_name)).setText(booking.getServiceName());
        return view;
    }
}
