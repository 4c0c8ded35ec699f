/*
 * Sets up arrival detection for the guest's booked classes and upcoming appointments.
 * register(Context) sends two independent requests on the io scheduler and handles each result on
 * the main thread. The sessions result goes to the class overload and the appointments result to
 * the appointment overload. Each overload keeps only self check-in places with coordinates,
 * schedules reminders and builds entry geofences. It then passes them to addGeofences with its own
 * receiver. The two calls run independently, so either can finish first or fail alone.
 */
package com.cytevik.customer.geofence;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;
import com.cytevik.customer.fitnessmodule.geofence.FitnessClassNotifier;
import com.cytevik.customer.fitnessmodule.geofence.FitnessGeofenceReceiver;
import com.cytevik.customer.fitnessmodule.utils.CheckInHelper;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.WebstoreCustomCenterModel;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.reciever.GeofenceReceiver;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.NotificationSchedule;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Loads the guest's booked classes of today and tomorrow, schedules their check-in reminders and
 * registers an entry geofence around each one's center (request id: the class registration id), so
 * FitnessGeofenceReceiver hears of the guest's arrival; the same, with a reminder, for the guest's
 * upcoming appointments (request id: the appointment group id), heard by GeofenceReceiver. Only
 * classes and appointments whose center allows self check-in count; without the location
 * permission no geofence is registered.
 */
public final class GeofenceRegistrar {

    private GeofenceRegistrar() {
    }

