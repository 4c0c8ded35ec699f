/*
 * Shows one Sunday-to-Saturday week of class sessions and lets the guest book, view, cancel and
 * filter them, all through the ScheduleClassViewModel it borrows from ScheduleClassActivity.
 * showWeek sets the week and asks the view model for its sessions. The LiveData observers then
 * pass results to showSchedule, which builds the day sections, and to the booking, details, cancel
 * and filter handlers. Each one-shot handler resets its LiveData to null once handled, so that it
 * does not replay when the view is rebuilt. The handlers share state in fields: the bookings map,
 * the ids of the session being booked or cancelled, and the filter lists. applyFilters reads those
 * filter lists to set each session's visibility.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.databinding.FragmentScheduleClassBinding;
import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse;
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse;
import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.FilterClass;
import com.cytevik.customer.fitnessmodule.model.FilterDuration;
import com.cytevik.customer.fitnessmodule.model.FilterInstructor;
import com.cytevik.customer.fitnessmodule.model.FilterLevel;
import com.cytevik.customer.fitnessmodule.model.FitnessClass;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Level;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.model.schedule.ScheduleClassSectionDisplayData;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.ClassFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.DurationFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.FilterItemClickListener;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.InstructorFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.LevelFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipSelectionActivity;
import com.cytevik.customer.fitnessmodule.utils.ClassScheduleUtils;
import com.cytevik.customer.fitnessmodule.utils.extensions.CalendarExtensionsKt;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.siriusday.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The week's classes: the calendar row of the week above the list of its days and sessions
 * (ScheduleSectionAdapter), prev/next/today to change the week, a tap on a day to reach its
 * section, pull to refresh, book (going on to checkout when the class is to be paid now, or to the
 * class's memberships and packages when it needs one), a session's details on a tap, and cancelling a place booked
 * here from those details, and the filter sheet (classes, instructors, levels, lengths) that hides
 * the sessions it does not select, through the host's ScheduleClassViewModel.
 */
public class ScheduleClassFragment extends Fragment implements ScheduleSessionAdapter.Listener, FilterItemClickListener {

    /** The booking refusal's code for a class that needs a membership or package. */
    private static final int MEMBERSHIP_NEEDED = 402;

