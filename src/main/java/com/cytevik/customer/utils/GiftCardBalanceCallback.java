/*
 * Forwards a gift-card balance lookup to its listener. Errors are first turned into the app's
 * Error model by ErrorParser and then passed to onApiError.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.giftcard.GiftCardBalanceAndStatus;

public final class GiftCardBalanceCallback extends ApiSubscriber<GiftCardBalanceAndStatus> {
    final GuestApi.GiftCardBalanceListener listener;

    GiftCardBalanceCallback(com.cytevik.customer.utils.GuestApi.GiftCardBalanceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GiftCardBalanceAndStatus giftCardBalanceResponse) {
        // Null responses and null errors are dropped, so the listener may get no call at all.
        if (giftCardBalanceResponse != null) {
            listener.onSuccess(giftCardBalanceResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (throwable != null) {
            listener.onApiError(ErrorParser.parseThrowable(throwable));
        }
    }
}
