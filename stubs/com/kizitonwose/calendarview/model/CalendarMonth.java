// Stand-in for kizitonwose CalendarView 0.3.x's CalendarMonth (not served by the registries): one
// page of the calendar (a month, or a run of weeks), with only the members this app calls.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    /**
     * Lacks the real indexInSameMonth and numberOfSameMonth, so pages of one month differ only by
     * their rows.
     */
    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    /** The rows of the page, each holding up to seven days. */
    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarMonth && yearMonth.equals(((CalendarMonth) other).yearMonth)
                && weekDays.equals(((CalendarMonth) other).weekDays);
    }

    @Override
    public int hashCode() {
        return 31 * yearMonth.hashCode() + weekDays.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarMonth(yearMonth=" + yearMonth + ", weekDays=" + weekDays + ")";
    }
}
