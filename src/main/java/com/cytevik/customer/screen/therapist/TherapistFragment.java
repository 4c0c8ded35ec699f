/*
 * Builds one row per booked service from the session and hands the rows, with a shared map of
 * therapists, to the adapter. It then asks the view model for the therapists who do each service
 * at the guest's base center today. Each answer is put in the map under its service id and all
 * rows are redrawn, and a row tap moves that booked service on to the next therapist in its list.
 * The chosen therapists are written back onto the session's booked services, which the time slot
 * step then reads when it builds its booking.
 */
package com.cytevik.customer.screen.therapist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.RequestedTherapist;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.screen.timeslot.TimeslotFragmentNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * First booking step after the cart: one row per booked service with its therapist (and its
 * add-ons), the therapists who do each service at the guest's center, then on to the time slots.
 */
public class TherapistFragment extends BaseFragment implements TherapistVarientAdapter.TherapistSelectListener {

    /**
     * The adapter holds this same instance, so putting an entry and calling notifyDataSetChanged
     * is all a result needs. Two booked services with the same id share one entry, and the later
     * answer replaces the earlier one.
     */
    private final HashMap<String, List<RequestedTherapist>> therapistsByServiceId = new HashMap<>();
    private TherapistVarientAdapter adapter;
    private TherapistViewModel viewModel;

    public static TherapistFragment newInstance() {
        return new TherapistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_therapist, container, false);
        // Rows carry only the service; the chosen therapist stays on the booked model at the same
        // index.
        List<AppointmentService> services = new ArrayList<>();
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            AppointmentService service = new AppointmentService();
            service.setService(booked.getService());
            services.add(service);
        }
        RecyclerView list = view.findViewById(R.id.therapist_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TherapistVarientAdapter(services, therapistsByServiceId, requireActivity(), this);
        list.setAdapter(adapter);
        ProgressBar progress = view.findViewById(R.id.therapist_progress);
        view.findViewById(R.id.therapist_next_btn).setOnClickListener(v -> openTimeSlots());

        viewModel = new ViewModelProvider(this).get(TherapistViewModel.class);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getTherapistLiveData().observe(getViewLifecycleOwner(), result -> {
            therapistsByServiceId.put(result.getServiceId(), result.getResponse().getTherapists());
            adapter.notifyDataSetChanged();
        });
        String centerId = AppSessionStore.getInstance().getGuestBaseCenterId();
        // Locale.US keeps the date in ASCII digits whatever the device language.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            // A service without a variant is looked up by its own id. A variant service, or a
            // booked entry with no service, is looked up by the variant's id.
            String id = booked.getService() != null && !booked.getService().getHasVariant() ? booked.getService().getId() : booked.getVariant().getId();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(id);
            // One request per booked service, each with a one-element id list.
            viewModel.fetchTherapists(centerId, ids, date, false, false, id,
                    AppSessionStore.getInstance().getJsonData().getEnableMultipleTherapistSelection());
        }
        return view;
    }

    /**
     * A row's therapist is picked from those who do its service; the first one not yet chosen.
     */
    @Override
    public void onTherapistSelected(String serviceId, String serviceName, int position) {
        List<RequestedTherapist> therapists = therapistsByServiceId.get(serviceId);
        if (therapists == null || therapists.isEmpty()) {
            return;
        }
        // The position is the row index, which matches the session list because the rows were
        // built in its order.
        ServiceBookedModel booked = AppSessionStore.getInstance().getBookedServices().get(position);
        // indexOf gives -1 when the current therapist is not in the list, which yields index 0,
        // the first therapist. Otherwise it steps one on and wraps: with three therapists and the
        // current one at index 2, (2 + 1) % 3 = 0.
        int next = (therapists.indexOf(booked.getRequestedTherapist()) + 1) % therapists.size();
        booked.setRequestedTherapist(therapists.get(next));
        adapter.notifyItemChanged(position);
    }

    private void openTimeSlots() {
        // Replaces whatever fragment fills this view's parent container, and the back stack entry
        // lets back return to this step.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), TimeslotFragmentNew.newInstance(), "timeslot_fragment")
                .addToBackStack(null)
                .commit();
    }
}
