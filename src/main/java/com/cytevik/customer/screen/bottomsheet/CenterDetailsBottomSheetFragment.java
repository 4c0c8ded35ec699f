/*
 * Shows one center in a bottom sheet and asks the presenter for today's open times, which come
 * back through showProgress, showAvailableSlots or showAvailableSlotsError. The times fill the
 * slots list that the horizontal adapter reads. That list is cleared and refilled in place, and
 * the adapter is then notified. Tapping a time stores it in AppSessionStore and asks the presenter
 * to reserve it; showReservedSlot then opens review or shows the error text. Both ways out go
 * through open, which swaps the host activity's container and closes the sheet, and onDestroyView
 * detaches the presenter before the views are unbound.
 */
package com.cytevik.customer.screen.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.screen.common.TimeSlotCommonAdapter;
import com.cytevik.customer.screen.review.ReviewPriceFragment;
import com.cytevik.customer.screen.timeslot.TimeslotFragmentNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A center's details with its next open times for the cart; a tapped time is reserved and goes to
 * review, "find a slot" opens the full time slot step. Both open in the host's container.
 */
public class CenterDetailsBottomSheetFragment extends BottomSheetDialogFragment implements CenterSlotContract.CenterSlotView,
        TimeSlotCommonAdapter.SlotClickListener {

    /**
     * Bundle key that newInstance writes the center under and onCreateView reads it back from.
     */
    private static final String ARG_CENTER = "center";

    TextView centerServiceName;
    TextView centerServiceAddress;
    TextView centerDistanceTxt;
    TextView centerSelectTherapistTxt;
    TextView tvSuggestedAddon;
    ProgressBar centerTimeLytProgressbar;
    RecyclerView centerTimeslotRv;
    LinearLayout centerPickerFullLl;
    TextView moreSlots;
    RelativeLayout rlPreferredTherapist;
    TextView tvShowOthers;
    TextView centerLable;
    LinearLayout itemCenterpickerLyt;
    ImageView ivPreferredTherapist;
    TextView centerAnyTherapistTxt;
    ImageView ivAnyRightArrow;
    RelativeLayout centerTimeLyt;
    ImageButton ibCenterFav;
    RelativeLayout rlSuggestedAddon;
    TextView tvCenterAutoPayUnavailable;
    TextView tvCenterFindSlot;
    RelativeLayout bannerLayout;
    TextView bannerTitle;
    ImageView bannerImage;
    TextView bannerInfo;
    TextView nextAvailableTimeTxt;

    private Unbinder unbinder;
    private CenterSlotContract.CenterSlotPresenter presenter;
    private CenterNew center;
    /**
     * The adapter is given this same instance, so the list must be changed in place, never
     * reassigned, and the adapter notified after each change.
     */
    private final List<OpenSlot> slots = new ArrayList<>();

    /**
     * The center goes in as a Parcelable argument rather than a field, so onCreateView can still
     * read it when the fragment is recreated.
     */
    public static CenterDetailsBottomSheetFragment newInstance(CenterNew center) {
        CenterDetailsBottomSheetFragment fragment = new CenterDetailsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CENTER, center);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center_details_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without a center argument this gives null and the next line fails, so the sheet has to
        // be created through newInstance.
        center = getArguments().getParcelable(ARG_CENTER);
        centerServiceName.setText(center.getName());
        // A center with no address info keeps the address text as laid out; otherwise it reads as
        // the first address line, a comma, then the city.
        if (center.getAddressInfo() != null) {
            centerServiceAddress.setText(center.getAddressInfo().getAddress1() + ", " + center.getAddressInfo().getCity());
        }
        centerTimeslotRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // This fragment is the adapter's click listener, so a tapped time arrives in
        // onSlotClicked.
        centerTimeslotRv.setAdapter(new TimeSlotCommonAdapter(slots, true, this));
        // presenter is only assigned in setPresenter, so the load call below relies on this
        // constructor handing itself back through that method.
        new CenterSlotPresenterImpl(this);
        AvailableTimeRequestModel request = new AvailableTimeRequestModel();
        request.setCenterId(center.getId());
        // Today on the device clock, always formatted with Locale.US so the digits and dashes stay
        // ASCII whatever the device language is.
        request.setCenterDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        // The request carries the services booked so far, as held by TimeslotFragmentNew, so the
        // times offered are for that booking.
        request.setSlotBookings(TimeslotFragmentNew.slotBookings());
        presenter.loadAvailableSlots(request);
        return view;
    }

    /**
     * Picks the action by view id: both find-slot views open the full time slot step, the distance
     * opens directions, the two favourite views only flip the button's selected state here, and
     * any other id closes the sheet.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.center_find_slot_txt || id == R.id.tv_find_more_slots) {
            open(TimeslotFragmentNew.newInstance());
        } else if (id == R.id.center_distance_txt) {
            AppUtils.openCenterDirections(getActivity());
        } else if (id == R.id.center_details_fav || id == R.id.ll_center_details_fav) {
            ibCenterFav.setSelected(!ibCenterFav.isSelected());
        } else {
            dismiss();
        }
    }

    @Override
    public void setPresenter(CenterSlotContract.CenterSlotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAvailableSlots(AvailableTimeResponseModel response) {
        // Clearing first keeps a repeated callback from adding new times on top of old ones; a
        // null list in the response leaves the row empty.
        slots.clear();
        if (response.getAvailableTimes() != null) {
            slots.addAll(response.getAvailableTimes());
        }
        centerTimeslotRv.getAdapter().notifyDataSetChanged();
        // The first slot counts as the next open time: its string is parsed with the pattern
        // yyyy-M-d'T'HH:mm:ss, shown as a short weekday, month and day, and followed by the time
        // from DateTimeUtils.formatTime; an empty list shows the no-slots text.
        nextAvailableTimeTxt.setText(slots.isEmpty() ? getString(R.string.booking_no_slots)
                : DateTimeUtils.convertDateFormat(slots.get(0).getTime(), "yyyy-M-d'T'HH:mm:ss", "EEE, MMM d") + " "
                + DateTimeUtils.formatTime(slots.get(0).getTime(), getContext()));
    }

    @Override
    public void showAvailableSlotsError() {
        nextAvailableTimeTxt.setText(R.string.something_wrong);
    }

    @Override
    public void onSlotClicked(OpenSlot slot) {
        // The slot is stored before the reservation so later screens can read the chosen time from
        // the session.
        AppSessionStore.getInstance().setOpenSlot(slot);
        ReserveSlotRequest request = new ReserveSlotRequest();
        request.setCenterId(center.getId());
        request.setCenterTime(slot.getTime());
        request.setCreateInvoice(true);
        request.setSlotBookings(TimeslotFragmentNew.slotBookings());
        presenter.reserveSlot(request);
    }

    @Override
    public void showReservedSlot(ReserveSlotResponse reserveSlotResponse) {
        // Boolean.TRUE.equals treats a null flag like false, so only an explicit true opens
        // review; anything else shows the same error as a failed call.
        if (Boolean.TRUE.equals(reserveSlotResponse.getIsReserved())) {
            open(ReviewPriceFragment.newInstance(reserveSlotResponse));
        } else {
            showReserveSlotError();
        }
    }

    @Override
    public void showReserveSlotError() {
        // Reservation errors reuse the next-time label, so they replace the time shown there.
        nextAvailableTimeTxt.setText(R.string.something_wrong);
    }

    @Override
    public void showProgress(boolean showProgress) {
        centerTimeLytProgressbar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * The new screen replaces whatever is in the activity's R.id.container and is put on the back
     * stack, so back returns to that screen; the sheet is dismissed since it is not part of the
     * container.
     */
    private void open(Fragment next) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, next)
                .addToBackStack(null)
                .commit();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, while the bound views still exist, then ButterKnife
        // releases them.
        presenter.detach();
        unbinder.unbind();
        super.onDestroyView();
    }
}
