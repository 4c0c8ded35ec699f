/*
 * Date-time helpers held in a singleton. They parse UTC timestamps and measure them against the
 * current UTC time, read the current time in the selected center's zone, reformat date strings
 * between patterns, and build day-count and date-range labels. The ThreeTen methods work on
 * wall-clock values in UTC, while the SimpleDateFormat methods use the device's default zone
 * unless told otherwise. Each $default static fills an omitted trailing argument by testing its
 * bit in mask, then calls the full method.
 */
package com.cytevik.customer.fitnessmodule.utils;

import android.text.TextUtils;

import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.Location;
import com.cytevik.customer.models.center.TimeZone;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.TimeZoneAcronyms;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import org.threeten.bp.temporal.Temporal;

public final class DateTimeUtils {
    /**
     * Shared instance created in the static initializer; the constructor is private.
     */
    public static final DateTimeUtils INSTANCE;

    /**
     * Removes every "Z" and parses the rest as an ISO local date-time. Attaching UTC and
     * converting back leaves the same wall-clock value, so the result is the UTC time, not device
     * time. A string with a numeric offset throws DateTimeParseException.
     */
    public final LocalDateTime parseUtcToLocal(String dateTimeUtcString) {
        Intrinsics.checkParameterIsNotNull(dateTimeUtcString, "dateTimeUtcString");
        String withoutZone = StringsKt.replace(dateTimeUtcString, "Z", "", false);
        LocalDateTime localDateTime = LocalDateTime.parse((CharSequence)withoutZone).atZone((ZoneId)ZoneOffset.UTC).toLocalDateTime();
        Intrinsics.checkExpressionValueIsNotNull(localDateTime, "LocalDateTime.parse(date\u2026et.UTC).toLocalDateTime()");
        return localDateTime;
    }

    public final LocalDateTime nowUtc() {
        LocalDateTime now = LocalDateTime.now((ZoneId)ZoneOffset.UTC);
        Intrinsics.checkExpressionValueIsNotNull(now, "LocalDateTime.now(ZoneOffset.UTC)");
        return now;
    }

    private final String nowLocalString() {
        String now = LocalDateTime.now().toString();
        Intrinsics.checkExpressionValueIsNotNull((Object)now, "LocalDateTime.now().toString()");
        return now;
    }

    /**
     * Follows center, location and time zone from the session store; any null link falls back to
     * the device's local time. The zone number is mapped through TimeZoneAcronyms, and the result
     * is an ISO-8601 date-time string without an offset.
     */
    public final String currentCenterTime() {
        AppSessionStore appGlobals = AppSessionStore.peekInstance();
        // If peekInstance returns null, this check throws IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(appGlobals, "AppGlobals.getInstance()");
        CenterNew center = appGlobals.getCenter();
        Location location;
        TimeZone timeZone;
        Integer zoneId;
        if (center != null && (location = center.getLocation()) != null && (timeZone = location.getTimeZone()) != null) {
            zoneId = timeZone.getId();
        } else {
            zoneId = null;
        }

        String centerTime;
        if (zoneId != null) {
            centerTime = LocalDateTime.now(ZoneId.of(TimeZoneAcronyms.getTimeZoneId(zoneId.intValue()))).toString();
            Intrinsics.checkExpressionValueIsNotNull((Object)centerTime, "LocalDateTime.now(ZoneId\u2026neId(zoneId))).toString()");
        } else {
            centerTime = this.nowLocalString();
        }

        return centerTime;
    }

    public final long minutesBetweenNow(String dateTimeUtcString) {
        Intrinsics.checkParameterIsNotNull(dateTimeUtcString, "dateTimeUtcString");
        // Positive when the timestamp lies ahead of now. toMinutes truncates toward zero, so 90
        // seconds ahead gives 1 and 90 seconds ago gives -1.
        return Duration.between((Temporal)this.nowUtc(), (Temporal)this.parseUtcToLocal(dateTimeUtcString)).toMinutes();
    }

    public final boolean isBeforeNow(String dateTimeUtcString) {
        Intrinsics.checkParameterIsNotNull(dateTimeUtcString, "dateTimeUtcString");
        return this.parseUtcToLocal(dateTimeUtcString).isBefore((ChronoLocalDateTime)this.nowUtc());
    }

    /**
     * False when either argument is null. Example: a time 3 days 5 hours ahead with days 3 gives
     * toDays 3, which is not below 3, so the result is false. A past time gives zero or a negative
     * count and so passes for any positive days.
     */
    public final boolean isWithinDays(String dateTimeUtcString, Integer days) {
        return dateTimeUtcString != null && days != null && Duration.ofMinutes(this.minutesBetweenNow(dateTimeUtcString)).toDays() < days.intValue();
    }

    public static String formatDate$default(DateTimeUtils utils, String date, String inFormat, String outFormat, boolean isUTC, int mask, Object marker) {
        if ((mask & 8) != 0) {
            isUTC = false;
        }

        return utils.formatDate(date, inFormat, outFormat, isUTC);
    }

