/*
 * Shows the wait-time summary for a queue booking. When its view is created it binds the views,
 * creates the presenter, asks it for the wait time and fills a pager with one page per cached
 * booking. When the presenter calls back with the response, the center's name, distance, wait
 * time, position and favorite state go into the views, and the minimum slots and start-time value
 * go into the shared booking state. Clicks toggle the favorite star, open directions, or move on
 * to confirmation.
 */
package com.cytevik.customer.screen.queue.summary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.screen.queue.confirm.QueueServiceConfirmationActivity;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.BookingState;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QueueSummaryFragment extends BaseFragment implements View.OnClickListener, QueueSummaryContract.View2 {

    @BindView(R.id.queue_service_summary_vp)
    ViewPager queueServiceSummaryVp;
    @BindView(R.id.queue_hour_iv)
    ImageView queueHourIv;
    @BindView(R.id.queue_waittime_tv)
    TextView queueWaittimeTv;
    @BindView(R.id.queue_waittime_unit_tv)
    TextView queueWaittimeUnitTv;
    @BindView(R.id.queue_waittime_lable_tv)
    TextView queueWaittimeLableTv;
    @BindView(R.id.queue_wait_iv)
    ImageView queueWaitIv;
    @BindView(R.id.queue_wait_pos_tv)
    TextView queueWaitPosTv;
    @BindView(R.id.queue_wait_pos_unit_tv)
    TextView queueWaitPosUnitTv;
    @BindView(R.id.queue_wait_pos_lable_tv)
    TextView queueWaitPosLableTv;
    @BindView(R.id.wait_time_rl)
    RelativeLayout waitTimeRl;
    @BindView(R.id.map_logo_iv)
    ImageView mapLogoIv;
    @BindView(R.id.queue_center_name)
    TextView queueCenterName;
    @BindView(R.id.queue_center_distance_name)
    TextView queueCenterDistanceName;
    @BindView(R.id.queue_center_distance_fav)
    ImageView queueCenterDistanceFav;
    @BindView(R.id.waiting_card_cv)
    CardView waitingCardCv;

    @BindView(R.id.selfCheckinText)
    TextView selfCheckinText;
    @BindView(R.id.done_btn_summary)
    TextView doneBtnSummary;
    @BindView(R.id.selfCheckinView)
    CardView selfCheckinView;

    /**
     * Assigned in onCreateView from a new presenter each time the view is created; the
     * setPresenter callback does not replace it.
     */
    private QueueSummaryContract.Presenter presenter;
    /**
     * Built on the first request and reused when the same fragment instance creates its view
     * again.
     */
    private GetWaitTimeForQueueRequest waitTimeRequest;
    /**
     * Center ids marked as favorite on this screen. showWaitTime refills the list from the saved
     * favorites, the star toggle edits it, and it is then saved under the guest employee's id.
     */
    private List<String> favoriteCenterIds = new ArrayList<String>();

    /**
     * Maps a guest employee id to that employee's favorite center list; only the current
     * employee's entry is put before saving.
     */
    private HashMap<String, List<String>> favoriteIdsByCenter = new HashMap<String, List<String>>();

    public QueueSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment QueueSummaryFragment.
     */
    public static QueueSummaryFragment newInstance() {
        // The bundle is empty, and this fragment reads no arguments back from it.
        Bundle args = new Bundle();
        QueueSummaryFragment fragment = new QueueSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_queue_summary, container, false);
        // Binding must come before the presenter and the request, because the response callback
        // writes into the bound fields.
        ButterKnife.bind(this, view);
        presenter = new QueueSummaryPresenterImpl(this);
        // The request runs asynchronously, so the pager below is set up before the response
        // arrives.
        requestWaitTime();
        setupSummaryPager();
        List<String> listLables = BookingState.getCachedInstance().getLabels();
        // The self-check-in card ends up hidden in both branches. Only the first branch, taken
        // when there are two or more labels or self check-in is off, also fills its text with the
        // app name.
        if ((listLables != null && listLables.size() > 1) || !AppUtils.isSelfCheckinEnabled()) {
            selfCheckinView.setVisibility(View.GONE);
            selfCheckinText.setText(String.format(getString(R.string.enable_selfcheckin_summary_lable), AppResetHelper.getAppName()));
        } else {
            selfCheckinView.setVisibility(View.GONE);

        }

        // The id switch in onClick handles each of these three views.
        queueCenterDistanceName.setOnClickListener(this);
        queueCenterDistanceFav.setOnClickListener(this);
        doneBtnSummary.setOnClickListener(this);
        return view;
    }

    private void requestWaitTime() {
        // The location is null, cast so that the call binds to the Location-typed parameter.
        if (waitTimeRequest == null) {
            waitTimeRequest = CardExpiryChecker.buildWaitTimeRequest((Location) null, true);
        }
        presenter.loadWaitTime(waitTimeRequest);
    }

    private void setupSummaryPager() {
        // The pager gets one page per cached queue booking, in list order.
        List<QueueBookingInitializationModel> bookings = BookingState.getCachedInstance().getQueueBookings();
        // The child fragment manager is used because each page is a fragment nested inside this
        // one.
        QueueSummaryPagerAdapter pagerAdapter = new QueueSummaryPagerAdapter(getChildFragmentManager(), bookings);
        queueServiceSummaryVp.setAdapter(pagerAdapter);
        queueServiceSummaryVp.setClipToPadding(false);
        queueServiceSummaryVp.setClipToPadding(false);
        // With clipping off, the 40-pixel side padding leaves room for the neighbouring pages to
        // show at the edges, and the 20-pixel margin separates them.
        queueServiceSummaryVp.setPadding(40, 0, 40, 0);
        queueServiceSummaryVp.setPageMargin(20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void setPresenter(QueueSummaryContract.Presenter presenter) {
    }

    @Override
    public void setLoading(final boolean isLoading) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queue_center_distance_fav:
                // Toggles the star's selected state. The new state decides whether the current
                // center id is added to the list or removed from it; remove drops only the first
                // matching id.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    favoriteCenterIds.add(AppSessionStore.peekInstance().getCenter().getId());
                } else {
                    favoriteCenterIds.remove(AppSessionStore.peekInstance().getCenter().getId());
                }
                // Without a guest employee the change stays in memory only and is lost with the
                // fragment. With one, the whole list is saved under that employee's id.
                if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
                    favoriteIdsByCenter.put(AppSessionStore.peekInstance().getGuestEmployee().getId(), favoriteCenterIds);
                    AppUtils.saveFavoriteCenters(favoriteIdsByCenter);
                }
                break;
            case R.id.queue_center_distance_name:
                AppUtils.openCenterDirections(getActivity());
                break;
            case R.id.done_btn_summary:
                // Opens the confirmation screen without any extras.
                Intent intent = new Intent(getActivity(), QueueServiceConfirmationActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWaitTime(GetWaitTimeForQueueResponse response) {
        // The response is delivered on the main thread and may arrive after the fragment has been
        // detached, when getString and the views cannot be used.
        if (!isAdded()) {
            return;
        }
        queueCenterName.setText(AppSessionStore.peekInstance().getCenter().getName());
        // The distance is formatted with an English locale, so the decimal separator is always a
        // point: 1.5 becomes 1.50. It is then put into the center_distance string together with
        // the distance unit.
        queueCenterDistanceName.setText(String.format(getString(R.string.center_distance), String.format(Locale.ENGLISH, "%.2f", AppSessionStore.peekInstance().getCenter().getDistance()), AppResetHelper.getDistanceUnit()));
        queueCenterDistanceName.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The wait data is used only when at least one app group is present. Otherwise any error
        // message is shown as a toast, and if there is neither, only the center name and distance
        // change.
        if (response.getServiceWaitTime() != null && response.getServiceWaitTime().getAppGroupIds() != null && response.getServiceWaitTime().getAppGroupIds().size() > 0) {
            // The queue number also serves as the minimum slot count, which is read back at once
            // for the suffix. A queue number of 3 is shown as 3, with the suffix AppUtils returns
            // for 3.
            BookingState.getCachedInstance().setMinSlots(response.getServiceWaitTime().getQueueNumber().intValue());
            queueWaittimeTv.setText(String.valueOf(response.getServiceWaitTime().getWaitTime()));
            queueWaitPosTv.setText(String.valueOf(response.getServiceWaitTime().getQueueNumber()));
            queueWaitPosUnitTv.setText(AppUtils.getPositionSuffix(BookingState.getCachedInstance().getMinSlots()));
            Map.Entry<String, List<String>> listEntry = AppUtils.getSavedFavoriteCenters();
            if (listEntry != null) {
                String guestEmployeeId = listEntry.getKey();
                List<String> favoriteCenterIds1 = listEntry.getValue();
                // The saved list replaces the in-memory one whichever employee it belongs to, so
                // later toggles extend that list.
                favoriteCenterIds.clear();
                favoriteCenterIds.addAll(favoriteCenterIds1);
                // The star and the center's favorite flag are set only when the saved entry
                // belongs to the current guest employee, compared ignoring case. Otherwise the
                // flag is cleared and the star is left as it is.
                if (guestEmployeeId != null && AppSessionStore.peekInstance().getGuestEmployee() != null
                        && guestEmployeeId.equalsIgnoreCase(AppSessionStore.peekInstance().getGuestEmployee().getId())) {
                    if (favoriteCenterIds1.contains(AppSessionStore.peekInstance().getCenter().getId())) {
                        queueCenterDistanceFav.setSelected(true);
                        AppSessionStore.peekInstance().getCenter().setFavorites(true);
                    } else {
                        queueCenterDistanceFav.setSelected(false);
                        AppSessionStore.peekInstance().getCenter().setFavorites(false);
                    }
                } else {
                    AppSessionStore.peekInstance().getCenter().setFavorites(false);
                }
            }
            // The group-level invoice id is the default. With exactly one app group, that group's
            // own invoice id replaces it, and the result is stored as the booking start time.
            String groupInvoiceId = response.getServiceWaitTime().getGroupInvoiceId();
            if (response.getServiceWaitTime().getAppGroupIds() != null && response.getServiceWaitTime().getAppGroupIds().size() == 1) {
                groupInvoiceId = response.getServiceWaitTime().getAppGroupIds().get(0).getInvoiceId();
            }
            BookingState.getCachedInstance().setStartTime(groupInvoiceId);
        } else if (response.getError() != null) {
            showToast(response.getError().getMessage());
        }
    }

    private void showToast(String msg) {
        // Checks for a detached fragment, which has no activity to host the toast.
        if (getActivity() != null && isAdded()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }
}
