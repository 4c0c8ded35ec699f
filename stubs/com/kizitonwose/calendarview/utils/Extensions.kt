// Stand-in for kizitonwose CalendarView 0.3.x's date extensions (not served by the registries),
// with only the members this app calls. Java sees them as ExtensionsKt.getYearMonth/getNext.
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)

val YearMonth.next: YearMonth
    get() = plusMonths(1)
