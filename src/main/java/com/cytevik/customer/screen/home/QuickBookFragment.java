/*
 * Renders one past booking as a page: the center name and a list of its services, each wrapped in
 * ServiceSelection so the list adapter can read add-on names and a therapist name. The booking
 * arrives as a Parcelable argument set by newInstance. Booking again builds a cart of
 * ServiceBookedModel entries holding only each service's id and name, then stores it in
 * AppSessionStore. It then starts the catalog screen with an Intent that has no extras, so the
 * cart reaches that screen only through the session store.
 */
package com.cytevik.customer.screen.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.QBApptBooking;
import com.cytevik.customer.models.appointment.QBApptService;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.screen.home.adapter.QuickbookDialogAdapter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home's quick book: a past booking's center and its services with their add-ons
 * and therapist; booking it again opens the catalog with its services in the cart.
 */
public class QuickBookFragment extends BaseFragment {

    /**
     * A service of the booking as the quick-book list shows it.
     */
    public static class ServiceSelection {
        private final QBApptService service;

        ServiceSelection(QBApptService service) {
            this.service = service;
        }

        public QBApptService getService() {
            return service;
        }

        /**
         * The chosen add-ons' names, comma separated; "" when there are none.
         */
        public String getAddonNames() {
            // For add-ons with display names "Hot stone" and "", the second named "Scrub", the
            // result is "Hot stone, Scrub"; an empty display name falls back to the name.
            List<String> names = new ArrayList<>();
            if (service.getSelectedAddons() != null) {
                for (QBApptService addon : service.getSelectedAddons()) {
                    names.add(TextUtils.isEmpty(addon.getDisplayName()) ? addon.getName() : addon.getDisplayName());
                }
            }
            return TextUtils.join(", ", names);
        }

        /**
         * QBTherapist carries no name yet, so this is "" until it does.
         */
        public String getTherapistName() {
            return "";
        }
    }

    public static QuickBookFragment newInstance(QBApptBooking booking, int position) {
        Bundle args = new Bundle();
        // Stored as a Parcelable in the arguments, so the booking is still there when the fragment
        // is recreated.
        args.putParcelable("quick_book_booking", booking);
        args.putInt("quick_book_position", position);
        QuickBookFragment fragment = new QuickBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_book, container, false);
        // Read from the arguments rather than a field, so it is present after recreation too.
        QBApptBooking booking = getArguments().getParcelable("quick_book_booking");
        ((TextView) view.findViewById(R.id.quickbook_center_txt)).setText(booking.getCenterName());
        List<ServiceSelection> selections = new ArrayList<>();
        // A booking without services shows an empty list.
        if (booking.getServices() != null) {
            for (QBApptService service : booking.getServices()) {
                selections.add(new ServiceSelection(service));
            }
        }
        RecyclerView servicesRv = view.findViewById(R.id.quickbook_services_rv);
        servicesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesRv.setAdapter(new QuickbookDialogAdapter(selections, getContext()));
        view.findViewById(R.id.quickbook_book_btn).setOnClickListener(v -> book(booking));
        return view;
    }

    private void book(QBApptBooking booking) {
        List<ServiceBookedModel> cart = new ArrayList<>();
        // Each cart entry gets a new Service with only the id and name; the booking's add-ons and
        // therapist are not carried over.
        for (QBApptService service : booking.getServices()) {
            ServiceBookedModel booked = new ServiceBookedModel();
            booked.setService(new Service());
            booked.getService().setId(service.getId());
            booked.getService().setName(service.getName());
            cart.add(booked);
        }
        // Stored before the catalog is started, so the cart is in place when that screen opens.
        AppSessionStore.getInstance().setBookedServices(cart);
        startActivity(new Intent().setClassName(requireContext(), HomeActivity.SERVICE_SELECTION));
    }
}
