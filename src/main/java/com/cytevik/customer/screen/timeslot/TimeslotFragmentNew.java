/*
 * Drives the time slot step through TimeSlotViewModel. loadSlots sends the center, a start date
 * and the booking built from the session, and showSlots flattens the answer into day headers and
 * times that the grid adapter reads. A tapped time is sent back as a reservation, and its answer
 * opens the review. Arguments are present only for a reschedule and supply the center id and
 * invoice id; without them the guest's base center is used and a new booking is made. The center's
 * name comes from a separate center lookup.
 */
package com.cytevik.customer.screen.timeslot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.SlotBooking;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.enums.Gender;
import com.cytevik.customer.screen.bottomsheet.CenterDetailsBottomSheetFragment;
import com.cytevik.customer.screen.review.ReviewPriceFragment;
import com.cytevik.customer.screen.service.ServiceVariantViewModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Time slot step: the open times of the cart's services at the guest's center for a week from the
 * shown date, under day headers; a tapped time is reserved and the reservation goes to review. The
 * center's name opens its details sheet with its next times. Rescheduling a booking, the times are
 * those of the booking's center and the review knows the booking's invoice.
 */
public class TimeslotFragmentNew extends BaseFragment implements TimeSlotTimeAdapter.SlotSelectListener {

    RecyclerView timeslotRecyclerView;
    TextView noTextData;
    RelativeLayout fragmentSlotRl;
    TextView findavailDates;
    RelativeLayout noTextDataRlLyt;
    TextView dateCaltv;
    RelativeLayout lytParallelInfo;
    TextView textMessageHeader;
    TextView textMessageDisc;
    TextView textChange;

    private Unbinder unbinder;
    private TimeSlotViewModel viewModel;
    /**
     * Starts today and only ever moves forward by 7 days. Being a fragment field, it keeps its
     * value while the view is rebuilt after back from review.
     */
    private final Calendar startDate = Calendar.getInstance();
    /**
     * Shared with the grid adapter, which reads it directly: header rows (view type 1) mixed with
     * time rows, so every change must be followed by a notify.
     */
    private final List<OpenSlot> slots = new ArrayList<>();
    /**
     * Kept on the fragment rather than the view, so it outlives the view that is rebuilt when
     * returning from review.
     */
    private String shownReservationId;

    public static TimeslotFragmentNew newInstance() {
        return new TimeslotFragmentNew();
    }

    public static TimeslotFragmentNew newInstance(String rescheduleInvoiceId, String centerId) {
        TimeslotFragmentNew fragment = new TimeslotFragmentNew();
        Bundle args = new Bundle();
        // Setting any arguments marks the fragment as a reschedule; the center id, the center
        // sheet and the review all branch on whether arguments exist.
        args.putString("reschedule_invoice_id", rescheduleInvoiceId);
        args.putString("center_id", centerId);
        fragment.setArguments(args);
        return fragment;
    }

