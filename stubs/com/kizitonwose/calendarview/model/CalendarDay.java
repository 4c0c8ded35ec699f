// Stand-in for kizitonwose CalendarView 0.3.x's CalendarDay (not served by the registries): one
// cell of the day grid, with only the members this app calls.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    /**
     * Takes only a date, whereas the real CalendarDay also carries a DayOwner.
     */
    public CalendarDay(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && date.equals(((CalendarDay) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ")";
    }
}