    private FragmentScheduleClassBinding binding;
    private ScheduleClassViewModel viewModel;
    /**
     * Always a Sunday, because showWeek normalises every date it is given; the prev, next and
     * refresh buttons step from it.
     */
    private LocalDate weekStart;
    /**
     * ISO strings from LocalDate.toString for the seven days of the current week; showWeek
     * rebuilds them each time.
     */
    private final ArrayList<String> sectionDates = new ArrayList<>();
    private ScheduleSectionAdapter adapter;
    /** Session id to registration id of the places the guest has booked (here or earlier). */
    private final Map<Integer, Integer> bookings = new HashMap<>();
    /**
     * Kept from the tap in onBookSession, because showBooking needs the session and class ids only
     * when the result arrives. A later tap overwrites them.
     */
    private int bookingSessionId;
    private int bookingClassId;
    /**
     * Set just before a cancel request, so that showCancel knows which entry to drop from
     * bookings.
     */
    private int cancellingSessionId;
    /**
     * Passed into groupClassesByDate and then walked by applyFilters, so the filters mark whatever
     * sessions this list holds after that call.
     */
    private final ArrayList<ClassSession> shownSessions = new ArrayList<>();
    /**
     * Stays null until the filter sheet is first opened; null is how showFilters knows it has to
     * build all four lists.
     */
    private ArrayList<FilterClass> classFilters;
    private final ArrayList<FilterInstructor> instructorFilters = new ArrayList<>();
    private final ArrayList<FilterLevel> levelFilters = new ArrayList<>();
    private final ArrayList<FilterDuration> durationFilters = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_class, container, false);
        // The cast ties this fragment to ScheduleClassActivity as host; the activity and this
        // fragment then share one view model instance.
        viewModel = ((ScheduleClassActivity) requireActivity()).getViewModel();
        viewModel.initDates();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        CalendarExtensionsKt.setCalendarViewSize(binding.calendarView, requireContext());
        // One row with FIRST_MONTH in-dates, no month boundaries and a Sunday start, so the
        // calendar shows exactly the week showWeek scrolls to. Its range runs from last month to
        // three months ahead.
        binding.calendarView.setInDateStyle(InDateStyle.FIRST_MONTH);
        binding.calendarView.setMaxRowCount(1);
        binding.calendarView.setHasBoundaries(false);
        binding.calendarView.setDayBinder(new DayBinder<ViewContainer>() {
            @Override
            public ViewContainer create(View view) {
                return new ViewContainer(view);
            }

            @Override
            public void bind(ViewContainer container, CalendarDay day) {
                // Each day cell jumps the list to that day's section; a day outside the loaded
                // week finds no section and leaves the list where it is.
                container.getView().setOnClickListener(v -> scrollToDay(day.getDate()));
            }
        });
        binding.calendarView.setup(YearMonth.now().minusMonths(1), YearMonth.now().plusMonths(3), DayOfWeek.SUNDAY);

        binding.classList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.prevButton.setOnClickListener(v -> showWeek(weekStart.minusWeeks(1)));
        binding.nextButton.setOnClickListener(v -> showWeek(weekStart.plusWeeks(1)));
        binding.todayButton.setOnClickListener(v -> showWeek(LocalDate.now()));
        // Pulling to refresh reloads the same week; the loading observer below turns the spinner
        // off.
        binding.swipeRefresh.setOnRefreshListener(() -> showWeek(weekStart));
        binding.filterButton.setOnClickListener(v -> viewModel.loadFilterData());

        // All observers follow the view lifecycle, so they stop when the view is destroyed and
        // attach again with the next onCreateView.
        viewModel.getTrainingSchedules().observe(getViewLifecycleOwner(), this::showSchedule);
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading)));
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.getBookingResult().observe(getViewLifecycleOwner(), this::showBooking);
        viewModel.getSessionDetails().observe(getViewLifecycleOwner(), this::showDetails);
        viewModel.getCancelResult().observe(getViewLifecycleOwner(), this::showCancel);
        viewModel.getFilterData().observe(getViewLifecycleOwner(), this::showFilters);

        // Runs on every view creation, so coming back from the checkout back stack reloads the
        // current week rather than the one last shown.
        showWeek(LocalDate.now());
        return binding.getRoot();
    }

    /** Shows the week (Sunday to Saturday) holding date and loads its sessions. */
    private void showWeek(LocalDate date) {
        // getValue runs Monday 1 to Sunday 7, and modulo 7 turns Sunday into 0. Wednesday (3)
        // therefore steps back 3 days to Sunday, and Sunday stays put.
        weekStart = date.minusDays(date.getDayOfWeek().getValue() % 7);
        binding.calendarView.scrollToDate(weekStart);
        sectionDates.clear();
        for (int i = 0; i < 7; i++) {
            sectionDates.add(weekStart.plusDays(i).toString());
        }
        binding.dayText.setText(String.valueOf(weekStart.getDayOfMonth()));
        binding.monthText.setText(weekStart.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        binding.yearText.setText(String.valueOf(weekStart.getYear()));
        // The request covers the start of Sunday to the end of Saturday (weekStart plus 6 days).
        viewModel.loadTrainingSchedules(ViewExtensionsKt.atBeginningOfDay(weekStart),
                ViewExtensionsKt.atEndOfDay(weekStart.plusDays(6)));
    }

    private void showSchedule(ScheduleClassResponse response) {
        if (response == null) {
            return;
        }
        // Copies the registration ids the server reports, so that sessions booked earlier also
        // offer cancel in their details dialog.
        for (ClassSession session : response.getSessions()) {
            if (session.getRegistrationId() != null) {
                bookings.put(session.getId(), session.getRegistrationId());
            }
        }
        ArrayList<ScheduleClassSectionDisplayData> sections =
                ClassScheduleUtils.groupClassesByDate(response, new ArrayList<>(sectionDates), shownSessions);
        // Filters already chosen are applied to the new sessions before the adapter is built, so a
        // reload keeps the guest's selection.
        applyFilters();
        adapter = new ScheduleSectionAdapter(sections, this);
        binding.classList.setAdapter(adapter);
        // Jumps to today's section when the loaded week has one.
        scrollToDay(LocalDate.now());
    }

    private void scrollToDay(LocalDate date) {
        // With no adapter yet, or no section for the date (negative index), the list is not moved.
        int index = adapter == null ? -1 : adapter.indexOfSection(date);
        if (index >= 0) {
            ((LinearLayoutManager) binding.classList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void onBookSession(int sectionPosition, ClassSession session) {
        bookingSessionId = session.getId();
        bookingClassId = session.getClassId();
        viewModel.bookSession(session.getId());
    }

    @Override
    public void onSessionDetails(int sectionPosition, ClassSession session) {
        viewModel.loadSessionDetails(session.getId());
    }

    private void showDetails(ClassSession session) {
        if (session == null) {
            return;
        }
        // Expects start and end strings with the date in characters 0-9 and hours and minutes in
        // characters 11-15, at least 16 characters long.
        String start = session.getStartTime(), end = session.getEndTime();
        AlertDialog.Builder details = new AlertDialog.Builder(requireContext())
                .setTitle(session.getDescription())
                .setMessage(getString(R.string.fitness_session_details, start.substring(0, 10), start.substring(11, 16),
                        end.substring(11, 16)))
                .setPositiveButton(android.R.string.ok, null);
        // Cancel is offered only for sessions in bookings, which is filled from schedule loads and
        // from successful bookings here.
        Integer registrationId = bookings.get(session.getId());
        if (registrationId != null) {
            details.setNegativeButton(R.string.fitness_cancel_booking, (dialog, which) -> {
                cancellingSessionId = session.getId();
                viewModel.cancelSession(registrationId, session.getId());
            });
        }
        details.show();
        // Clearing the value stops LiveData from replaying this dialog to the next observer, for
        // example after the view is rebuilt.
        viewModel.getSessionDetails().setValue(null);
    }

    private void showCancel(CancelClassRegistrationResponse result) {
        if (result == null) {
            return;
        }
        // On success the booking is forgotten and the week is reloaded so that the list shows the
        // freed place. Otherwise the server's message is shown, falling back to the generic text
        // when there is none.
        if (result.getIsRegnCancelled()) {
            bookings.remove(cancellingSessionId);
            Toast.makeText(requireContext(), R.string.fitness_class_cancelled, Toast.LENGTH_LONG).show();
            showWeek(weekStart);
        } else if (result.getError() != null && result.getError().getMessage() != null
                && !result.getError().getMessage().isEmpty()) {
            Toast.makeText(requireContext(), result.getError().getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
        }
        viewModel.getCancelResult().setValue(null);
    }

    private void showBooking(BookClassSessionResponse result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            // Records the new registration under the session id saved at the tap, so the details
            // dialog can cancel it straight away.
            bookings.put(bookingSessionId, result.getRegistrationId());
            Toast.makeText(requireContext(), R.string.fitness_class_booked, Toast.LENGTH_LONG).show();
            showWeek(weekStart);
            // An invoice is kept on the result only when the class is to be paid now.
            CheckoutResponseModel checkout = result.getInvoiceId() == null ? null : ClassScheduleUtils.buildCheckoutResponse(result.getInvoiceDetails());
            if (checkout != null && checkout.getInvoice() != null) {
                // Checkout replaces this fragment in the activity's container and goes on the back
                // stack, so Back returns to the schedule.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.container, CheckoutFragment.newInstance(checkout.getInvoice().getId(), checkout.getInvoice().getCenterId()))
                        .addToBackStack(null)
                        .commit();
            }
        } else if (result.getError() != null && result.getError().getMessage() != null
                && !result.getError().getMessage().isEmpty()) {
            Toast.makeText(requireContext(), result.getError().getMessage(), Toast.LENGTH_LONG).show();
            // Only a refusal that carries a message reaches this check; the membership screen gets
            // the class and session ids saved at the tap.
            if (result.getError().getStatusCode() == MEMBERSHIP_NEEDED) {
                startActivity(new Intent(requireContext(), ClassMembershipSelectionActivity.class)
                        .putExtra(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, bookingClassId)
                        .putExtra(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, bookingSessionId));
            }
        } else {
            Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
        }
        // Reset so that the booking toast and any navigation do not run again when the observer
        // reattaches.
        viewModel.getBookingResult().setValue(null);
    }

    /** Fills the four filter lists from the classes, instructors, levels and lengths the sessions
     *  ahead have (first time only, so the choices are kept) and shows them in a bottom sheet. */
    private void showFilters(ScheduleClassResponse response) {
        if (response == null) {
            return;
        }
        // Cleared before the sheet is built, so a rebuilt view does not open the sheet again on
        // its own.
        viewModel.getFilterData().setValue(null);
        ArrayList<ClassSession> sessions = response.getSessions() == null ? new ArrayList<>() : response.getSessions();
        if (classFilters == null) {
            classFilters = new ArrayList<>();
            // The all-classes entry has id 0, counts every session and starts selected.
            // applyFilters skips id 0, so it never narrows the list.
            classFilters.add(new FilterClass(0, getString(R.string.fitness_all_classes), sessions.size(), true));
            for (FitnessClass fitnessClass : response.getClasses()) {
                int count = 0;
                for (ClassSession session : sessions) {
                    // Class ids are strings and session class ids are numbers, so the session's id
                    // is converted to a string for the comparison. parseInt below requires the
                    // class id to be numeric.
                    count += fitnessClass.getId().equals(String.valueOf(session.getClassId())) ? 1 : 0;
                }
                classFilters.add(new FilterClass(Integer.parseInt(fitnessClass.getId()), fitnessClass.getName(), count, false));
            }
            for (Instructor instructor : response.getInstructors()) {
                int count = 0;
                for (ClassSession session : sessions) {
                    count += instructor.getId().equals(session.getInstructorId()) ? 1 : 0;
                }
                instructorFilters.add(new FilterInstructor(instructor.getId(), instructor.getName(), null, count, false));
            }
            if (response.getLevels() != null) {
                for (Level level : response.getLevels()) {
                    int count = 0;
                    for (ClassSession session : sessions) {
                        for (FitnessClass fitnessClass : response.getClasses()) {
                            // Counts a session once for each class that matches its class id and
                            // has this level. With two sessions of one class at level 2, level 2's
                            // count is 2.
                            count += fitnessClass.getId().equals(String.valueOf(session.getClassId()))
                                    && String.valueOf(level.getId()).equals(fitnessClass.getLevelId()) ? 1 : 0;
                        }
                    }
                    levelFilters.add(new FilterLevel(level.getId(), level.getName(), count, false));
                }
            }
            // Groups sessions by duration. Durations 45, 60 and 45 give the entries 45 with count
            // 2 and 60 with count 1, in order of first appearance.
            for (ClassSession session : sessions) {
                FilterDuration found = null;
                for (FilterDuration duration : durationFilters) {
                    found = duration.getDuration() == session.getDuration() ? duration : found;
                }
                if (found == null) {
                    durationFilters.add(new FilterDuration(session.getDuration(), 1, false));
                } else {
                    found.setCount(found.getCount() + 1);
                }
            }
        }
        // A fresh sheet is built on each tap, but it reuses the same filter objects, so earlier
        // choices show as selected and the counts stay those of the first load.
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(R.layout.fitness_filter_sheet);
        filterList(sheet, R.id.filter_classes, new ClassFilterAdapter(requireContext(), classFilters, this, false));
        filterList(sheet, R.id.filter_instructors, new InstructorFilterAdapter(requireContext(), instructorFilters, this));
        filterList(sheet, R.id.filter_levels, new LevelFilterAdapter(requireContext(), levelFilters, this, false));
        filterList(sheet, R.id.filter_durations, new DurationFilterAdapter(requireContext(), durationFilters, this, false));
        sheet.show();
    }

    private void filterList(BottomSheetDialog sheet, int id, RecyclerView.Adapter<?> filterAdapter) {
        RecyclerView list = sheet.findViewById(id);
        // Each filter row scrolls horizontally; the id has to exist in fitness_filter_sheet, or
        // findViewById returns null.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(filterAdapter);
    }

    @Override
    public void onItemSelected(Object filterBy, int adapterPosition) {
        // The filter adapters hold these same filter objects, so their selection state is already
        // current when applyFilters reads it. The section adapter is then redrawn to show the new
        // visibility.
        applyFilters();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows a session only when each filter list with a choice made holds the session's value
     *  (the first class entry, all classes, is no choice). */
    private void applyFilters() {
        // Within one list any selected entry matches (OR), and across the lists every list with a
        // selection must match (AND). With instructors A and B chosen and no level chosen, a
        // session by A stays visible and a session by C is hidden.
        for (ClassSession session : shownSessions) {
            boolean visible = true, chosen = false, held = false;
            for (FilterClass filter : classFilters == null ? new ArrayList<FilterClass>() : classFilters) {
                chosen |= filter.getId() != 0 && filter.isSelected();
                held |= filter.getId() != 0 && filter.isSelected() && Objects.equals(filter.getId(), session.getClassId());
            }
            visible &= !chosen || held;
            chosen = held = false;
            for (FilterInstructor filter : instructorFilters) {
                chosen |= filter.isSelected();
                held |= filter.isSelected() && filter.getId().equals(session.getInstructorId());
            }
            visible &= !chosen || held;
            chosen = held = false;
            for (FilterLevel filter : levelFilters) {
                chosen |= filter.isSelected();
                held |= filter.isSelected() && Objects.equals(filter.getId(), session.getLevelId());
            }
            visible &= !chosen || held;
            chosen = held = false;
            for (FilterDuration filter : durationFilters) {
                chosen |= filter.isSelected();
                held |= filter.isSelected() && filter.getDuration() == session.getDuration();
            }
            // The duration list's result is folded in here instead of through another visible
            // update.
            session.setVisible(visible && (!chosen || held));
        }
    }
}
