/*
 * Passes a guest configuration update result to its listener through onSuccess or onError, with no
 * caching or other side effects.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsResponse;

public final class GuestZgoConfigurationUpdateCallback extends ApiSubscriber<GuestUpdateConfigurationDetailsResponse> {
    final GuestApi.GuestZgoConfigurationUpdateListener listener;

    GuestZgoConfigurationUpdateCallback(GuestApi.GuestZgoConfigurationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GuestUpdateConfigurationDetailsResponse guestUpdateConfigurationDetailsResponse) {
        // Null responses and null errors are both dropped, and the listener then gets no call.
        if (guestUpdateConfigurationDetailsResponse != null) {
            listener.onSuccess(guestUpdateConfigurationDetailsResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onError(throwable);
        }
    }
}
