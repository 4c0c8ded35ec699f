/*
 * Caches an upcoming-appointments result as JSON in EncryptedPrefs, then passes it to the
 * listener. Null responses and null errors are dropped.
 */
package com.cytevik.customer.utils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;

public final class UpcomingAppointmentCallback extends ApiSubscriber<GuestAppointmentResponse> {
    final GuestApi.UpcomingAppointmentListener listener;

    UpcomingAppointmentCallback(GuestApi.UpcomingAppointmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GuestAppointmentResponse guestAppointmentResponse) {
        if (guestAppointmentResponse != null) {
            EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance();
            Gson gson = new Gson();
            // The cache is written before the listener runs, under a key separate from the past
            // list's. Unlike PastAppointmentCallback, no refresh event is posted.
            encryptedPrefs.putEncryptedString("upcomming_appointment_response", GsonInstrumentation.toJson(gson, guestAppointmentResponse));
            listener.onSuccess(guestAppointmentResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onError(throwable);
        }
    }
}
