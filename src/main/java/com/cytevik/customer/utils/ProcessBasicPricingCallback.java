/*
 * Passes an invoice payment processing result to a listener that may be absent, and logs every
 * outcome under PaymentAuthApi's tag.
 */
package com.cytevik.customer.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;

public final class ProcessBasicPricingCallback extends ApiSubscriber<ProcessBasicPricingResponse> {
    final PaymentAuthApi.ProcessBasicPricingListener listener;

    ProcessBasicPricingCallback(PaymentAuthApi.ProcessBasicPricingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(ProcessBasicPricingResponse response) {
        // processBasicPricing does not check the listener, so it can be null here. A null response
        // is also kept from the listener.
        if (response != null && listener != null) {
            listener.onSuccess(response);
        }
        // Logging happens after delivery and regardless of it; Gson writes a null response as
        // null.
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        Gson gson = new Gson();
        Log.i(paymentAuthApi.getTag(), "onSuccess process invoice new call: " + GsonInstrumentation.toJson(gson, response));
    }

    @Override
    protected void handleError(Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
        PaymentAuthApi paymentAuthApi = PaymentAuthApi.instance;
        // A null error is logged with null in place of the message.
        Log.i(paymentAuthApi.getTag(), "failure : " + (throwable != null ? throwable.getLocalizedMessage() : null));
    }
}
