/*
 * Builds guest-facing check-in text for a booked class from the session, the signed-in guest's
 * name and the session's center, then either schedules two delayed reminders or shows one
 * notification at once. scheduleClassNotifications runs when ClassFetchCallback's flag is true,
 * and handleClassDataForNotification2 runs otherwise. After showing its notification, the second
 * method stores the registration id in the "geofence_center_id" preference set, which the geofence
 * receiver and the reminder worker check before acting. Both paths pass their final text through
 * formatSessionType.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.Context;

import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.config.FitnessScheduleCheckInNotificationData;
import com.cytevik.customer.fitnessmodule.utils.CheckInHelper;
import com.cytevik.customer.geofence.GeofenceServiceStopper;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.screen.selfcheckin.SelfCheckinActivity;
import com.cytevik.customer.service.ServiceRequestTracker;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.siriusday.R;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public final class FitnessClassNotifier {
    public static final FitnessClassNotifier instance = new FitnessClassNotifier();

    private FitnessClassNotifier() {
    }

    /**
     * Schedules up to two reminders through GeofenceNotificationHelper, both opening HomeActivity:
     * one when self check-in opens and one five minutes before the start, each skipped once its
     * moment has passed. Nothing happens when context is null.
     */
    public final void scheduleClassNotifications(Context context, BookedSession bookedSession, Center mCenter) {
        AppLogger.getInstance().log("FitnessClassesDataHandler", "handleClassScheduleNotification() called");
        if (context != null) {
            AppSessionStore asInsta = AppSessionStore.peekInstance();
            String centerName = null;
            GuestEmployee guestEmp;
            if (asInsta != null) {
                guestEmp = asInsta.getGuestEmployee();
            } else {
                guestEmp = null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            String firstName;
            // A missing session store, guest or name part becomes an empty string, so the full
            // name can be just a single space.
            if (guestEmp == null || (firstName = guestEmp.getGuestFName()) == null) {
                firstName = "";
            }
            StringBuilder guestName = stringBuilder.append(firstName).append(' ');
            String lastName;
            if (guestEmp == null || (lastName = guestEmp.getGuestLName()) == null) {
                lastName = "";
            }
            String guestFullName = guestName.append(lastName).toString();
            Center center = mCenter;
            // The city is appended after a comma and space only when a center with a non-null city
            // exists; with no center the suffix is empty.
            String cityPart = (center != null ? center.getCity() : centerName) != null ? ", " + center.getCity() : "";
            String centerAddressName = (center != null ? center.getName() : null) + cityPart;
            String startTimeUtc = bookedSession.getStartTimeUTC();
            // The UTC start is converted to local time and reformatted to a 12-hour clock, so a
            // local 18:30 start shows as 6:30 PM.
            String formattedStartTime = DateTimeUtils.convertDateFormat(CheckInHelper.INSTANCE.convertUtcToLocal(startTimeUtc),
                    "yyyy-M-d'T'HH:mm:ss", "h:mm a");
            String formStatus = bookedSession.getGuestFormStatus();
            // Only a status of "0" counts as forms not filled; a null status is mapped to "2" and
            // so takes the forms-filled wording.
            boolean formNotFilled = "0".equals(formStatus == null ? "2" : formStatus);
            long minutesToStart = com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.minutesBetweenNow(bookedSession.getStartTimeUTC());
            Integer allowsSelfCheckBe = bookedSession.getAllowSelfCheckInBefore();
            int checkInMin = allowsSelfCheckBe != null ? allowsSelfCheckBe.intValue() : 30;
            int registrationId = bookedSession.getId();
            String classTypeString = context.getString(R.string._class);
            String pattern;
            if (formNotFilled) {
                String pattern2 = context.getString(R.string.checkin_message_allowSelfCheckinBefore_formsNotFilled);
                // The forms-not-filled pattern takes six arguments with the class term twice,
                // while the forms-filled one below takes seven, adding the forms and contact
                // terms.
                pattern = String.format(pattern2, Arrays.copyOf(new Object[]{guestFullName, classTypeString, formattedStartTime,
                        centerAddressName, AppResetHelper.getCheckInTerm(), classTypeString}, 6));
            } else {
                String pattern3 = context.getString(R.string.checkin_message_allowSelfCheckinBefore_formsFilled);
                pattern = String.format(pattern3, Arrays.copyOf(new Object[]{guestFullName, classTypeString, formattedStartTime,
                        centerAddressName, AppResetHelper.getCheckInTerm(), AppResetHelper.getFormsTerm(),
                        AppResetHelper.getContactTerm()}, 7));
            }
            // Reminder at the moment self check-in opens
            long checkInMinutes = checkInMin;
            // The delay is the time from now until check-in opens, in milliseconds: a class 90
            // minutes away with a 30-minute lead gives (90 - 30) * 60 * 1000 = 3,600,000 ms. The
            // tag appends "30" to the registration id whatever the lead is, so id 812 gives
            // "81230".
            if (minutesToStart >= checkInMinutes) {
                FitnessScheduleCheckInNotificationData scheduleDataAtTime = new FitnessScheduleCheckInNotificationData(registrationId,
                        formatSessionType(pattern, bookedSession.getClassType()), (minutesToStart - checkInMinutes) * 60 * 1000,
                        String.valueOf(registrationId) + "30", "geofence");
                GeofenceNotificationHelper.INSTANCE.scheduleClassCheckinNotifications(context, HomeActivity.class, scheduleDataAtTime);
            }
            String message;
            if (formNotFilled) {
                String messagePattern = context.getString(R.string.checkin_message_allowSelfCheckinFiveM_formsNotFilled);
                message = String.format(messagePattern, Arrays.copyOf(new Object[]{guestFullName, classTypeString, centerAddressName,
                        AppResetHelper.getCheckInTerm(), classTypeString}, 5));
            } else {
                // In the forms-filled variant the check-in term is passed twice.
                String messagePattern = context.getString(R.string.checkin_message_allowSelfCheckinFiveM_formsFilled);
                message = String.format(messagePattern, Arrays.copyOf(new Object[]{guestFullName, classTypeString, centerAddressName,
                        AppResetHelper.getCheckInTerm(), AppResetHelper.getCheckInTerm()}, 5));
            }
            // Reminder five minutes before the class starts
            long fiveMinutes = 5;
            // Same arithmetic with a fixed five-minute lead: 90 minutes to start gives 85 * 60000
            // = 5,100,000 ms and tag "8125"; a class under five minutes away gets no reminder.
            if (minutesToStart >= fiveMinutes) {
                FitnessScheduleCheckInNotificationData scheduleDataAtTime = new FitnessScheduleCheckInNotificationData(registrationId,
                        formatSessionType(message, bookedSession.getClassType()), (minutesToStart - fiveMinutes) * 60 * 1000,
                        String.valueOf(registrationId) + "5", "geofence");
                GeofenceNotificationHelper.INSTANCE.scheduleClassCheckinNotifications(context, HomeActivity.class, scheduleDataAtTime);
            }
        }
    }

    /**
     * Rewrites every case-sensitive "appointment" in the text to "class", or to "workshop" when
     * the class type is 3; a null type counts as a class.
     */
    private final String formatSessionType(String message, Integer typeClass) {
        String replaced;
        if (typeClass == null || typeClass.intValue() != 3) {
            replaced = StringsKt.replace(message, "appointment", "class", false);
        } else {
            replaced = StringsKt.replace(message, "appointment", "workshop", false);
        }
        return replaced;
    }

    /**
     * Shows one notification at once that opens SelfCheckinActivity, choosing its wording from
     * where now falls relative to the session. It then records the registration id and stops the
     * geofence foreground service. Nothing happens when the context is null.
     */
    public final void handleClassDataForNotification2(Context mContext, BookedSession bookedSession, Center mCenter) {
        AppLogger.getInstance().log("FitnessClassesDataHandler", "handleClassDataForNotification() called");
        if (mContext != null) {
            StringBuilder guestNameBuilder = new StringBuilder();
            AppSessionStore asInsta = AppSessionStore.peekInstance();
            String lastName = "";
            GuestEmployee guestEmp;
            String firstName;
            // The session store is read once for each name part; a missing store, guest or name
            // yields an empty part.
            if (asInsta == null || (guestEmp = asInsta.getGuestEmployee()) == null || (firstName = guestEmp.getGuestFName()) == null) {
                firstName = "";
            }
            StringBuilder namePrefix = guestNameBuilder.append(firstName).append(' ');
            AppSessionStore asInsta2 = AppSessionStore.peekInstance();
            if (asInsta2 != null) {
                GuestEmployee guestEmp2 = asInsta2.getGuestEmployee();
                if (guestEmp2 != null) {
                    String guestLName = guestEmp2.getGuestLName();
                    if (guestLName != null) {
                        lastName = guestLName;
                    }
                }
            }
            String guestName = namePrefix.append(lastName).toString();
            // Center name and city are joined by a comma without a space here, unlike the
            // scheduled path.
            String centerName = new StringBuilder().append(mCenter != null ? mCenter.getName() : null).append(",")
                    .append(mCenter != null ? mCenter.getCity() : null).toString();
            String startTimeUtc = bookedSession.getStartTimeUTC();
            String sessionStartTime = DateTimeUtils.convertDateFormat(CheckInHelper.INSTANCE.convertUtcToLocal(startTimeUtc),
                    "yyyy-M-d'T'HH:mm:ss", "h:mm a");
            String formStatus = bookedSession.getGuestFormStatus();
            boolean needToFillForms = "0".equals(formStatus == null ? "2" : formStatus);
            String endTimeUtc = bookedSession.getEndTimeUTC();
            String message;
            // Class already over, within the self check-in window, or check-in not open yet
            if (com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.parseUtcToLocal(endTimeUtc).compareTo(com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.nowUtc()) < 1) {
                String pattern = mContext.getString(R.string.checkin_message_after_time);
                message = String.format(pattern, Arrays.copyOf(new Object[]{guestName, sessionStartTime, centerName,
                        AppResetHelper.getContactTerm()}, 4));
            } else if (CheckInHelper.INSTANCE.isWithinCheckInWindow(bookedSession.getStartTimeUTC(), bookedSession.getEndTimeUTC(),
                    bookedSession.getAllowSelfCheckInBefore())) {
                String pattern = mContext.getString(R.string.checkin_message_in_time_any_therapist);
                message = String.format(pattern, Arrays.copyOf(new Object[]{guestName, sessionStartTime, centerName,
                        AppResetHelper.getContactTerm()}, 4));
            } else {
                String startTime = bookedSession.getStartTimeUTC();
                long minutesToStart = com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.minutesBetweenNow(startTime);
                Integer allowBefore = bookedSession.getAllowSelfCheckInBefore();
                // Subtracts the self check-in lead from the minutes until start to compute the time shown
                // for when check-in opens; a null lead subtracts 0.
                long offsetMinutes = minutesToStart - (allowBefore != null ? allowBefore.intValue() : 0);
                Calendar revalidateTime = Calendar.getInstance();
                revalidateTime.add(Calendar.MINUTE, (int) offsetMinutes);
                String formattedTime = DateTimeUtils.formatCalendar(revalidateTime, "h:mm a");
                String pattern = mContext.getString(R.string.checkin_message_before_time);
                message = String.format(pattern, Arrays.copyOf(new Object[]{guestName, formattedTime}, 2));
            }
            // The forms reminder is appended to whichever wording was chosen, before the
            // appointment-to-class rewrite.
            String fullMessage = needToFillForms ? message + mContext.getString(R.string.checkin_message_for_form) : message;
            GeofenceNotificationHelper.INSTANCE.showCheckinNotification(mContext, SelfCheckinActivity.class,
                    formatSessionType(fullMessage, bookedSession.getClassType()), bookedSession.getId(), "geofence");
            // Storing the id here is what prevents repeats: the receiver drops geofences whose
            // request id is in this set, and the reminder worker stays silent for it.
            markCenterNotified(bookedSession.getId());
            trackGeofenceEntry(mContext, bookedSession.getId());
        }
    }

    /**
     * Reads the "geofence_center_id" set, adds the registration id and writes the set back; an id
     * already present leaves it unchanged.
     */
    private final void markCenterNotified(int classRegID) {
        Set<String> notifiedCenter = Prefs.getStringSet("geofence_center_id", new HashSet<String>());
        notifiedCenter.add(String.valueOf(classRegID));
        Prefs.putStringSet("geofence_center_id", notifiedCenter);
    }

    /**
     * Asks GeofenceServiceStopper to stop the foreground service under the name "Geofence", then
     * reports the registration id to ServiceRequestTracker.
     */
    private final void trackGeofenceEntry(Context c, int classRegID) {
        new GeofenceServiceStopper().stopForegroundService("Geofence", c);
        ServiceRequestTracker.getInstance().track(c, String.valueOf(classRegID));
    }
}
