/*
 * Shows where the signed-in party stands in the queue and lets it leave. A load asks the presenter
 * for the wait time. showWaitTime keeps the returned appointment groups in groups and, if there
 * are any, asks for the guest's appointments, which showGuestAppointments draws only for those
 * groups. Leaving sends one cancel per group and counts the replies in cancelling, reloading the
 * wait time once all of them are back. A tap on a row sends a status update, after which the
 * appointments are reloaded.
 */
package com.cytevik.customer.screen.queue.confirm;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.enums.AppointmentStatus;
import com.cytevik.customer.models.queue.waittime.AppGroupId;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.models.queue.waittime.ServiceWaitTime;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The party's place in the queue: the wait, the position, how many guests and services; pull to
 * refresh, and leave the queue, which cancels each of the party's appointment groups. Below the
 * counts, one row per queued service with its status; a tap on a row reports that guest's arrival.
 */
public class QueueServiceConfirmationFragment extends BaseFragment implements QueueServiceConfirmationContract.View2 {

    @BindView(R.id.single_center_icon)
    ImageView ivCenterIcon;
    @BindView(R.id.single_center_name)
    TextView tvCenterName;
    @BindView(R.id.single_center_address)
    TextView tvCenterAddress;
    @BindView(R.id.single_center_distance)
    TextView tvCenterDistance;
    @BindView(R.id.queue_center_fav)
    ImageButton ibFav;
    @BindView(R.id.queue_confirm_waittime_tv)
    TextView queueConfirmWaittimeTv;
    @BindView(R.id.queue_confirm_wait_pos_tv)
    TextView queueConfirmWaitPosTv;
    @BindView(R.id.ll_queue_center_fav)
    LinearLayout llQueueCenterFav;
    @BindView(R.id.rl_single_center_name)
    RelativeLayout rlSingleCenterName;
    @BindView(R.id.single_center_rl_lyt)
    RelativeLayout singleCenterRlLyt;
    @BindView(R.id.tv_person_no)
    TextView tvPersonNo;
    @BindView(R.id.tv_person_no_count)
    TextView tvPersonNoCount;
    @BindView(R.id.tv_selected_services)
    TextView tvSelectedServices;
    @BindView(R.id.tv_selected_services_count)
    TextView tvSelectedServicesCount;
    @BindView(R.id.queue_confirm_guest_ll)
    LinearLayout queueConfirmGuestLl;
    @BindView(R.id.queue_confirm_wait_pos_unit_tv)
    TextView queueConfirmWaitPosUnitTv;
    @BindView(R.id.queue_confirm_wait_pos_lable)
    TextView queueConfirmWaitPosLable;
    @BindView(R.id.confirm_refresh)
    SwipeRefreshLayout confirmRefresh;
    @BindView(R.id.queue_confirm_update_tv)
    TextView queueConfirmUpdateTv;

    /**
     * Assigned only in setPresenter; every load, cancel and status update goes through it.
     */
    private QueueServiceConfirmationContract.Presenter presenter;
    /**
     * The party's groups currently in the queue, replaced on each wait-time reply. It both drives
     * leaveQueue and filters the rows in showGuestAppointments.
     */
    private List<AppGroupId> groups = new ArrayList<>();
    /**
     * Cancel replies still awaited. leaveQueue sets it to the number of requests sent, and
     * showCancelResult counts it down.
     */
    private int cancelling;

