/*
 * Prepares booked sessions for the self check-in list and decides how the check-in control looks.
 * buildFilteredResponse first runs enrichSessionsWithCenters, which copies each matching center's
 * location, time zone, check-in allowance, radius and feedback settings onto its session in place.
 * It then keeps only sessions inside the check-in window whose registration status is not 1, 6 or
 * 9, sorted by start time. The other methods are stateless checks that combine feature flags,
 * location permission and per-session flags, plus UTC-to-local time formatting, with checked
 * exceptions rethrown unchecked through sneakyThrow.
 */
package com.cytevik.customer.fitnessmodule.utils;

import android.app.Activity;
import android.content.Context;

import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.TimeZoneAcronyms;
import com.cytevik.siriusday.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class CheckInHelper {

    private CheckInHelper() {
        // Singleton — prevent instantiation
    }

    public static final CheckInHelper INSTANCE = new CheckInHelper();

    /**
     * True only when all four hold: the self check-in feature is on, the app-level flag is
     * Boolean.TRUE, location permission is granted, and the caller's flag is Boolean.TRUE; a null
     * argument counts as false.
     */
    public boolean isSelfCheckInAllowed(Context context, Boolean isSelfCheckInAllowed) {
        boolean selfCheckInEnabled = AppUtils.isSelfCheckInFeatureOn()
                && Boolean.TRUE.equals(AppUtils.getSelfCheckInFlag());
        boolean hasPermission = AppUtils.hasLocationPermission(context);
        return selfCheckInEnabled
                && hasPermission
                && Boolean.TRUE.equals(isSelfCheckInAllowed);
    }

    public boolean isWithinCheckInWindow(String startTimeUTC, String endTimeUTC, Integer allowSelfCheckInBefore) {
        try {
            int minutesToStart = (int) com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.minutesBetweenNow(startTimeUTC);
            long minutesDiff = DateTimeUtils.minutesBetween(startTimeUTC, endTimeUTC);
            // A null allowance falls back to 30 minutes.
            int minutesBefore = allowSelfCheckInBefore != null ? allowSelfCheckInBefore : 30;

            // Open when the start is 0 to minutesBefore-1 minutes ahead, or when it started already
            // and fewer minutes have passed than the session's length. For example, with 30, a
            // start 5 minutes out is inside and one 30 minutes out is outside.
            return (minutesToStart >= 0 && minutesBefore > minutesToStart) || (minutesToStart <= 0 && minutesToStart > -minutesDiff);
        } catch (Throwable thrown) {
            // Any exception from reading the time strings, checked or not, reaches the caller
            // unchanged, including through the filter in buildFilteredResponse.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the feature is on, the caller's flag is false, and either the app-level flag
     * is not Boolean.TRUE or location permission is missing; with the feature off it is always
     * false. Example: feature on, caller false, flag TRUE and permission granted gives false.
     */
    public boolean isCheckInRestricted(Activity activity, boolean isSelfCheckInAllowed) {
        return AppUtils.isSelfCheckInFeatureOn()
                && !isSelfCheckInAllowed
                && (!Boolean.TRUE.equals(AppUtils.getSelfCheckInFlag())
                || !AppUtils.hasLocationPermission((Context) activity));
    }

    public String convertUtcToLocal(String dateTimeUTCStr) {
        try {
            String returnData;

            // One formatter both parses and formats, so its zone must be UTC for the parse and the
            // device default for the format; reordering these calls would read the input as local
            // time or leave the output in UTC.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d'T'HH:mm:ss", Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Input that does not match the pattern throws ParseException, which is rethrown
            // unchecked below.
            Date date = df.parse(dateTimeUTCStr);
            df.setTimeZone(TimeZone.getDefault());

            if (date != null) {
                dateTimeUTCStr = df.format(date);
            }
            returnData = dateTimeUTCStr;

            return returnData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The input must first be shifted to local time, because convertDateFormat only changes the
     * layout and not the zone.
     */
    public String formatDisplayDate(String dateTimeUTCStr) {
        String localStr = convertUtcToLocal(dateTimeUTCStr);
        return DateTimeUtils.convertDateFormat(localStr,
                "yyyy-M-d'T'HH:mm:ss", "EEEE, d MMM, yyyy h:mm a");
    }

    /**
     * timeZoneId must be a decimal integer string; otherwise Integer.parseInt throws
     * NumberFormatException, as it also does on null.
     */
    public String getTimeZoneAcronym(String timeZoneId) {
        String timeZoneAcronymCenter =
                EncryptedPrefs.getInstance().getEncryptedString("time_zone", "-1");
        String timeZoneAcronym =
                TimeZoneAcronyms.getTimeZoneId(Integer.parseInt(timeZoneId));

        // Gives an empty string when the looked-up value equals the one stored under "time_zone"
        // (default "-1"), so only a different zone yields text.
        if (Objects.equals(timeZoneAcronym, timeZoneAcronymCenter)) {
            timeZoneAcronym = "";
        }
        return timeZoneAcronym;
    }

    /**
     * Status 3 is checked first, so it gets the signed-in look even when hasCenterForm is true;
     * any other status takes the form or sign-in look depending on hasCenterForm.
     */
    public CheckInStatusViewInfo getCheckInStatusViewInfo(int status, boolean hasCenterForm) {
        if (status == 3) {
            // Selfcheckin done
            return new CheckInStatusViewInfo(status, R.string.signedin,
                    R.color.fm_checked_in_text, R.drawable.ic_checked_in,
                    R.drawable.checked_in_bg);
        } else if (hasCenterForm) {
            // Center form
            return new CheckInStatusViewInfo(status, R.string.waiver_form,
                    R.color.fm_check_in_text, R.drawable.ic_form_sign, R.drawable.check_in_bg);
        } else {
            // Self check in
            return new CheckInStatusViewInfo(status, R.string.signin,
                    R.color.fm_check_in_text, R.drawable.ic_check_in, R.drawable.check_in_bg);
        }
    }

    /**
     * Holds a status code and four Android resource ids, none reassigned after construction;
     * status takes part in equals, hashCode and toString but has no getter.
     */
    public static final class CheckInStatusViewInfo {
        private int status;
        private int statusText;
        private int textColor;
        private int icon;
        private int bgDrawable;

        public CheckInStatusViewInfo(int status, int statusText, int textColor, int icon, int bgDrawable) {
            this.status = status;
            this.statusText = statusText;
            this.textColor = textColor;
            this.icon = icon;
            this.bgDrawable = bgDrawable;
        }

        public int getStatusText() {
            return statusText;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getIcon() {
            return icon;
        }

        public int getBgDrawable() {
            return bgDrawable;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CheckInStatusViewInfo) {
                    CheckInStatusViewInfo other = (CheckInStatusViewInfo) o;
                    if (status == other.status && statusText == other.statusText && textColor == other.textColor
                            && icon == other.icon && bgDrawable == other.bgDrawable) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the five fields in declaration order with multiplier 31; status 3 with the
            // other fields 0 gives 3 * 31^4 = 2770563, and large resource ids make the int wrap
            // silently.
            return (((status * 31 + statusText) * 31 + textColor) * 31 + icon) * 31 + bgDrawable;
        }

        @Override
        public String toString() {
            return "CheckInStatusViewInfo(status=" + status + ", statusText=" + statusText + ", textColor=" + textColor
                    + ", icon=" + icon + ", bgDrawable=" + bgDrawable + ")";
        }
    }

    /**
     * Changes each session in place and returns the same object; a null res or a null session list
     * comes back untouched. Each session scans the centers linearly by Objects.equals on id, and
     * the first match wins.
     */
    public BookedSessionsResponse enrichSessionsWithCenters(BookedSessionsResponse res) {
        if (res != null) {
            List<BookedSession> sessions = res.getBookedSessions();
            if (sessions != null) {
                for (BookedSession bookedSession : sessions) {
                    Center center = null;
                    int allowSelfCheckinWithandius = 0;

                    if (res.getCenters() != null) {
                        for (Center centerResult : res.getCenters()) {
                            if (Objects.equals(centerResult.getId(), bookedSession.getCenterId())) {
                                center = centerResult;
                                break;
                            }
                        }
                    }

                    if (center != null) {
                        bookedSession.setCenterGeoLatitude(center.getGeoLatitude());
                        bookedSession.setCenterGeoLongitude(center.getGeoLongitude());
                        bookedSession.setCenterTimeZone(center.getTimeZone());
                        bookedSession.setAllowSelfCheckInBefore(center.getAllowSelfCheckinBefore());
                        allowSelfCheckinWithandius = center.getAllowSelfCheckinWithinRadius();

                        // Enable self checkIn based on center level settings
                        bookedSession.setSelfCheckInEnabled(center.isSelfCheckInEnable());

                        bookedSession.setFeedbackStatus(resolveFeedbackStatus(bookedSession.getClassType(),
                                bookedSession.getFeedbackStatus(), center.getCollectFeedback()));

                        String feedbackLabel = center.getFeedBackLabelText();
                        // A center label that is null, or that nullIfEmpty turns into null,
                        // becomes "Feedback"; sessions with no matching center keep their current
                        // label.
                        String label = feedbackLabel != null ? ViewExtensionsKt.nullIfEmpty(feedbackLabel) : null;
                        bookedSession.setFeedbackLabel(label != null ? label : "Feedback");
                    }
                    // Runs for every session, matched or not: a center radius of 250 stays 250,
                    // while 0, a negative value or no center gives 100.
                    bookedSession.setAllowSelfCheckInWithRadius(allowSelfCheckinWithandius > 0 ? allowSelfCheckinWithandius : 100);
                    // Fall back to "2" when no guest form status is set
                    bookedSession.setGuestFormStatus(bookedSession.getGuestFormStatus() == null
                            ? "2" : bookedSession.getGuestFormStatus());
                }
            }
        }
        return res;
    }

    /**
     * Class type 3 uses the workshop feedback flag, and any other value or null uses the class
     * flag. Example: type 3 with the workshop flag on and a center that collects feedback keeps
     * the incoming status, while type 1 with the class flag off gives 0.
     */
    private Integer resolveFeedbackStatus(Integer classType, Integer feedbackStatus, boolean collectFeedback) {
        boolean feedbackAllowed;
        if (classType == null || classType != 3) {
            // Classflow
            feedbackAllowed = FitnessFeatureFlags.INSTANCE.isFeedbackForClassesEnabled();
        } else {
            feedbackAllowed = FitnessFeatureFlags.INSTANCE.isFeedbackForWorkshopsEnabled();
        }

        // Feedback status is kept only when feedback is enabled and collected by the center
        return feedbackAllowed && collectFeedback ? feedbackStatus : Integer.valueOf(0);
    }

    /**
     * Enrichment must come first because the window check reads allowSelfCheckInBefore as copied
     * from the center; sessions without a matching center keep their own allowance, where null
     * means 30.
     */
    public BookedSessionsResponse buildFilteredResponse(BookedSessionsResponse userListRes) {
        BookedSessionsResponse res = enrichSessionsWithCenters(userListRes);
        List<BookedSession> bookedSessions = null;

        if (res != null) {
            List<BookedSession> bookedSessionsList = res.getBookedSessions();
            // Filters, then sorts the remaining sessions in ascending start order; a null session
            // list stays null.
            bookedSessions = bookedSessionsList != null ? CollectionsKt.sortedWith(
                    CollectionsKt.filter(bookedSessionsList, it ->
                            isWithinCheckInWindow(it.getStartTimeUTC(), it.getEndTimeUTC(), it.getAllowSelfCheckInBefore())
                                    && !Arrays.asList(1, 6, 9)
                                    .contains(it.getRegistrationStatus())
                    ),
                    new CheckInItemComparator()
            ) : null;
        }

        // Always builds a new response; a null input gives null sessions and centers, success
        // false, total 0 and a null error.
        return new BookedSessionsResponse(
                bookedSessions,
                res != null ? res.getCenters() : null,
                res != null && res.getSuccess(),
                res != null ? res.getTotal() : 0,
                res != null ? res.getError() : null
        );
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the method
        // never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