    public static void register(final Context context) {
        // The window runs from today's start to the end of the day after, built from this date
        // with DateTimeUtils.addDays.
        String today = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        ApiClient.getMainApi().getSessions(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""), today + "T00:00:00",
                        DateTimeUtils.addDays(today + "T23:59:59", 1), null, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BookedSessionsResponse>() {
                    @Override
                    protected void handleSuccess(BookedSessionsResponse result) {
                        // Centers are attached to the sessions first, so center() can find each
                        // session's center in the response.
                        register(context, CheckInHelper.INSTANCE.enrichSessionsWithCenters(result));
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // A failed load is only logged; no geofence is registered for that half.
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s",
                                error != null ? error.getMessage() : null, -1), "Geo Fence");
                    }
                });
        // The appointments request runs in parallel with the sessions request, not after it.
        ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.UPCOMING.getValue(), "", 0, 20)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse result) {
                        register(context, result);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s",
                                error != null ? error.getMessage() : null, -1), "Geo Fence");
                    }
                });
    }

    /**
     * The upcoming appointments at a center that allows self check-in: a reminder each and an entry
     * geofence around the center (request id: the appointment group id) for GeofenceReceiver.
     */
    static void register(Context context, GuestAppointmentResponse response) {
        List<Geofence> geofences = new ArrayList<>();
        if (response.getAppointmentGroups() != null) {
            for (AppointmentGroupWebstore group : response.getAppointmentGroups()) {
                WebstoreCustomCenterModel center = group.getCenterDetails();
                // Skips groups whose center lacks self check-in or a coordinate; the radius comes
                // from the center's self check-in radius.
                if (center == null || !Boolean.TRUE.equals(center.getIsSelfCheckinEnabled()) || center.getLatitude() == null
                        || center.getLongitude() == null) {
                    continue;
                }
                scheduleReminder(context, group);
                // The request id is the appointment group id, which RegionEntryHandler receives
                // back on entry. Such an id must not parse as a whole number, or it would be
                // routed as a class.
                geofences.add(new Geofence.Builder().setRequestId(group.getAppointmentGroupId())
                        .setCircularRegion(center.getLatitude(), center.getLongitude(), center.getSelfCheckinRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build());
            }
        }
        // Called even with an empty list; addGeofences then does nothing.
        addGeofences(context, geofences, GeofenceReceiver.class);
    }

    /**
     * The appointment's check-in reminder (NotificationSchedule) five minutes before it starts, as
     * the class reminder is; none when that moment has passed.
     */
    private static void scheduleReminder(Context context, AppointmentGroupWebstore group) {
        // Reads the first appointment detail, so a group must have at least one.
        Date start = DateTimeUtils.parseDate(group.getAppointmentDetails().get(0).getStartTime(), "yyyy-M-d'T'HH:mm:ss");
        // Whole minutes are truncated toward zero. A start 65 minutes away gives a 60-minute
        // delay; under 5 minutes, or past, gives no reminder.
        long minutesToStart = TimeUnit.MILLISECONDS.toMinutes(start.getTime() - System.currentTimeMillis());
        if (minutesToStart < 5) {
            return;
        }
        GuestEmployee guest = AppSessionStore.getInstance().getGuestEmployee();
        String message = context.getString(R.string.checkin_message_allowSelfCheckinFiveM_formsFilled,
                guest != null ? guest.getGuestFName() + " " + guest.getGuestLName() : "", context.getString(R.string._appointment),
                group.getCenterDetails().getName(), AppResetHelper.getCheckInTerm(), AppResetHelper.getCheckInTerm());
        // The tag is the group id followed by "5", so id "G1" gives "G15". Unique work with
        // REPLACE means registering again replaces the pending reminder instead of adding a second
        // one.
        String tag = group.getAppointmentGroupId() + "5";
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationSchedule.class)
                .setInitialDelay(minutesToStart - 5, TimeUnit.MINUTES)
                .setInputData(new Data.Builder().putString("body", message).putString("apptmentGroupID", group.getAppointmentGroupId()).build())
                .addTag(tag)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request);
    }

    static void register(Context context, BookedSessionsResponse response) {
        List<Geofence> geofences = new ArrayList<>();
        if (response.getBookedSessions() != null) {
            for (BookedSession session : response.getBookedSessions()) {
                // Only self check-in sessions with registration status 0 and center coordinates
                // count; the rest get neither notifications nor a geofence.
                if (!Boolean.TRUE.equals(session.getSelfCheckInEnabled()) || session.getRegistrationStatus() != 0
                        || session.getCenterGeoLatitude() == null || session.getCenterGeoLongitude() == null) {
                    continue;
                }
                // The session's center comes from the response's centers list and may be null when
                // none matches.
                FitnessClassNotifier.instance.scheduleClassNotifications(context, session, center(response, session));
                // The request id is the numeric session id, which RegionEntryHandler turns back
                // into an int to tell classes from appointments.
                geofences.add(new Geofence.Builder().setRequestId(String.valueOf(session.getId()))
                        .setCircularRegion(session.getCenterGeoLatitude(), session.getCenterGeoLongitude(), session.getAllowSelfCheckInWithRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build());
            }
        }
        addGeofences(context, geofences, FitnessGeofenceReceiver.class);
    }

    /** Without the location permission no geofence is registered. */
    @SuppressLint("MissingPermission")
    private static void addGeofences(Context context, List<Geofence> geofences, Class<?> receiver) {
        // An empty list or a missing location permission returns before any request.
        if (geofences.isEmpty() || !AppUtils.hasLocationPermission(context)) {
            return;
        }
        // INITIAL_TRIGGER_ENTER fires right away for geofences the device is already inside, so a
        // guest already at the center is still detected.
        GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences).build();
        // Both receivers use request code 0, but the intents name different classes, so each gets
        // its own PendingIntent. FLAG_MUTABLE lets Play services add the geofencing event to the
        // intent, and FLAG_UPDATE_CURRENT reuses an existing one.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getGeofencingClient(context).addGeofences(request, intent);
    }

    private static Center center(BookedSessionsResponse response, BookedSession session) {
        // Linear search by id with Objects.equals, so a null center id matches a null session
        // center id; null when the list is null or nothing matches.
        if (response.getCenters() != null) {
            for (Center center : response.getCenters()) {
                if (Objects.equals(center.getId(), session.getCenterId())) {
                    return center;
                }
            }
        }
        return null;
    }
}
