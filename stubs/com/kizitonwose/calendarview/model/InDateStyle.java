// Stand-in for kizitonwose CalendarView 0.3.x's InDateStyle (not served by the registries): which
// months start their first row with the days of the month before.
package com.kizitonwose.calendarview.model;

/**
 * Lacks the real enum's NONE.
 */
public enum InDateStyle {
    /** Every month fills its first row with the last days of the month before. */
    ALL_MONTHS,
    /** Only the first month of the calendar does. */
    FIRST_MONTH
}
