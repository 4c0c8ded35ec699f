/*
 * Adapts the result of an apply-gift-card API call to the caller's listener. A non-null response
 * goes to onSuccess and a non-null error goes to onError.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.giftcard.ApplyGiftCardResponse;

public final class ApplyGiftCardCallback extends ApiSubscriber<ApplyGiftCardResponse> {
    final GuestApi.ApplyGiftCardListener listener;

    ApplyGiftCardCallback(GuestApi.ApplyGiftCardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(ApplyGiftCardResponse applyGiftCardResponse) {
        // A null response or a null error is dropped, so the listener hears nothing for that call.
        if (applyGiftCardResponse != null) {
            listener.onSuccess(applyGiftCardResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onError(throwable);
        }
    }
}