    /**
     * Uses the default locale and zone for both patterns. A null or empty date, or text that
     * inFormat cannot parse, gives an empty string, while an invalid pattern throws
     * IllegalArgumentException.
     */
    public final String formatDate(String date, String inFormat, String outFormat, boolean isUTC) {
        if (date != null && !TextUtils.isEmpty((CharSequence)date)) {
            SimpleDateFormat inDateFormat = new SimpleDateFormat(inFormat);
            SimpleDateFormat outDateFormat = new SimpleDateFormat(outFormat);

            try {
                String formatted = outDateFormat.format(inDateFormat.parse(date));
                Intrinsics.checkExpressionValueIsNotNull((Object)formatted, "outDateFormat.format(date1)");
                return formatted;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public final String durationLabel(String startDate, String endDate) {
        try {
            // Each date is cut to its first 11 characters, the yyyy-MM-dd part plus "T", and
            // midnight is appended. Times of day are therefore ignored and whole days are
            // measured.
            long minutes = com.cytevik.customer.utils.DateTimeUtils.minutesBetween(
                    new StringBuilder().append(startDate != null ? StringsKt.take(startDate, 11) : null).append("00:00:00").toString(),
                    new StringBuilder().append(endDate != null ? StringsKt.take(endDate, 11) : null).append("00:00:00").toString());
            // Adding one counts both end days: the same start and end date give 1 Day, and dates
            // six days apart give 7 days.
            long days = TimeUnit.MINUTES.toDays(minutes) + 1L;
            String label;
            // An end date before the start gives zero or negative days, which land here with the
            // singular word.
            if (days < 2L) {
                label = days + " Day";
            } else if (days < 7L) {
                label = days + " Days";
            } else if (days < 28L) {
                // Seven to 27 days round to weeks: 10 days is 1.43 and gives 1 Week, while 11 days
                // is 1.57 and gives 2 Weeks.
                int weeks = MathKt.roundToInt((float)days / 7);
                if (weeks > 1) {
                    label = new StringBuilder().append(weeks).append(" Weeks").toString();
                } else {
                    label = new StringBuilder().append(weeks).append(" Week").toString();
                }
            } else {
                // average number of days in a month
                int months = MathKt.roundToInt((float)days / 30.436875);
                if (months > 1) {
                    label = new StringBuilder().append(months).append(" Months").toString();
                } else {
                    label = new StringBuilder().append(months).append(" Month").toString();
                }
            }

            return label;
        } catch (Throwable thrown) {
            // Any exception from minutesBetween propagates unchanged rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static String dateRangeLabel$default(DateTimeUtils utils, String startDate, String endDate, String joinString, int mask, Object marker) {
        if ((mask & 4) != 0) {
            joinString = "-";
        }

        return utils.dateRangeLabel(startDate, endDate, joinString);
    }

    /**
     * Both dates are converted to day and short month. When the two labels are equal only one is
     * shown; otherwise they are joined with joinString, with a space on each side.
     */
    public final String dateRangeLabel(String startDate, String endDate, String joinString) {
        Intrinsics.checkParameterIsNotNull(joinString, "joinString");
        Intrinsics.areEqual((Object)joinString, (Object)"-");
        String dateformat = "d/MMM";
        String firstDate = com.cytevik.customer.utils.DateTimeUtils.convertDateFormat(startDate, "yyyy-M-d'T'HH:mm:ss", dateformat);
        String lastDate = com.cytevik.customer.utils.DateTimeUtils.convertDateFormat(endDate, "yyyy-M-d'T'HH:mm:ss", dateformat);
        return firstDate + (Intrinsics.areEqual((Object)firstDate, (Object)lastDate) ? "" : " " + joinString + " " + lastDate);
    }

    public static String currentTimestamp$default(DateTimeUtils utils, Boolean isUTC, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isUTC = Boolean.valueOf(false);
        }

        return utils.currentTimestamp(isUTC);
    }

    public final String currentTimestamp(Boolean isUTC) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // A null or false flag leaves the formatter in the device's default zone; only TRUE
        // switches it to UTC.
        if (Intrinsics.areEqual(isUTC, Boolean.valueOf(true))) {
            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }

        return sdf.format(new Date());
    }

    /**
     * The pattern is parsed in UTC. A null, empty or unparseable string falls back to the current
     * time, so bad input text never makes this throw. The Calendar round trip returns the same
     * epoch milliseconds as the parsed Date.
     */
    public final long parseMillis(String dateTimeUtcString, String currentDateFormat) {
        Intrinsics.checkParameterIsNotNull(currentDateFormat, "currentDateFormat");
        SimpleDateFormat inDateFormat = new SimpleDateFormat(currentDateFormat, Locale.ENGLISH);
        inDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        Date date;

        try {
            if (dateTimeUtcString != null && !TextUtils.isEmpty((CharSequence)dateTimeUtcString)) {
                date = inDateFormat.parse(dateTimeUtcString);
                Intrinsics.checkExpressionValueIsNotNull(date, "inDateFormat.parse(dateTimeUtcString)");
            } else {
                date = new Date();
            }
        } catch (Exception e) {
            date = new Date();
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private DateTimeUtils() {
    }

    static {
        DateTimeUtils instance = new DateTimeUtils();
        INSTANCE = instance;
    }
}
