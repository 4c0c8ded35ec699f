/*
 * Shows the guest's upcoming appointments, or in self check-in mode the appointments returned for
 * check-in, and drives cancelling and rescheduling. Two presenters feed one list:
 * upcomingPresenter loads pages and the service lookup for rescheduling, while statusPresenter,
 * reporting to the inner statusView, loads the self check-in list, the cancel reasons and the
 * cancellation itself. reload is the single way to start a fresh list: it swaps in a new upcoming
 * presenter, empties the list and loads again. A successful cancel starts the auto-pay release for
 * the group and then reloads.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.cytevik.customer.common.AutopayAuthorizationCalls;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.RequestedTherapist;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.enums.Gender;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.timeslot.TimeslotFragmentNew;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The guest's upcoming appointments, a page at a time, each of which can be cancelled with a
 * reason, or rescheduled when it can be (to a time of the booking flow's time slot step, with the same
 * service, center and therapist); or, for self check-in, the guest's appointments to check in to. A
 * cancelled appointment's auto-pay authorization is released.
 */
public class UpcomingAppointmentFragment extends BaseFragment implements UpcomingAppointmentContract.UpcomingView,
        AutopayAuthorizationCalls.AutopayAuthorizationCallback {

    RecyclerView upcomingAapointmentRecyclerview;
    CoordinatorLayout frgamnetUpcomingFull;
    TextView noTextData;
    ProgressBar progressbar;
    Button upcomingAapointmentBooknow;
    TextView selfCheckinText;
    CardView selfCheckinView;
    SwipeRefreshLayout refreshLayout;

    private UpcomingAppointmentPresenterImpl upcomingPresenter;
    private AppointmentContract.AppointmentStatusPresenter statusPresenter;
    private final List<AppointmentGroupWebstore> appointments = new ArrayList<>();
    private AppointmentListAdapter adapter;
    /**
     * Read from the arguments; when true the list comes from statusPresenter and loading more on
     * scroll is off.
     */
    private boolean selfCheckin;
    private String guestId;
    /**
     * Mirrors the last setLoading value so the scroll listener never asks for another page while
     * one is loading.
     */
    private boolean loading;
    /**
     * True when the last page came back full, with 20 groups; set in showAppointments.
     */
    private boolean hasMore;
    /**
     * The group chosen for cancelling, kept across the reasons request and the dialog, then used
     * for the cancel call and the auto-pay release.
     */
    private AppointmentGroupWebstore cancelling;

    public static UpcomingAppointmentFragment newInstance(boolean selfCheckin, boolean fromHome, AppointmentGroupWebstore appointment,
                                                          String centerId, String guestId, boolean fromConfirmation) {
        Bundle args = new Bundle();
        // Only these two values are stored; onCreateView reads them back.
        args.putBoolean("self_checkin", selfCheckin);
        args.putString("guest_id", guestId);
        UpcomingAppointmentFragment fragment = new UpcomingAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_appointment, container, false);
        ButterKnife.bind(this, view);
        selfCheckin = getArguments().getBoolean("self_checkin", false);
        guestId = getArguments().getString("guest_id", "");

        adapter = new AppointmentListAdapter(appointments, R.string.appointment_cancel, this::askCancelReason);
        adapter.setRescheduleListener(this::reschedule);
        upcomingAapointmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        upcomingAapointmentRecyclerview.setAdapter(adapter);
        upcomingAapointmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, so
                // another page is requested only at the bottom, outside self check-in, after a
                // full page and while nothing is loading.
                if (!selfCheckin && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    upcomingPresenter.loadAppointments(UserApptRequestType.UPCOMING.getValue(), "");
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::reload);
        upcomingAapointmentBooknow.setOnClickListener(v -> startActivity(new Intent().setClassName(getActivity(), HomeActivity.SERVICE_SELECTION)));
        selfCheckinView.setVisibility(selfCheckin ? View.VISIBLE : View.GONE);

        // statusPresenter reports to statusView rather than to this fragment, so its callbacks do
        // not mix with the UpcomingView methods of the same names.
        statusPresenter = new AppointmentStatusPresenterImpl(statusView);
        // reload must run after the adapter exists, because it notifies it.
        reload();
        return view;
    }

    private void reload() {
        // On the first call there is no presenter yet; later calls detach the old one before
        // replacing it, so only the new presenter serves the emptied list.
        if (upcomingPresenter != null) {
            upcomingPresenter.detach();
        }
        upcomingPresenter = new UpcomingAppointmentPresenterImpl(this);
        // The list is emptied first because showAppointments only appends.
        appointments.clear();
        adapter.notifyDataSetChanged();
        if (selfCheckin) {
            statusPresenter.loadSelfCheckinAppointments(guestId);
        } else {
            upcomingPresenter.loadAppointments(UserApptRequestType.UPCOMING.getValue(), "");
        }
    }

    private void askCancelReason(AppointmentGroupWebstore appointment) {
        // Remembered for the dialog and the cancel result, which arrive later through statusView.
        cancelling = appointment;
        statusPresenter.loadCancelReasons();
    }

    private void reschedule(AppointmentGroupWebstore appointment) {
        AnalyticsTracker.trackEvent(AnalyticsEvents.AppointmentListEvents.apptActionReschedule, null);
        AppointmentDetails details = appointment.getAppointmentDetails().get(0);
        // The whole group travels with the request and comes back in showServiceVariants, which
        // reads its first detail.
        upcomingPresenter.loadServiceVariants(details.getCenterId(), details.getServiceDetails().getId(), "", appointment, 0);
    }

    private void showAppointments(GuestAppointmentResponse response) {
        // A null group list counts as an empty page. A page of 20 sets hasMore and allows another
        // fetch at the bottom, while a page of 7 ends paging; with nothing loaded at all, the
        // no-data text and the book-now button show.
        List<AppointmentGroupWebstore> page = response.getAppointmentGroups() == null ? new ArrayList<>() : response.getAppointmentGroups();
        hasMore = page.size() == 20;
        appointments.addAll(page);
        adapter.notifyDataSetChanged();
        noTextData.setVisibility(appointments.isEmpty() ? View.VISIBLE : View.GONE);
        upcomingAapointmentBooknow.setVisibility(appointments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(UpcomingAppointmentContract.UpcomingPresenter presenter) {
    }

    @Override
    public void showUpcomingAppointments(GuestAppointmentResponse response) {
        showAppointments(response);
    }

    @Override
    public void showError() {
        AppUtils.showToast(getActivity(), getString(R.string.appointments_error));
    }

    @Override
    public void setLoading(boolean loadingIndicator) {
        // Both presenters report here, since setServiceLoading and statusView route to this method
        // too.
        loading = loadingIndicator;
        progressbar.setVisibility(loadingIndicator ? View.VISIBLE : View.GONE);
        if (!loadingIndicator) {
            // Ends a pull-to-refresh spinner once any load finishes.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showServiceVariants(ServiceVariantListingResponse serviceVariantListingResponse, AppointmentGroupWebstore appointment, int offeringsType) {
        // A failed or empty lookup stops with the error toast before anything is written to the
        // session store.
        if (serviceVariantListingResponse.getError() != null || serviceVariantListingResponse.getService() == null) {
            showError();
            return;
        }
        AppointmentDetails details = appointment.getAppointmentDetails().get(0);
        ServiceBookedModel booked = new ServiceBookedModel();
        booked.setService(new Service());
        booked.getService().setId(details.getServiceDetails().getId());
        booked.getService().setName(details.getServiceDetails().getName());
        booked.setRequestedTherapist(new RequestedTherapist());
        // Keeps the appointment's therapist; without therapist details the id is the Gender.ANY
        // value as a string.
        booked.getRequestedTherapist().setId(details.getTherapistDetails() != null ? details.getTherapistDetails().getId() : String.valueOf(Gender.ANY.getValue()));
        // The session's booked services become just this one before the time slot step opens.
        AppSessionStore.getInstance().setBookedServices(new ArrayList<>(Collections.singletonList(booked)));
        // The time slot step covers the whole content area and goes on the back stack, so Back
        // returns to this list; it is given the appointment's invoice id and center.
        getParentFragmentManager().beginTransaction()
                .replace(android.R.id.content, TimeslotFragmentNew.newInstance(details.getInvoiceDetails().getId(), details.getCenterId()), "timeslot_fragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setServiceLoading(boolean loadingIndicator) {
        setLoading(loadingIndicator);
    }

    @Override
    public void getCallBackForAutopayAuthorizationCalls(boolean isCompleted, boolean isSuccess, String message) {
        // Only a finished, failed release is reported; the activity check covers a result that
        // arrives after the fragment has left its activity.
        if (isCompleted && !isSuccess && getActivity() != null) {
            AppUtils.showToast(getActivity(), getString(R.string.autopay_release_failed));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        upcomingPresenter.detach();
        statusPresenter.detach();
    }

    /**
     * Receives statusPresenter's results: the self check-in lists and the cancel flow. Upcoming
     * and all-appointment results go to the same renderer, and errors and loading go to the
     * fragment's own handlers.
     */
    private final AppointmentContract.AppointmentStatusView statusView = new AppointmentContract.AppointmentStatusView() {
        @Override
        public void setPresenter(AppointmentContract.AppointmentStatusPresenter presenter) {
        }

        @Override
        public void showStatusUpdate(AppointmentStatusResponse response) {
        }

        @Override
        public void showUpcomingAppointments(GuestAppointmentResponse response) {
            showAppointments(response);
        }

        @Override
        public void showPastAppointments(GuestAppointmentResponse response) {
        }

        @Override
        public void showAllAppointments(GuestAppointmentResponse response) {
            showAppointments(response);
        }

        @Override
        public void showError() {
            UpcomingAppointmentFragment.this.showError();
        }

        @Override
        public void showInvoice(InvoiceResponse invoice) {
        }

        @Override
        public void setLoading(boolean loadingIndicator) {
            UpcomingAppointmentFragment.this.setLoading(loadingIndicator);
        }

        @Override
        public void showServiceVariants(ServiceVariantListingResponse appointment, AppointmentDetails details) {
        }

        @Override
        public void showCancelReasons(ReasonsResponseModel reasons) {
            // A null reason list gives a dialog with only the cancel button; names keeps the
            // list's order, so the tapped index picks the matching reason id.
            final List<ReasonsResponseModel.Reason> list = reasons.getReasons() == null ? new ArrayList<>() : reasons.getReasons();
            String[] names = new String[list.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = list.get(i).getName();
            }
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.appointment_cancel_reason_title)
                    .setItems(names, (dialog, which) -> {
                        AppointmentCancelRequest request = new AppointmentCancelRequest();
                        request.setReasonId(list.get(which).getId());
                        statusPresenter.cancelAppointment(cancelling.getAppointmentGroupId(), request);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        @Override
        public void showCancelResult(CancelAppointmentResponse response) {
            // A null flag counts as failure. On success the toast shows, the auto-pay release
            // starts for the remembered group and the list reloads.
            if (response.getIsAppointmentStatusSet() != null && response.getIsAppointmentStatusSet()) {
                AppUtils.showToast(getActivity(), getString(R.string.appointment_cancelled));
                AutopayAuthorizationCalls.getInstance().startGroupAutopayAuthorization(cancelling, true, UpcomingAppointmentFragment.this);
                reload();
            } else {
                // Shows the server's error message when present, otherwise the generic text.
                AppUtils.showToast(getActivity(), response.getError() != null ? response.getError().getMessage() : getString(R.string.appointments_error));
            }
        }
    };
}
