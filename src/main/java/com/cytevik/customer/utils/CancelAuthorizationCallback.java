/*
 * Passes the result of an authorization-cancel call to a listener that may be absent, and logs
 * every outcome under PaymentAuthApi's tag.
 */
package com.cytevik.customer.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.payment.CancelAuthorizationResponse;

public final class CancelAuthorizationCallback extends ApiSubscriber<CancelAuthorizationResponse> {
    final PaymentAuthApi.CancelAuthorizationListener listener;

    CancelAuthorizationCallback(PaymentAuthApi.CancelAuthorizationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(CancelAuthorizationResponse response) {
        // The listener can be null here because cancelAuthorization passes it through without a
        // check. A null response is not forwarded.
        if (response != null && listener != null) {
            listener.onSuccess(response);
        }
        // Logging runs whether or not the listener was told. Gson writes a null response as the
        // text null.
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        Gson gson = new Gson();
        Log.i(paymentAuthApi.getTag(), "onSuccess Authorization release new call: " + GsonInstrumentation.toJson(gson, response));
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        // A null error is logged with null in place of the message.
        Log.i(paymentAuthApi.getTag(), "failure :" + (throwable != null ? throwable.getLocalizedMessage() : null));
    }
}