    private String centerId() {
        return getArguments() != null ? getArguments().getString("center_id") : AppSessionStore.getInstance().getGuestBaseCenterId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeslot_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        ProgressBar progress = view.findViewById(R.id.timeslot_progress);
        timeslotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        timeslotRecyclerView.setAdapter(new TimeSlotTimeAdapter(this, slots));

        viewModel = new ViewModelProvider(this).get(TimeSlotViewModel.class);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getErrorState().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                // An error flag replaces the grid with a generic message.
                showMessage(getString(R.string.something_wrong));
            }
        });
        viewModel.getTimeSlots().observe(getViewLifecycleOwner(), this::showSlots);
        viewModel.getReserveResult().observe(getViewLifecycleOwner(), this::showReservation);
        loadSlots();
        TextView centerName = view.findViewById(R.id.timeslot_center);
        String centerId = centerId();
        ServiceVariantViewModel centerViewModel = new ViewModelProvider(this).get(ServiceVariantViewModel.class);
        centerViewModel.getCenterResponse().observe(getViewLifecycleOwner(), response -> {
            for (CenterNew center : response.getCenters()) {
                // Only the center whose id matches gets its name shown; if none matches, the name
                // view is left as laid out.
                if (center.getId().equals(centerId)) {
                    centerName.setText(center.getName());
                    // The sheet books a new appointment, so a reschedule does not offer it.
                    if (getArguments() == null) {
                        centerName.setOnClickListener(v -> CenterDetailsBottomSheetFragment.newInstance(center)
                                .show(getParentFragmentManager(), "center_details"));
                    }
                }
            }
        });
        centerViewModel.loadCenters(true, null, null, null, null, null, null, 1, 100, centerId);
        return view;
    }

    void onClick(View view) {
        if (view.getId() == R.id.findavailDates) {
            // Moves the window a week on, for example from day 3 to day 10, then reloads; nothing
            // here moves back to an earlier week.
            startDate.add(Calendar.DAY_OF_MONTH, 7);
            loadSlots();
        }
    }

    private void loadSlots() {
        // The shown date uses the device locale, while the request date below uses Locale.US with
        // ISO digits, so the two formats must not be swapped.
        dateCaltv.setText(new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(startDate.getTime()));
        AvailableTimeRequestModel request = new AvailableTimeRequestModel();
        request.setCenterId(centerId());
        request.setCenterDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startDate.getTime()));
        // Rebuilt from the session on every load, so therapist changes made before this step are
        // included.
        request.setSlotBookings(slotBookings());
        viewModel.loadAvailableSlots(request, TimeSlotViewModel.SlotRequestType.TIME_SLOT);
    }

    private void showSlots(AvailableTimeResponseModel response) {
        // Cleared first so an error or an empty week does not leave the previous week's times
        // behind; the notify at the end runs on both paths.
        slots.clear();
        if (response.getError() != null || response.getAvailableTimes() == null || response.getAvailableTimes().isEmpty()) {
            // A server error message wins; otherwise a null or empty list shows the no-slots text.
            showMessage(response.getError() != null ? response.getError().getMessage() : getString(R.string.booking_no_slots));
        } else {
            noTextDataRlLyt.setVisibility(View.GONE);
            timeslotRecyclerView.setVisibility(View.VISIBLE);
            String day = null;
            for (OpenSlot slot : response.getAvailableTimes()) {
                // Each time must contain a 'T', and the day key is the text before it; without a
                // 'T', substring(0, -1) throws.
                String slotDay = slot.getTime().substring(0, slot.getTime().indexOf('T'));
                // Compares only with the previous slot's day, so times must arrive in day order.
                // Two times on one day and one on the next give header, time, time, header, time.
                if (!slotDay.equals(day)) {
                    OpenSlot header = new OpenSlot();
                    header.setViewType(1);
                    header.setTime(DateTimeUtils.convertDateFormat(slot.getTime(), "yyyy-M-d'T'HH:mm:ss", "EEE, MMM d"));
                    slots.add(header);
                    day = slotDay;
                }
                slots.add(slot);
            }
        }
        timeslotRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showMessage(String message) {
        noTextData.setText(message);
        noTextDataRlLyt.setVisibility(View.VISIBLE);
        timeslotRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onSlotSelected(OpenSlot openSlot) {
        // The slot is stored in the session before the reservation is sent, so it is set even when
        // the reservation fails.
        AppSessionStore.getInstance().setOpenSlot(openSlot);
        ReserveSlotRequest request = new ReserveSlotRequest();
        request.setCenterId(centerId());
        request.setCenterTime(openSlot.getTime());
        request.setCreateInvoice(true);
        request.setSlotBookings(slotBookings());
        viewModel.reserveSlot(request);
    }

    private void showReservation(ReserveSlotResponse response) {
        // Back from review the view model hands the last reservation to the new observer again.
        if (response.getReservationId() != null && response.getReservationId().equals(shownReservationId)) {
            return;
        }
        // Recorded before the success check, so a failed reservation is also shown just once.
        shownReservationId = response.getReservationId();
        // A null isReserved counts as not reserved.
        if (response.getError() != null || !Boolean.TRUE.equals(response.getIsReserved())) {
            showMessage(response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), ReviewPriceFragment.newInstance(response, getArguments() != null ? getArguments().getString("reschedule_invoice_id") : null), "review_price_fragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * The signed-in guest's booking: each booked service (its variant when it has one) with the
     * chosen therapist, none for "any".
     */
    public static List<SlotBooking> slotBookings() {
        List<AppointmentService> services = new ArrayList<>();
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            AppointmentService service = new AppointmentService();
            Service item = booked.getService();
            // A service with a variant, or a missing service, is replaced by a Service built from
            // the variant's id, name and duration.
            if (item == null || item.getHasVariant()) {
                item = new Service();
                item.setId(booked.getVariant().getId());
                item.setName(booked.getVariant().getName());
                item.setDuration(booked.getVariant().getDuration());
            }
            service.setService(item);
            // A therapist whose id is the text form of Gender.ANY's value stands for any therapist
            // and is left unset. Every booked service must have a requested therapist, or this
            // line throws.
            if (!String.valueOf(Gender.ANY.getValue()).equals(booked.getRequestedTherapist().getId())) {
                service.setRequestedTherapist(booked.getRequestedTherapist());
            }
            services.add(service);
        }
        SlotBooking booking = new SlotBooking();
        // One booking for the session's guest, holding all the services.
        booking.setGuestId(AppSessionStore.getInstance().getGuestEmployee().getId());
        booking.setServices(services);
        List<SlotBooking> bookings = new ArrayList<>();
        bookings.add(booking);
        return bookings;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the base class tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }
}
