package com.cytevik.customer.fitnessmodule.utils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

public final class CalendarDateUtils {

    /**
     * View type 6 shows the month of the year-month. Any other type takes the first date of the
     * first week and the last date of the last week, e.g. "Mar 2021 - Apr 2021" when they fall in
     * different months.
     */
    public static final String formatMonthTitle(com.kizitonwose.calendarview.a.c_2 getCurrentMonthAndYear, int calendarViewType) {
        Intrinsics.b(getCurrentMonthAndYear, "$this$getCurrentMonthAndYear");
        String title;
        DateTimeFormatter monthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy");
        if (calendarViewType == 6) {
            title = monthYearFormatter.format((TemporalAccessor)getCurrentMonthAndYear.a().c(1));
            Intrinsics.a((Object)title, "monthYearFormatter.format(yearMonth.atDay(1))");
        } else {
            LocalDate firstDate = CollectionsKt.f(CollectionsKt.f(getCurrentMonthAndYear.b())).b();
            LocalDate lastDate = CollectionsKt.h(CollectionsKt.h(getCurrentMonthAndYear.b())).b();
            if (Intrinsics.areEqual(com.kizitonwose.calendarview.b.a_2.a(firstDate), com.kizitonwose.calendarview.b.a_2.a(lastDate))) {
                title = monthYearFormatter.format((TemporalAccessor)firstDate);
            } else {
                title = monthYearFormatter.format((TemporalAccessor)firstDate) + " - " + monthYearFormatter.format((TemporalAccessor)lastDate);
            }

            Intrinsics.a((Object)title, "if (firstDate.yearMonth \u2026matter.format(lastDate)}\"");
        }

        return title;
    }

    public static final String formatWeekdayDate(String startDate) {
        Intrinsics.b(startDate, "startDate");
        // Expects an ISO date such as "2021-03-05" and formats it as "Friday / Mar 5". Other input
        // throws a parse exception.
        String formattedDate = LocalDate.parse((CharSequence)startDate).format(DateTimeFormatter.ofPattern("EEEE / MMM d"));
        Intrinsics.a((Object)formattedDate, "LocalDate.parse(startDat\u2026DATE_FORMAT_EEEE_MMM_DD))");
        return formattedDate;
    }
}
