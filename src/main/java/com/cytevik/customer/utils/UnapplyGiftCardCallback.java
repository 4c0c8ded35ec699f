/*
 * Delivers an unapply-gift-card result to its listener, handling results the same way as
 * ApplyGiftCardCallback.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.giftcard.UnapplyGiftCardResponse;

public final class UnapplyGiftCardCallback extends ApiSubscriber<UnapplyGiftCardResponse> {
    final GuestApi.UnapplyGiftCardListener listener;

    UnapplyGiftCardCallback(GuestApi.UnapplyGiftCardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(UnapplyGiftCardResponse unapplyGiftCardResponse) {
        // A null response or a null error is dropped, and the listener then hears nothing for this
        // request.
        if (unapplyGiftCardResponse != null) {
            listener.onSuccess(unapplyGiftCardResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onError(throwable);
        }
    }
}
