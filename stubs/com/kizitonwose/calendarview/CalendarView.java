// Stand-in for kizitonwose CalendarView 0.3.x's CalendarView (not served by the registries): a
// View that shows one page of a day grid at a time (a month, or a run of week rows), with only the
// members this app calls, plus setup, dayBinder and monthScrollListener to fill and follow it.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one fixed page and does not scroll, whereas the real CalendarView is a RecyclerView that
 * scrolls between months.
 */
public class CalendarView extends LinearLayout {

    private int dayWidth;
    private int dayHeight;
    private int dayViewResource;
    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private int maxRowCount = 6;
    private boolean hasBoundaries = true;
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;

    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;

    private final List<CalendarMonth> pages = new ArrayList<>();
    private int current;
    /** The date last scrolled to: pages are cut again around it when the layout settings change. */
    private LocalDate anchor;
    private CalendarMonth notifiedPage;
    private boolean notifyPosted;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the months from startMonth to endMonth, each week starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        generate();
    }

    public int getDayWidth() {
        return dayWidth;
    }

    /** Width of a day cell in px; 0 or less shares the view's width among the seven columns. */
    public void setDayWidth(int dayWidth) {
        this.dayWidth = dayWidth;
        render();
    }

    public int getDayHeight() {
        return dayHeight;
    }

    /** Height of a day cell in px; 0 or less wraps the cell's content. */
    public void setDayHeight(int dayHeight) {
        this.dayHeight = dayHeight;
        render();
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    /** Layout inflated for each day cell; 0 shows the day of the month in a TextView. */
    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        render();
    }

    public InDateStyle getInDateStyle() {
        return inDateStyle;
    }

    public void setInDateStyle(InDateStyle inDateStyle) {
        this.inDateStyle = inDateStyle;
        generate();
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    /** Rows on one page: 6 shows whole months, 1 shows one week. */
    public void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = Math.max(1, Math.min(6, maxRowCount));
        generate();
    }

    public boolean getHasBoundaries() {
        return hasBoundaries;
    }

    /** With boundaries a page holds days of one month; without, the weeks run on across months. */
    public void setHasBoundaries(boolean hasBoundaries) {
        this.hasBoundaries = hasBoundaries;
        generate();
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        render();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    /** Called with the page shown, after it changes. */
    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public CalendarDay findFirstVisibleDay() {
        if (pages.isEmpty()) {
            return null;
        }
        List<CalendarDay> row = pages.get(current).getWeekDays().get(0);
        return row.get(0);
    }

    public CalendarDay findLastVisibleDay() {
        if (pages.isEmpty()) {
            return null;
        }
        List<List<CalendarDay>> rows = pages.get(current).getWeekDays();
        List<CalendarDay> row = rows.get(rows.size() - 1);
        return row.get(row.size() - 1);
    }

    /** Shows the page holding date, preferring the page of date's own month. */
    public void scrollToDate(LocalDate date) {
        anchor = date;
        show(pageOf(date));
    }

    /** Shows the first page of month. */
    public void scrollToMonth(YearMonth month) {
        anchor = month.atDay(1);
        int index = indexOf(month, null);
        if (index < 0) {
            index = indexOf(null, month.atDay(1));
        }
        show(index);
    }

    /** Binds every visible day again, e.g. after the state the DayBinder reads has changed. */
    public void notifyCalendarChanged() {
        render();
    }

    private int pageOf(LocalDate date) {
        int index = indexOf(YearMonth.from(date), date);
        return index < 0 ? indexOf(null, date) : index;
    }

    private int indexOf(YearMonth month, LocalDate date) {
        for (int i = 0; i < pages.size(); i++) {
            CalendarMonth page = pages.get(i);
            if ((month == null || page.getYearMonth().equals(month)) && (date == null || contains(page, date))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean contains(CalendarMonth page, LocalDate date) {
        for (List<CalendarDay> row : page.getWeekDays()) {
            if (!date.isBefore(row.get(0).getDate()) && !date.isAfter(row.get(row.size() - 1).getDate())) {
                return true;
            }
        }
        return false;
    }

    private void show(int index) {
        if (index >= 0) {
            current = index;
            render();
        }
    }

    /** Column of a date, counted from firstDayOfWeek. */
    private int column(LocalDate date) {
        return (date.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
    }

    /** Rows of whole weeks from `from` to `to`; without in-dates the first row starts at `from`. */
    private List<List<CalendarDay>> weeks(LocalDate from, LocalDate to, boolean inDates) {
        List<List<CalendarDay>> rows = new ArrayList<>();
        List<CalendarDay> row = new ArrayList<>();
        LocalDate last = to.plusDays(6 - column(to));
        for (LocalDate day = inDates ? from.minusDays(column(from)) : from; !day.isAfter(last); day = day.plusDays(1)) {
            if (column(day) == 0 && !row.isEmpty()) {
                rows.add(row);
                row = new ArrayList<>();
            }
            row.add(new CalendarDay(day));
        }
        rows.add(row);
        return rows;
    }

    /** Cuts the range into pages, then shows the page holding the anchor (or the first page). */
    private void generate() {
        pages.clear();
        current = 0;
        if (startMonth != null && endMonth != null && !endMonth.isBefore(startMonth)) {
            if (hasBoundaries) {
                for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
                    boolean inDates = inDateStyle == InDateStyle.ALL_MONTHS || month.equals(startMonth);
                    addPages(month, weeks(month.atDay(1), month.atEndOfMonth(), inDates));
                }
            } else {
                List<List<CalendarDay>> rows = weeks(startMonth.atDay(1), endMonth.atEndOfMonth(), true);
                for (int i = 0; i < rows.size(); i += maxRowCount) {
                    // A run of weeks is named after the month its first week ends in.
                    YearMonth month = YearMonth.from(rows.get(i).get(6).getDate());
                    month = month.isAfter(endMonth) ? endMonth : month;
                    addPages(month, rows.subList(i, Math.min(rows.size(), i + maxRowCount)));
                }
            }
        }
        if (anchor != null) {
            current = Math.max(pageOf(anchor), 0);
        }
        render();
    }

    private void addPages(YearMonth month, List<List<CalendarDay>> rows) {
        for (int i = 0; i < rows.size(); i += maxRowCount) {
            pages.add(new CalendarMonth(month, new ArrayList<>(rows.subList(i, Math.min(rows.size(), i + maxRowCount)))));
        }
    }

    @SuppressWarnings("unchecked")
    private void render() {
        removeAllViews();
        if (pages.isEmpty()) {
            return;
        }
        CalendarMonth page = pages.get(current);
        for (List<CalendarDay> days : page.getWeekDays()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            int first = column(days.get(0).getDate());
            for (int col = 0; col < 7; col++) {
                CalendarDay day = col >= first && col - first < days.size() ? days.get(col - first) : null;
                View cell;
                if (day == null) {
                    cell = new View(getContext());
                } else if (dayViewResource != 0) {
                    cell = LayoutInflater.from(getContext()).inflate(dayViewResource, row, false);
                } else {
                    TextView text = new TextView(getContext());
                    text.setGravity(Gravity.CENTER);
                    text.setText(String.valueOf(day.getDate().getDayOfMonth()));
                    if (hasBoundaries && !YearMonth.from(day.getDate()).equals(page.getYearMonth())) {
                        text.setAlpha(0.4f);
                    }
                    cell = text;
                }
                if (day != null && dayBinder != null) {
                    DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
                    // Calls create for every cell on each render, whereas the real view makes a
                    // container once per recycled cell view and only binds it again.
                    binder.bind(binder.create(cell), day);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        dayWidth > 0 ? dayWidth : 0, dayHeight > 0 ? dayHeight : LayoutParams.WRAP_CONTENT);
                if (dayWidth <= 0) {
                    params.weight = 1f;
                }
                row.addView(cell, params);
            }
            addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (!notifyPosted) {
            notifyPosted = true;
            post(this::notifyMonthScroll);
        }
    }

    private void notifyMonthScroll() {
        notifyPosted = false;
        if (pages.isEmpty()) {
            return;
        }
        CalendarMonth page = pages.get(current);
        if (!page.equals(notifiedPage)) {
            notifiedPage = page;
            if (monthScrollListener != null) {
                monthScrollListener.invoke(page);
            }
        }
    }
}
