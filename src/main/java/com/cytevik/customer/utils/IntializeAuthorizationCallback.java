/*
 * Passes an autopay authorization start result to its listener and logs each outcome under
 * PaymentAuthApi's tag.
 */
package com.cytevik.customer.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.payment.IntializeAuthorizationResponse;

public final class IntializeAuthorizationCallback extends ApiSubscriber<IntializeAuthorizationResponse> {
    final PaymentAuthApi.AutopayAuthorizationListener listener;

    IntializeAuthorizationCallback(PaymentAuthApi.AutopayAuthorizationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(IntializeAuthorizationResponse response) {
        // A null response skips the listener but is still logged; Gson writes it as null.
        if (response != null) {
            listener.onSuccess(response);
        }
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        Gson gson = new Gson();
        Log.i(paymentAuthApi.getTag(), "onSuccess Autopay Authorization new call: " + GsonInstrumentation.toJson(gson, response));
    }

    @Override
    protected void handleError(Throwable throwable) {
        // No null checks here. initializeAuthorization guarantees a listener, and a null error is
        // still passed to onError.
        listener.onError(throwable);
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        Log.i(paymentAuthApi.getTag(), "failure:  " + (throwable != null ? throwable.getLocalizedMessage() : null));
    }
}
