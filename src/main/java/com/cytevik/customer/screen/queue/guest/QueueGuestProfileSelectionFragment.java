/*
 * Lists the guest profiles that share the signed-in guest's phone so the party for a queue visit
 * can be ticked. The guest search presenter fills a QueueProfileAdapter, and the flag given to
 * newInstance decides whether several profiles may be ticked. Done turns each ticked profile into
 * a queue booking in BookingState and opens service selection. The add-guest button swaps in the
 * add-guest fragment with the same arguments.
 */
package com.cytevik.customer.screen.queue.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;
import com.cytevik.customer.screen.queue.home.QueueHomeView;
import com.cytevik.customer.screen.queue.serviceselection.QueueServiceSelectionActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.BookingState;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in guest picks who joins the queue among the profiles of their number, or adds a
 * new guest; Done goes on to the services.
 */
public class QueueGuestProfileSelectionFragment extends BaseFragment implements GuestSearchContract.GuestSearchView {

    private RecyclerView rvGuestProfile;
    private GuestSearchContract.GuestSearchPresenter presenter;
    /**
     * The attaching activity, which shows this screen's progress.
     */
    private LoadingCallback host;
    /**
     * Null until the search returns, which done checks before reading the selection.
     */
    private QueueProfileAdapter adapter;

    public static QueueGuestProfileSelectionFragment newInstance(boolean isGuest) {
        Bundle args = new Bundle();
        // Read again in onGuestsFound as the adapter's multiple-selection flag.
        args.putBoolean("queue_guest_selection", isGuest);
        QueueGuestProfileSelectionFragment fragment = new QueueGuestProfileSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the activity does not implement LoadingCallback.
        host = (LoadingCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_profile_selection, container, false);
        rvGuestProfile = view.findViewById(R.id.rv_guest_profile);
        rvGuestProfile.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.queue_add_guest).setVisibility(View.VISIBLE);
        view.findViewById(R.id.queue_add_guest).setOnClickListener(v -> addGuest());
        view.findViewById(R.id.btn_guest_selection_done).setOnClickListener(v -> done());
        ((QueueHomeView) getActivity()).showTitle(getString(R.string.select_guest));
        new GuestSearchPresenterImpl(this);
        GuestEmployee guest = AppSessionStore.peekInstance().getGuestEmployee();
        // Searches by the session guest's phone, or by null when no guest is in the session.
        presenter.searchGuests(guest != null ? guest.getGuestPhone() : null);
        return view;
    }

    private void addGuest() {
        QueueAddNewGuestFragment fragment = QueueAddNewGuestFragment.newInstance();
        // Hands the add-guest fragment this fragment's own arguments. It goes on the back stack,
        // so back returns to this list, which searches again when its view is recreated.
        fragment.setArguments(getArguments());
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.queue_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Each picked guest becomes one queue booking; their services are chosen next.
     */
    private void done() {
        // With nothing ticked, or no list loaded yet, the user stays here with a prompt.
        if (adapter == null || adapter.getSelected().isEmpty()) {
            AppUtils.showMessage(rvGuestProfile, getString(R.string.select_guest));
            return;
        }
        List<QueueBookingInitializationModel> bookings = new ArrayList<>();
        for (GuestEmployee guest : adapter.getSelected()) {
            QueueBookingInitializationModel booking = new QueueBookingInitializationModel();
            booking.setGuestId(guest.getId());
            // The name is the first and last name joined by a space, the same text the adapter
            // shows.
            booking.setGuestName(guest.getGuestFName() + " " + guest.getGuestLName());
            bookings.add(booking);
        }
        // The queue flag and the bookings go onto the cached booking state before service
        // selection starts.
        BookingState.getCachedInstance().setQueueBooking(true);
        BookingState.getCachedInstance().setQueueBookings(bookings);
        startActivity(new Intent(getActivity(), QueueServiceSelectionActivity.class));
    }

    @Override
    public void setPresenter(GuestSearchContract.GuestSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean showLoading) {
        host.showProgress(showLoading);
    }

    @Override
    public void onGuestsFound(SearchGuestsResponse guestsResponse) {
        // A null guest list becomes empty. Each reply builds a fresh adapter, which drops any
        // earlier selection.
        adapter = new QueueProfileAdapter(guestsResponse.getGuests() != null ? guestsResponse.getGuests() : new ArrayList<>(),
                getArguments().getBoolean("queue_guest_selection"));
        rvGuestProfile.setAdapter(adapter);
    }

    @Override
    public void onUserTokenReceived(GetUserTokenResponse response) {
    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showMessage(rvGuestProfile, TextUtils.isEmpty(errorMessage) ? getString(R.string.something_wrong) : errorMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }
}