    public static QueueServiceConfirmationFragment newInstance() {
        return new QueueServiceConfirmationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_service_confirmation, container, false);
        ButterKnife.bind(this, view);
        // The presenter field is assigned only in setPresenter, and loadWaitTime below uses it, so
        // the presenter has to be registered by the time this constructor returns.
        new QueueServiceConfirmationPresenter(this);
        tvCenterName.setText(AppSessionStore.peekInstance().getCenter().getName());
        // Pull to refresh and the first load both go through loadWaitTime, so they send the same
        // request.
        confirmRefresh.setOnRefreshListener(this::loadWaitTime);
        queueConfirmUpdateTv.setOnClickListener(v -> leaveQueue());
        loadWaitTime();
        return view;
    }

    private void loadWaitTime() {
        // Built with no location; the reply arrives in showWaitTime.
        presenter.getWaitTimeForQueue(CardExpiryChecker.buildWaitTimeRequest((Location) null, true));
    }

    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }

    private String guestId() {
        // Uses the session guest's id when one is set, otherwise the stored user_id, defaulting to
        // an empty string.
        AppSessionStore store = AppSessionStore.peekInstance();
        return store.getGuestEmployee() != null ? store.getGuestEmployee().getId()
                : EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
    }

    private void leaveQueue() {
        // Every request goes out before any reply is counted. With three groups, cancelling starts
        // at 3 and the reload waits for the third reply. With no groups nothing is sent, but the
        // leave button is hidden in that state.
        cancelling = groups.size();
        for (AppGroupId group : groups) {
            AppointmentCancelRequest request = new AppointmentCancelRequest();
            // The group-invoice flag is true only when the party holds more than one group, and it
            // is the same on every request.
            request.setGroupInvoice(groups.size() > 1);
            presenter.cancelAppointment(group.getAppointmentGroupId(), request);
        }
    }

    @Override
    public void showWaitTime(GetWaitTimeForQueueResponse apiResponse) {
        ServiceWaitTime waitTime = apiResponse.getServiceWaitTime();
        // A missing wait time or group list is treated as empty, so groups is never null.
        groups = waitTime != null && waitTime.getAppGroupIds() != null ? waitTime.getAppGroupIds() : new ArrayList<AppGroupId>();
        // Not in line: the rows and the leave button are hidden, and the guest appointments are
        // not loaded.
        if (groups.isEmpty()) {
            queueConfirmWaittimeTv.setText(getString(R.string.queue_not_in_line));
            queueConfirmWaitPosTv.setText("");
            queueConfirmWaitPosUnitTv.setText("");
            queueConfirmGuestLl.setVisibility(View.GONE);
            queueConfirmUpdateTv.setVisibility(View.GONE);
            return;
        }
        queueConfirmWaittimeTv.setText(getString(R.string.wait_min, String.valueOf(waitTime.getWaitTime())));
        queueConfirmWaitPosTv.setText(String.valueOf(waitTime.getQueueNumber()));
        queueConfirmWaitPosUnitTv.setText(AppUtils.getPositionSuffix(waitTime.getQueueNumber()));
        tvPersonNoCount.setText(String.valueOf(waitTime.getGuestCount()));
        tvSelectedServicesCount.setText(String.valueOf(waitTime.getServiceCount()));
        queueConfirmGuestLl.setVisibility(View.VISIBLE);
        queueConfirmUpdateTv.setVisibility(View.VISIBLE);
        // Appointments are requested only after groups is set, because the rows are filtered
        // against it.
        presenter.loadGuestAppointments(guestId());
    }

    @Override
    public void showGuestAppointments(GuestAppointmentResponse response) {
        // Keeps the first child and drops the rows from the previous draw, so a reload never
        // duplicates rows.
        queueConfirmGuestLl.removeViews(1, queueConfirmGuestLl.getChildCount() - 1);
        if (response.getAppointmentGroups() == null) return;
        for (AppointmentGroupWebstore group : response.getAppointmentGroups()) {
            // Groups without details, or not among the queued groups, are skipped.
            if (group.getAppointmentDetails() == null || !isQueued(group.getAppointmentGroupId())) continue;
            for (AppointmentDetails details : group.getAppointmentDetails()) {
                TextView row = new TextView(getContext());
                // A null status reads as waiting; only the CHECKIN value shows as checked in.
                boolean checkedIn = details.getStatus() != null && details.getStatus() == AppointmentStatus.CHECKIN.getValue();
                row.setText(getString(R.string.queue_service_status, details.getServiceDetails().getName(),
                        getString(checkedIn ? R.string.queue_status_checked_in : R.string.queue_status_waiting)));
                // The tap posts a status request for the row's whole group, so several rows of one
                // group send the same update.
                row.setOnClickListener(v -> presenter.updateAppointmentStatus(group.getAppointmentGroupId(), new AppointmentStatusRequest()));
                queueConfirmGuestLl.addView(row);
            }
        }
    }

    /** Whether the group is one of the party's in the queue (the guest's booked appointments are
     *  listed too). */
    private boolean isQueued(String appointmentGroupId) {
        for (AppGroupId group : groups) {
            if (group.getAppointmentGroupId().equals(appointmentGroupId)) return true;
        }
        return false;
    }

    @Override
    public void showAppointmentStatus(AppointmentStatusResponse response) {
        // Redraws the rows so the changed status shows.
        presenter.loadGuestAppointments(guestId());
    }

    @Override
    public void showCancelResult(CancelAppointmentResponse apiResponse) {
        // An error is shown but still counted, so one failed cancel does not hold back the reload.
        if (apiResponse.getError() != null) {
            showError(apiResponse.getError().getMessage());
        }
        // The counter is decremented before the test; once it reaches zero or below, the wait time
        // is reloaded.
        if (--cancelling <= 0) {
            loadWaitTime();
        }
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text.
        AppUtils.showMessage(confirmRefresh, TextUtils.isEmpty(message) ? getString(R.string.something_wrong) : message);
    }

    @Override
    public void showProgress(boolean isShow) {
        confirmRefresh.setRefreshing(isShow);
    }

    @Override
    public void setPresenter(QueueServiceConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter once the views are gone, since its callbacks write to the bound
        // views.
        presenter.detach();
    }
}
