/*
 * Lists the guest's past appointments and lets each one open its feedback or be booked again. On
 * view creation an AppointmentStatusPresenterImpl is made and asked for past appointments, and its
 * showPastAppointments callback refills the list the adapter reads. Rebooking asks the same
 * presenter for the service's variants at the appointment's center. showServiceVariants then puts
 * a single booked service into AppSessionStore and opens the service selection screen. The
 * presenter is detached when the view goes away, and the interface's other callbacks do nothing
 * here.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.screen.feedback.FeedbackActivity;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The guest's past appointments; each opens its feedback, or is booked again: once its service is
 * still offered at its center, the catalog opens with it in the cart.
 */
public class PastAppointmentFragment extends BaseFragment implements AppointmentContract.AppointmentStatusView {

    private AppointmentContract.AppointmentStatusPresenter presenter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced, and the adapter is notified after each change.
     */
    private final List<AppointmentGroupWebstore> appointments = new ArrayList<>();
    private AppointmentListAdapter adapter;
    private TextView noTextData;
    private ProgressBar progressbar;

    public static PastAppointmentFragment newInstance() {
        return new PastAppointmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_appointment, container, false);
        noTextData = view.findViewById(R.id.past_no_data_tv);
        progressbar = view.findViewById(R.id.past_progressbar);
        RecyclerView list = view.findViewById(R.id.past_appointment_recyclerview);
        // The first listener backs the row's main button, which carries the feedback label; the
        // second is the rebook action.
        adapter = new AppointmentListAdapter(appointments, R.string.appointment_feedback, this::openFeedback, this::rebook);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        presenter = new AppointmentStatusPresenterImpl(this);
        // Only past appointments are requested; the result arrives in showPastAppointments and the
        // progress state through setLoading.
        presenter.loadAppointments(UserApptRequestType.PAST.getValue(), "");
        return view;
    }

    private void openFeedback(AppointmentGroupWebstore appointment) {
        // Only the group's first detail is read, so a group with no details would throw here; a
        // null flag counts as not expired.
        Boolean expired = appointment.getAppointmentDetails().get(0).getIsFeedbackExpired();
        startActivity(FeedbackActivity.newIntent(getActivity(), appointment.getAppointmentGroupId(), expired != null && expired));
    }

    private void rebook(AppointmentGroupWebstore appointment) {
        AppointmentDetails details = appointment.getAppointmentDetails().get(0);
        // The details object travels with the request and comes back in showServiceVariants, which
        // needs its service id and name.
        presenter.loadServiceVariants(details.getCenterId(), details.getServiceDetails().getId(), "", details);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void setPresenter(AppointmentContract.AppointmentStatusPresenter presenter) {
    }

    @Override
    public void showStatusUpdate(AppointmentStatusResponse response) {
    }

    @Override
    public void showUpcomingAppointments(GuestAppointmentResponse response) {
    }

    @Override
    public void showPastAppointments(GuestAppointmentResponse response) {
        // A null group list leaves the list empty, which shows the no-data text.
        appointments.clear();
        if (response.getAppointmentGroups() != null) {
            appointments.addAll(response.getAppointmentGroups());
        }
        adapter.notifyDataSetChanged();
        noTextData.setVisibility(appointments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAllAppointments(GuestAppointmentResponse response) {
    }

    @Override
    public void showError() {
        AppUtils.showToast(getActivity(), getString(R.string.appointments_error));
    }

    @Override
    public void showInvoice(InvoiceResponse invoice) {
    }

    @Override
    public void setLoading(boolean loadingIndicator) {
        progressbar.setVisibility(loadingIndicator ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showServiceVariants(ServiceVariantListingResponse appointment, AppointmentDetails details) {
        // An error object or a missing service ends the rebook with the error toast, and nothing
        // is written to the session store.
        if (appointment.getError() != null || appointment.getService() == null) {
            showError();
            return;
        }
        ServiceBookedModel booked = new ServiceBookedModel();
        booked.setService(new Service());
        booked.getService().setId(details.getServiceDetails().getId());
        booked.getService().setName(details.getServiceDetails().getName());
        booked.setServiceCatDetails(appointment.getService());
        // The booked list is replaced with just this service, pairing the appointment's service id
        // and name with the center's current service details.
        AppSessionStore.getInstance().setBookedServices(new ArrayList<>(Collections.singletonList(booked)));
        startActivity(new Intent().setClassName(getActivity(), HomeActivity.SERVICE_SELECTION));
    }

    @Override
    public void showCancelReasons(ReasonsResponseModel reasons) {
    }

    @Override
    public void showCancelResult(CancelAppointmentResponse response) {
    }
}
