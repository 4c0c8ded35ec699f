/*
 * Shows the guest's booked classes through the injected BookedClassesViewModel. A tab change or
 * pull to refresh updates past and calls load. Each bookings list is observed twice: once to
 * choose the self check-in card, and once to rebuild the adapter with cancellable set to !past.
 * The cancel and check-in results work as one-shot events. Their observers show a toast, reset the
 * LiveData to null and reload, so the row state follows the backend.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytevik.customer.databinding.FragmentBookedClassesBinding;
import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse;
import com.cytevik.customer.fitnessmodule.utils.CheckInHelper;
import com.cytevik.siriusday.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * The guest's booked classes: upcoming and past tabs over the list, pull to refresh, and cancel
 * and check-in for an upcoming class (and by the self check-in card for the one whose check-in is
 * open), through BookedClassesViewModel.
 */
public class BookedClassesFragment extends Fragment {

    /**
     * Package-private so BookedClassesFragmentBinder can assign it. It must be set before
     * onCreateView, which dereferences it straight away.
     */
    BookedClassesViewModel viewModel;

    private FragmentBookedClassesBinding binding;
    /**
     * False selects the upcoming tab (position 0) and true the past tab (position 1). It is read
     * both when loading and when a list arrives.
     */
    private boolean past;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the view model is in place before any fragment
        // lifecycle work.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booked_classes, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Stays hidden until a loaded list contains a session whose check-in window is open.
        binding.selfCheckinCard.setVisibility(View.GONE);
        binding.bookingsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Tab order matters: the listener maps position 1 to past.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.fitness_upcoming));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.fitness_past));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selecting a different tab reloads. Reselecting the current tab does
                // nothing.
                past = tab.getPosition() == 1;
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::load);

        viewModel.getBookings().observe(getViewLifecycleOwner(), this::showSelfCheckIn);
        viewModel.getBookings().observe(getViewLifecycleOwner(), sessions ->
                binding.bookingsList.setAdapter(new BookedClassAdapter(sessions, !past, new BookedClassAdapter.Listener() {
                    @Override
                    public void onCancel(BookedSession session) {
                        viewModel.cancel(session.getId());
                    }

                    @Override
                    public void onCheckIn(BookedSession session) {
                        viewModel.checkIn(session);
                    }
                })));
        // A null loading value counts as not refreshing.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading)));
        viewModel.getCancelResult().observe(getViewLifecycleOwner(), this::showCancel);
        viewModel.getCheckInResult().observe(getViewLifecycleOwner(), checkedIn -> {
            // Null is the reset value written below. Writing it triggers this observer again, and
            // that call returns here at once.
            if (checkedIn == null) {
                return;
            }
            Toast.makeText(requireContext(), checkedIn ? R.string.fitness_checked_in : R.string.fitness_check_in_refused, Toast.LENGTH_LONG).show();
            // Clearing the result stops a recreated view from replaying the toast for an old
            // check-in.
            viewModel.getCheckInResult().setValue(null);
            // Reloading brings the new registration status, so the row switches to its checked-in
            // label.
            load();
        });
        load();
        return binding.getRoot();
    }

    /** The self check-in card, for the first upcoming class booked and not checked in whose check-in is open. */
    private void showSelfCheckIn(List<BookedSession> sessions) {
        // Keeps the first match only, because later sessions fail the open == null test. The past
        // tab never shows the card. Status 0 is a booking that is not checked in.
        BookedSession open = null;
        for (BookedSession session : sessions) {
            if (open == null && !past && session.getRegistrationStatus() == 0 && CheckInHelper.INSTANCE.isWithinCheckInWindow(
                    session.getStartTimeUTC(), session.getEndTimeUTC(), session.getAllowSelfCheckInBefore())) {
                open = session;
            }
        }
        // An effectively final copy so the click lambda can capture it.
        BookedSession checkIn = open;
        binding.selfCheckinCard.setVisibility(checkIn == null ? View.GONE : View.VISIBLE);
        binding.selfCheckinText.setText(checkIn == null ? null : getString(R.string.fitness_self_check_in, checkIn.getClassName()));
        // A tap on the card goes through the same viewModel.checkIn path as the row button. It
        // ends in the same checkInResult observer.
        binding.selfCheckinCard.setOnClickListener(v -> viewModel.checkIn(checkIn));
    }

    private void load() {
        // The empty-list text matches the tab and is handed to the view model, which publishes it
        // as title.
        viewModel.loadBookings(past, getString(past ? R.string.fitness_no_past_classes : R.string.fitness_no_upcoming_classes));
    }

    private void showCancel(CancelClassRegistrationResponse result) {
        if (result == null) {
            return;
        }
        // On success the list is reloaded. On failure the toast shows the backend's error message,
        // or generic text when that message is null or empty. The view model's fallback for a
        // thrown call carries an empty message, so it lands on the generic text.
        if (result.getIsRegnCancelled()) {
            Toast.makeText(requireContext(), R.string.fitness_class_cancelled, Toast.LENGTH_LONG).show();
            load();
        } else {
            String message = result.getError() != null ? result.getError().getMessage() : null;
            Toast.makeText(requireContext(), message != null && !message.isEmpty() ? message
                    : getString(R.string.fitness_something_wrong), Toast.LENGTH_LONG).show();
        }
        // Reset to null so the result is handled only once.
        viewModel.getCancelResult().setValue(null);
    }
}
