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
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Loads the guest's booked classes of today and tomorrow, schedules their check-in reminders and
 * registers an entry geofence around each one's center (request id: the class registration id), so
 * FitnessGeofenceReceiver hears of the guest's arrival. Only classes whose center allows self
 * check-in count; without the location permission no geofence is registered.
 */
public final class GeofenceRegistrar {

    private GeofenceRegistrar() {
    }

    public static void register(final Context context) {
        String today = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        ApiClient.getMainApi().getSessions(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""), today + "T00:00:00",
                        DateTimeUtils.addDays(today + "T23:59:59", 1), null, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BookedSessionsResponse>() {
                    @Override
                    protected void handleSuccess(BookedSessionsResponse result) {
                        register(context, CheckInHelper.INSTANCE.enrichSessionsWithCenters(result));
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s",
                                error != null ? error.getMessage() : null, -1), "Geo Fence");
                    }
                });
    }

    @SuppressLint("MissingPermission")
    static void register(Context context, BookedSessionsResponse response) {
        List<Geofence> geofences = new ArrayList<>();
        if (response.getBookedSessions() != null) {
            for (BookedSession session : response.getBookedSessions()) {
                if (!Boolean.TRUE.equals(session.getSelfCheckInEnabled()) || session.getRegistrationStatus() != 0
                        || session.getCenterGeoLatitude() == null || session.getCenterGeoLongitude() == null) {
                    continue;
                }
                FitnessClassNotifier.instance.scheduleClassNotifications(context, session, center(response, session));
                geofences.add(new Geofence.Builder().setRequestId(String.valueOf(session.getId()))
                        .setCircularRegion(session.getCenterGeoLatitude(), session.getCenterGeoLongitude(), session.getAllowSelfCheckInWithRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build());
            }
        }
        if (geofences.isEmpty() || !AppUtils.hasLocationPermission(context)) {
            return;
        }
        GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences).build();
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, FitnessGeofenceReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getGeofencingClient(context).addGeofences(request, intent);
    }

    private static Center center(BookedSessionsResponse response, BookedSession session) {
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
