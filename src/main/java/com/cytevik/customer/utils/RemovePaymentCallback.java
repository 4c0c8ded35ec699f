/*
 * Delivers a remove-payment result to its listener: non-null responses go to onSuccess and
 * non-null errors to onError.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.membership.RemovePaymentResponse;

public final class RemovePaymentCallback extends ApiSubscriber<RemovePaymentResponse> {
    final GuestApi.RemovePaymentListener listener;

    RemovePaymentCallback(GuestApi.RemovePaymentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(RemovePaymentResponse removePaymentResponse) {
        // Null values are dropped, so in that case the listener is never called for this request.
        if (removePaymentResponse != null) {
            listener.onSuccess(removePaymentResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onError(throwable);
        }
    }
}
