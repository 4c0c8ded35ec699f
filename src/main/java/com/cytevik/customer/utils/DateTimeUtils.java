/*
 * Static helpers that parse, reformat and compare date-time text, most of them built around the
 * pattern yyyy-M-d'T'HH:mm:ss. The formatting methods each build a new SimpleDateFormat per call,
 * so no formatter is shared between calls. Except in getUtcTimestamp, parsing and formatting use
 * the JVM default time zone and locale, so applyTimeZone changes the result of every later call
 * until resetTimeZone clears it. Most failures are absorbed: the method prints the stack trace and
 * returns an empty string, -1, 0, null, false or the current time, while minutesBetween declares
 * ParseException and leaves it to the caller.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import logging.debug.DebugLog;

public class DateTimeUtils {

    /**
     * Single-letter M and d accept "3" or "03" when parsing but format without zero padding, so 5
     * March 2024 09:07 comes out as "2024-3-5T09:07:00"; the literal T must be present in input.
     */
    private static final String DATE_PATTERN = "yyyy-M-d'T'HH:mm:ss";

    public DateTimeUtils() {

    }

    /**
     * Looks up a zone id for the offset through TimeZoneAcronyms.getTimeZoneId and makes it the
     * process-wide default, which every later default-zone formatter and Calendar then uses.
     */
    public static void applyTimeZone(int zoneOffset) {
        String recivedTimeZone = TimeZoneAcronyms.getTimeZoneId(zoneOffset);

        if (recivedTimeZone != null && !TextUtils.isEmpty(recivedTimeZone)) {
            // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a non-empty but
            // unknown id switches the default to GMT.
            TimeZone.setDefault(TimeZone.getTimeZone(recivedTimeZone));
        } else {
            // A null or empty id leaves the current default zone in place.
            TimeZone.setDefault(TimeZone.getDefault());
        }
    }

    public static void resetTimeZone() {

        // Passing null discards the zone set by applyTimeZone, so the next TimeZone.getDefault()
        // falls back to the system's zone.
        TimeZone.setDefault(null);
    }

    public static Calendar getCalendar() {
        // Holds the current instant in the default zone and locale, so it reflects applyTimeZone.
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }

    /**
     * Example: ("2024-03-05", "yyyy-MM-dd", "dd/MM/yyyy") gives "05/03/2024". Null, empty or
     * unparseable input gives "".
     */
    public static String convertDateFormat(String date, String formatFrom, String formatTo) {

        String formattedDate = "";
        if (date == null || TextUtils.isEmpty(date)) {
            return formattedDate;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(formatFrom);
        SimpleDateFormat sdf2 = new SimpleDateFormat(formatTo);

        try {
            formattedDate = sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String formatCalendar(Calendar calendar, String toPattern) {
        // The formatter uses the default zone, not the calendar's own zone, so a Calendar set to
        // another zone prints in default-zone time.
        SimpleDateFormat dateFormat = new SimpleDateFormat(toPattern);
        String dateStringValue = dateFormat.format(calendar.getTime());
        return dateStringValue;
    }

    public static String formatDate(Date date, String toPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(toPattern);
        String dateStringValue = date != null ? dateFormat.format(date) : "";
        return dateStringValue;
    }

    public static String formatTimeForLocale(String time, Context context, String pattern) {
        String timeStringValue = "";
        // Only ParseException is caught, so a null time or an invalid pattern throws out of this
        // method. Example: pattern DATE_PATTERN and "2024-3-5T14:05:00" gives "14:05" or "2:05
        // pm".
        try {
            //String format
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            //parse string to date
            Date date = simpleDateFormat.parse(time);

            //if currlocale value is 24hr then
            if (is24HourFormat(context)) {
                simpleDateFormat = new SimpleDateFormat("HH:mm");
            }
            //if currlocale  value is not 24hr then
            else {
                simpleDateFormat = new SimpleDateFormat("h:mm a");
            }

            // Lowercasing turns the marker into "am" or "pm" in locales that print "AM" and "PM".
            timeStringValue = simpleDateFormat.format(date).toLowerCase();

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return timeStringValue;
    }

    /**
     * The input must match DATE_PATTERN.
     */
    public static String formatTime(String time, Context context) {
        return formatTimeForLocale(time, context, DATE_PATTERN);
    }

    public static int getHourOfDay(String time){
        int hh = -1;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
            Date date = simpleDateFormat.parse(time);

            // Formatting as "HH" and parsing back yields 0 to 23; "2024-3-5T09:30:00" gives 9,
            // while any failure leaves -1.
            simpleDateFormat = new SimpleDateFormat("HH");
            String newTime = simpleDateFormat.format(date).toLowerCase();
            hh = Integer.parseInt(newTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hh;
    }

    public static boolean is24HourFormat(Context context) {
        int  time_12_24 = 0;
        try {
            // TIME_12_24 holds "12" or "24"; when it was never set the exception keeps the value
            // 0, which makes the method report 12-hour format.
            time_12_24 = Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.System.TIME_12_24);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return (time_12_24 == 24);
    }


    public static String formatDateOrToday(String dateString, String fromPattern, String toPattern) {

        String formattedDate = "";
        if (dateString == null || TextUtils.isEmpty(dateString)) {
            return formattedDate;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(fromPattern);
        SimpleDateFormat sdf2 = new SimpleDateFormat(toPattern);

        try {

            Date date = sdf1.parse(dateString);
            // DateUtils.isToday compares with the device's current date, and the literal English
            // "Today" is returned whatever toPattern is.
            if (DateUtils.isToday(date.getTime())) {
                return "Today";
            }
            formattedDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static Date parseDate(String dateString, String inputPatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(inputPatter);
        Date date = null;

        try {
            // Returns null when the text does not match the pattern.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Calendar parseCalendar(String dateString, String inputPatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(inputPatter);
        Date date = new Date();

        try {

            // Null, empty or unparseable text all fall back to the current time, so this method
            // never returns null.
            date  = dateString != null && !TextUtils.isEmpty(dateString) ?
                    dateFormat.parse(dateString) : new Date();

        } catch (Exception e) {
            date = new Date();
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatTimeMillis(long time) {
        String timeStringValue = "";

        //if currlocale value is 24hr then
        SimpleDateFormat simpleDateFormat;
        // Reads the setting through the application context instead of a caller-supplied one;
        // unlike formatTimeForLocale the result is not lowercased, e.g. "2:05 PM".
        if (is24HourFormat(CmaApplication.getInstance().getApplicationContext())) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
        }
        //if currlocale  value is not 24hr then
        else {
            simpleDateFormat = new SimpleDateFormat("h:mm a");
        }

        timeStringValue = simpleDateFormat.format(new Date(time));
        return timeStringValue;
    }

    public static String formatMillis(long time, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        String timeStringValue = simpleDateFormat.format(new Date(time));
        return timeStringValue;
    }

    /**
     * Generate UTC timestamp
     */
    public static String getUtcTimestamp() {
        // Locale.ENGLISH keeps ASCII digits, and the explicit UTC zone makes the result
        // independent of applyTimeZone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }


    /**
     * give number of days between two date string
     */
    public static long daysBetween(String fromDate, String toDate) {
        // This method expects "yyyy-MM-dd HH:mm:ss" with a space, not DATE_PATTERN.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long difference = 0;
        try {
            Date d1 = myFormat.parse(fromDate);
            Date d2 = myFormat.parse(toDate);
            // 86400 * 1000 = 86,400,000 ms per day, well within int range. Division truncates
            // toward zero: 1 day 23 hours gives 1, and a toDate earlier than fromDate gives a
            // negative count. Parse failure leaves 0.
            difference = (d2.getTime() - d1.getTime()) / (86400 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return difference;
    }

    public static String getYearShort(int year) {
        Calendar calendar = Calendar.getInstance();
        // Only the year of the current date is changed; "yy" then prints its last two digits, so
        // 2024 gives "24".
        calendar.set(Calendar.YEAR, year);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy");
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String formatTimeAmPm(String dateTime) {
        String formattedTime = "";

        try {
            // Always uses 12-hour, lowercase output regardless of the device setting, e.g.
            // "2024-3-5T14:05:00" gives "2:05 pm".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d'T'HH:mm:ss");
            Date date = simpleDateFormat.parse(dateTime);

            simpleDateFormat = new SimpleDateFormat("h:mm a");
            formattedTime = simpleDateFormat.format(date).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedTime;
    }


    public static boolean isSameDay(String dateBefore, String dateAfter) {

        final String FORMATTER = "yyyy-M-d'T'HH:mm:ss";

        try {
            // A null dateAfter throws inside the try and ends in false, as does either string
            // failing to parse.
            if (dateBefore != null && !dateBefore.isEmpty() &&
                    !dateAfter.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMATTER);
                Date date = simpleDateFormat.parse(dateBefore);
                Date date2 = simpleDateFormat.parse(dateAfter);

                SimpleDateFormat desSimpleDateFormat = new SimpleDateFormat("d-M-yyyy");
                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal1.setTime(date);
                cal2.setTime(date2);
                // Both dates are compared in the default zone by day of year and year, so
                // "2024-3-5T23:59:00" and "2024-3-6T00:01:00" are different days.
                boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                        cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);


                DebugLog.log("mk previousDate" + date + "   currentDate:" + date2 + "  :sameday" + sameDay);

                return sameDay;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds the given number of days to the date
     */
    public static String addDays(String dateString, int noOfDays) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_PATTERN);

        Calendar calendar = Calendar.getInstance();

        try {
            // If parsing fails the calendar keeps the current time, so the days are added to now.
            calendar.setTime(mSimpleDateFormat.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calendar.add carries into the next year: "2024-12-30T10:00:00" plus 3 gives
        // "2025-1-2T10:00:00".
        calendar.add(Calendar.DAY_OF_YEAR, noOfDays);

        return mSimpleDateFormat.format(new Date(calendar.getTimeInMillis()));
    }

    public static boolean isNotInPast(String dateString) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_PATTERN);

        Calendar calendar = Calendar.getInstance();
        Calendar todayCal = Calendar.getInstance();

        try {
            calendar.setTime(mSimpleDateFormat.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // True when the parsed instant equals or follows the current time; the comparison is to
        // the millisecond, so an earlier time on the same day counts as past.
        return calendar.compareTo(todayCal) == 0 || calendar.compareTo(todayCal) > 0 ? true : false;
    }

    /**
     * Example: "01:30:00" gives 5400. Both values are parsed with the same zone, so the offset
     * cancels out. Text that does not parse gives 0, as in daysBetween.
     */
    public static long secondsSinceMidnight(String timestr) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        Date date1 = null, date2 = null;
        long seconds = 0;
        try {
            date1 = mSimpleDateFormat.parse("00:00:00");
            date2 = mSimpleDateFormat.parse(timestr);
            seconds = (date2.getTime() - date1.getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return seconds;
    }

    /**
     * Unlike the other parsers, a ParseException reaches the caller here.
     */
    public static long minutesBetween(String startDate, String endDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        Date date1 = format.parse(startDate);
        Date date2 = format.parse(endDate);
        long difference = date2.getTime() - date1.getTime();
        // TimeUnit truncates toward zero, so a 90-second gap gives 1 and a reversed pair gives a
        // negative value.
        return TimeUnit.MILLISECONDS.toMinutes(difference);
    }

    public static boolean isTimeInRange(Context context, String startTime, String endTime, String timeCheck) {


        boolean hoursValid = false;

        try {

            String formatter = "HH:mm";
            // The input strings must match the format chosen from the device setting, so "2:00 pm"
            // fails to parse when the device is in 24-hour mode.
            if (!is24HourFormat(context)) {
                formatter = "h:mm a";
            }


            Date start = new SimpleDateFormat(formatter).parse(startTime);
            Date end = new SimpleDateFormat(formatter).parse(endTime);
            Date check = new SimpleDateFormat(formatter).parse(timeCheck);
            // Both bounds are exclusive: with start "09:00" and end "17:00", "12:00" is in range
            // but "09:00" is not. A range whose end is earlier in the day than its start, such as
            // 22:00 to 02:00, never matches.
            hoursValid = check.after(start) && check.before(end);
            if (hoursValid) {

                System.out.println(hoursValid);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return hoursValid;
    }

    /**
     * given time in string format adds retry delay set in Appconstants
     */

    public static String addMinuteOffset(String startTime) {
        final String FORMATTER = "HH:mm";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(FORMATTER);
            Date d = sdf.parse(startTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Only hours and minutes are kept, so the result wraps at midnight: "23:50" plus 15
            // minutes would give "00:05".
            cal.add(Calendar.MINUTE, AppConstants.retryDelay);
            String newTime = sdf.format(cal.getTime());
            return newTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    // Does nothing.
    public static void init() {
    }

}
