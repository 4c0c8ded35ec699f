package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytevik.customer.databinding.FragmentScheduleClassBinding;
import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse;
import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.model.schedule.ScheduleClassSectionDisplayData;
import com.cytevik.customer.fitnessmodule.utils.ClassScheduleUtils;
import com.cytevik.customer.fitnessmodule.utils.extensions.CalendarExtensionsKt;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.siriusday.R;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The week's classes: the calendar row of the week above the list of its days and sessions
 * (ScheduleSectionAdapter), prev/next/today to change the week, a tap on a day to reach its
 * section, pull to refresh, and book through the host's ScheduleClassViewModel.
 */
public class ScheduleClassFragment extends Fragment implements ScheduleSessionAdapter.Listener {

    private FragmentScheduleClassBinding binding;
    private ScheduleClassViewModel viewModel;
    private LocalDate weekStart;
    private final ArrayList<String> sectionDates = new ArrayList<>();
    private ScheduleSectionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_class, container, false);
        viewModel = ((ScheduleClassActivity) requireActivity()).getViewModel();
        viewModel.initDates();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        CalendarExtensionsKt.setCalendarViewSize(binding.calendarView, requireContext());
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
                container.getView().setOnClickListener(v -> scrollToDay(day.getDate()));
            }
        });
        binding.calendarView.setup(YearMonth.now().minusMonths(1), YearMonth.now().plusMonths(3), DayOfWeek.SUNDAY);

        binding.classList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.prevButton.setOnClickListener(v -> showWeek(weekStart.minusWeeks(1)));
        binding.nextButton.setOnClickListener(v -> showWeek(weekStart.plusWeeks(1)));
        binding.todayButton.setOnClickListener(v -> showWeek(LocalDate.now()));
        binding.swipeRefresh.setOnRefreshListener(() -> showWeek(weekStart));

        viewModel.getTrainingSchedules().observe(getViewLifecycleOwner(), this::showSchedule);
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading)));
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.getBookingResult().observe(getViewLifecycleOwner(), this::showBooking);

        showWeek(LocalDate.now());
        return binding.getRoot();
    }

    /** Shows the week (Sunday to Saturday) holding date and loads its sessions. */
    private void showWeek(LocalDate date) {
        weekStart = date.minusDays(date.getDayOfWeek().getValue() % 7);
        binding.calendarView.scrollToDate(weekStart);
        sectionDates.clear();
        for (int i = 0; i < 7; i++) {
            sectionDates.add(weekStart.plusDays(i).toString());
        }
        binding.dayText.setText(String.valueOf(weekStart.getDayOfMonth()));
        binding.monthText.setText(weekStart.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        binding.yearText.setText(String.valueOf(weekStart.getYear()));
        viewModel.loadTrainingSchedules(ViewExtensionsKt.atBeginningOfDay(weekStart),
                ViewExtensionsKt.atEndOfDay(weekStart.plusDays(6)));
    }

    private void showSchedule(ScheduleClassResponse response) {
        if (response == null) {
            return;
        }
        ArrayList<ScheduleClassSectionDisplayData> sections =
                ClassScheduleUtils.groupClassesByDate(response, new ArrayList<>(sectionDates), new ArrayList<ClassSession>());
        adapter = new ScheduleSectionAdapter(sections, this);
        binding.classList.setAdapter(adapter);
        scrollToDay(LocalDate.now());
    }

    private void scrollToDay(LocalDate date) {
        int index = adapter == null ? -1 : adapter.indexOfSection(date);
        if (index >= 0) {
            ((LinearLayoutManager) binding.classList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void onBookSession(int sectionPosition, ClassSession session) {
        viewModel.bookSession(session.getId());
    }

    private void showBooking(BookClassSessionResponse result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            Toast.makeText(requireContext(), R.string.fitness_class_booked, Toast.LENGTH_LONG).show();
            showWeek(weekStart);
        } else if (result.getError() != null && result.getError().getMessage() != null
                && !result.getError().getMessage().isEmpty()) {
            Toast.makeText(requireContext(), result.getError().getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
        }
        viewModel.getBookingResult().setValue(null);
    }
}
