/*
 * Builds header text for a calendar view and a weekday label from an ISO date string, using
 * ThreeTen formatters with fixed patterns and the default locale.
 */
package com.cytevik.customer.fitnessmodule.utils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

public final class CalendarDateUtils {

    /**
     * When the view type is 6, the title is the month's first day shown as short month and year.
     * For any other type, the title spans the visible days, from the first day of the first week
     * row to the last day of the last row. It collapses to one label when both days fall in the
     * same year-month; otherwise the two labels are joined with " - ".
     */
    public static final String formatMonthTitle(com.kizitonwose.calendarview.model.CalendarMonth getCurrentMonthAndYear, int calendarViewType) {
        Intrinsics.checkParameterIsNotNull(getCurrentMonthAndYear, "$this$getCurrentMonthAndYear");
        String title;
        DateTimeFormatter monthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy");
        if (calendarViewType == 6) {
            title = monthYearFormatter.format((TemporalAccessor)getCurrentMonthAndYear.getYearMonth().atDay(1));
            Intrinsics.checkExpressionValueIsNotNull((Object)title, "monthYearFormatter.format(yearMonth.atDay(1))");
        } else {
            // CollectionsKt.first and last throw NoSuchElementException when the week list, or its
            // first or last row, is empty.
            LocalDate firstDate = CollectionsKt.first(CollectionsKt.first(getCurrentMonthAndYear.getWeekDays())).getDate();
            LocalDate lastDate = CollectionsKt.last(CollectionsKt.last(getCurrentMonthAndYear.getWeekDays())).getDate();
            if (Intrinsics.areEqual(com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(firstDate), com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(lastDate))) {
                title = monthYearFormatter.format((TemporalAccessor)firstDate);
            } else {
                title = monthYearFormatter.format((TemporalAccessor)firstDate) + " - " + monthYearFormatter.format((TemporalAccessor)lastDate);
            }

            Intrinsics.checkExpressionValueIsNotNull((Object)title, "if (firstDate.yearMonth \u2026matter.format(lastDate)}\"");
        }

        return title;
    }

    public static final String formatWeekdayDate(String startDate) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        // LocalDate.parse expects plain ISO yyyy-MM-dd with nothing after it, so a full date-time
        // string throws DateTimeParseException. The output is the full weekday name, a slash, then
        // the short month and day.
        String formattedDate = LocalDate.parse((CharSequence)startDate).format(DateTimeFormatter.ofPattern("EEEE / MMM d"));
        Intrinsics.checkExpressionValueIsNotNull((Object)formattedDate, "LocalDate.parse(startDat\u2026DATE_FORMAT_EEEE_MMM_DD))");
        return formattedDate;
    }
}
