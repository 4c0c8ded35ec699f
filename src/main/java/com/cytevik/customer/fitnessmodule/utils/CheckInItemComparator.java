/*
 * Orders booked sessions by their startTimeUTC values through Kotlin's compareValues, where a null
 * start sorts first; an element that is not a BookedSession fails the cast.
 */
package com.cytevik.customer.fitnessmodule.utils;

import com.cytevik.customer.fitnessmodule.booking.BookedSession;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CheckInItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(
                (Comparable) ((BookedSession) a).getStartTimeUTC(),
                (Comparable) ((BookedSession) b).getStartTimeUTC()
        );
    }
}
