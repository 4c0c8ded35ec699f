/*
 * Routes a geofence entry by its region id. An id that parses as an int is a class and goes to
 * ClassCheckInFetcher. Any other id is looked up as an appointment group, and the first match
 * starts GeofenceForegroundService with the check-in message and the center's location.
 */
package com.cytevik.customer.geofence;

import android.content.Context;
import android.content.Intent;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.fitnessmodule.geofence.ClassCheckInFetcher;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.WebstoreCustomCenterModel;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import kotlin.text.StringsKt;

/**
 * A region's id is a class registration id (a number) or an appointment group id. A class goes to
 * ClassCheckInFetcher; an appointment's check-in notification is shown by GeofenceForegroundService.
 */
public class RegionEntryHandler {

    public void handleEntry(String regionId, final Context context) {
        // toIntOrNull returns null for any non-numeric text, so appointment group ids fall through
        // to the lookup below.
        Integer classRegistrationId = StringsKt.toIntOrNull(regionId);
        if (classRegistrationId != null) {
            // The false argument is passed unchanged to ClassCheckInFetcher; this handler does
            // nothing more for classes.
            ClassCheckInFetcher.instance.fetchClassesIfNeeded(classRegistrationId, context, false);
            return;
        }
        // Searches all appointments with the region id as the search text and asks for a single
        // result; no matches means no notification.
        ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.ALL.getValue(), regionId, 0, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse result) {
                        if (result.getAppointmentGroups() != null && !result.getAppointmentGroups().isEmpty()) {
                            showCheckin(context, result.getAppointmentGroups().get(0));
                        }
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s",
                                error.getMessage(), -1), "Geo Fence");
                    }
                });
    }

    private void showCheckin(Context context, AppointmentGroupWebstore group) {
        WebstoreCustomCenterModel center = group.getCenterDetails();
        // Uses only the guest's first name, or "" when no guest is stored.
        String guestName = AppSessionStore.getInstance().getGuestEmployee() != null
                ? AppSessionStore.getInstance().getGuestEmployee().getGuestFName() : "";
        // Only the start time is shown, so a start of 14:30:00 appears as "2:30 PM"; the first
        // appointment detail is required.
        String startTime = DateTimeUtils.convertDateFormat(group.getAppointmentDetails().get(0).getStartTime(), "yyyy-M-d'T'HH:mm:ss", "h:mm a");
        String message = context.getString(R.string.checkin_message_in_time_any_therapist, guestName, startTime,
                center != null ? center.getName() : "", AppResetHelper.getContactTerm());
        // The service gets the group id, the center's coordinates as text (null without a center)
        // and the finished message.
        Intent intent = new Intent(context, GeofenceForegroundService.class)
                .putExtra("appointment_group_id", group.getAppointmentGroupId())
                .putExtra("center_latitude", center != null ? String.valueOf(center.getLatitude()) : null)
                .putExtra("center_longitude", center != null ? String.valueOf(center.getLongitude()) : null)
                .putExtra("notification_content", message);
        context.startService(intent);
    }
}
