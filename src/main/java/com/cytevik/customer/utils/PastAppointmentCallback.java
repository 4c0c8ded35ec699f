/*
 * On a past-appointments result, caches it as JSON in EncryptedPrefs, posts a refresh event on the
 * default EventBus, then calls the listener. Null responses and null errors are dropped.
 */
package com.cytevik.customer.utils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.analytics.PastAppointmentsRefreshEvent;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;

import org.greenrobot.eventbus.EventBus;

public final class PastAppointmentCallback extends ApiSubscriber<GuestAppointmentResponse> {
    final GuestApi.PastAppointmentListener listener;

    PastAppointmentCallback(GuestApi.PastAppointmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GuestAppointmentResponse guestAppointmentResponse) {
        if (guestAppointmentResponse != null) {
            EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance();
            Gson gson = new Gson();
            encryptedPrefs.putEncryptedString("past_appointment_response", GsonInstrumentation.toJson(gson, guestAppointmentResponse));
            // The cache write happens before the event is posted, and the event is posted before
            // the listener is called. EventBus subscribers are therefore reached ahead of this
            // caller's listener.
            EventBus.getDefault().post(new PastAppointmentsRefreshEvent());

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
