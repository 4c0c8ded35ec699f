/*
 * Shared entry point for invoice payment calls. Each method builds the request on the main API,
 * runs it on the io scheduler, delivers on the Android main thread, and wraps the listener in a
 * callback that also logs under getTag. Only initializeAuthorization null-checks its arguments.
 * The cancel and process calls accept a null listener, which their callbacks skip.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;
import com.cytevik.customer.models.payment.CancelAuthorizationRequest;
import com.cytevik.customer.models.payment.CancelAuthorizationResponse;
import com.cytevik.customer.models.payment.IntializeAuthorizationRequest;
import com.cytevik.customer.models.payment.IntializeAuthorizationResponse;

import com.cytevik.customer.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PaymentAuthApi {

    /**
     * The tag comes from CustomerApiCalls, so these log lines carry that class's name.
     */
    private static final String logTag = CustomerApiCalls.class.getSimpleName();

    public static final com.cytevik.customer.utils.PaymentAuthApi instance = new com.cytevik.customer.utils.PaymentAuthApi();

    private PaymentAuthApi() {}

    /**
     * The authorization, cancel and processing callbacks use this as their Log tag.
     */
    public final String getTag() {
        return logTag;
    }

    public interface AutopayAuthorizationListener {
        void onSuccess(IntializeAuthorizationResponse response);

        void onError(Throwable e);
    }

    public interface ProcessBasicPricingListener {
        void onSuccess(ProcessBasicPricingResponse response);

        void onError(Throwable e);
    }

    public interface CancelAuthorizationListener {
        void onSuccess(CancelAuthorizationResponse response);

        void onError(Throwable e);
    }

    /**
     * The invoice id is not checked, unlike the request and the listener.
     */
    public final void initializeAuthorization(String invoiceId, IntializeAuthorizationRequest intializeAuthorizationRequest, AutopayAuthorizationListener autopayAuthorizationListener) {
        Intrinsics.checkNotNullParameter(intializeAuthorizationRequest, "intializeAuthorizationRequest");
        Intrinsics.checkNotNullParameter(autopayAuthorizationListener, "autopayAuthorizationListener");
        ApiClient.getMainApi().initializeAuthorization(invoiceId, intializeAuthorizationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntializeAuthorizationCallback(autopayAuthorizationListener));
    }

    /**
     * No null checks here; CancelAuthorizationCallback accepts a null listener and still logs.
     */
    public final void cancelAuthorization(String invoiceId, CancelAuthorizationRequest request, CancelAuthorizationListener cancelAuthorizationListener) {
        ApiClient.getMainApi().cancelAuthorization(invoiceId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelAuthorizationCallback(cancelAuthorizationListener));
    }

    /**
     * Calls processInvoicePayments for the invoice; no argument is null-checked.
     */
    public final void processBasicPricing(String invoiceId, ProcessBasicPricingListener processBasicPricingListener) {
        ApiClient.getMainApi().processInvoicePayments(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcessBasicPricingCallback(processBasicPricingListener));
    }
}
