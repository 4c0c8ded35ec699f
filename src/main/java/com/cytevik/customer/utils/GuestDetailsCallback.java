/*
 * Forwards a guest-details result to its listener. When the response reports no error, it first
 * saves the guest as the session's guest employee.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;

public final class GuestDetailsCallback extends ApiSubscriber<GuestDetailsResponse> {
    final GuestApi.GuestDetailsListener listener;

    GuestDetailsCallback(GuestApi.GuestDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GuestDetailsResponse guestDetailsResponse) {
        if (guestDetailsResponse != null) {
            // The listener still gets onSuccess when the response carries an error; only the
            // session update is skipped.
            if (guestDetailsResponse.getError() == null) {
                AppSessionStore.getInstance().setGuestEmployee(guestDetailsResponse.getGuest());
            }
            listener.onSuccess(guestDetailsResponse);

        }

    }

    @Override
    protected void handleError(Throwable throwable) {
        // Every error, null included, reaches onError.
        listener.onError(throwable);

    }
}
