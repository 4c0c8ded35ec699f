/*
 * Presenter for the auto-pay view. Each method turns the loading indicator on, calls the main API
 * on the IO scheduler and delivers the result on the Android main thread, then turns the loading
 * indicator off. Every subscription is kept in one CompositeSubscription, so detach cancels all of
 * them, and callbacks that have not yet arrived never reach the view.
 */
package com.cytevik.customer.screen.autopay;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.enums.AutoPayStatus;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.screen.payment.PaymentPresenterImpl;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AutoPayPresenter implements AutoPayContract.AutoPayContractPresenter {
    public static final String TAG = PaymentPresenterImpl.class.getSimpleName();

    private final AutoPayContract.AutoPayContractView view;
    /**
     * After detach unsubscribes this composite, RxJava 1 unsubscribes any subscription added later
     * at once, so a detached presenter cannot start new requests.
     */
    private CompositeSubscription subscriptions;

    public AutoPayPresenter(AutoPayContract.AutoPayContractView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // The view receives its presenter during construction, so no separate wiring step is
        // needed.
        this.view.setPresenter(this);
    }

    @Override
    public void saveAutoPayConfig(final String userId, AutoPayConfigRequest config) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .configureAutoPay(userId, config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AutoPayConfigResponse>() {
                    @Override
                    protected void handleSuccess(AutoPayConfigResponse result) {
                        // The result is shown before loading is turned off; both happen on the
                        // main thread because of observeOn.
                        view.showSaveResult(result);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError();
                        view.showLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void fetchAutoPayConfig(String personId, final boolean fromTerms) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .getAutoPayConfiguration(personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AutoPayGetResponse>() {
                    @Override
                    protected void handleSuccess(AutoPayGetResponse result) {
                        view.showAutoPayConfig(result, fromTerms);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError();
                        view.showLoading(false);
                        // Of the four requests, only this one also reports its failure to the
                        // backend log, under the feature name "Auto Pay".
                        BackendLogsManager.getOrCreateInstance()
                                .logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Auto Pay configuration Api",
                                        error.getLocalizedMessage()), "Auto Pay");

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void authorizeAutoPay(final String transactionId) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .getAuthorizations(transactionId, AutoPayStatus.AUTHSUCCESS.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AuthorizationResponseModel>() {
                    @Override
                    protected void handleSuccess(AuthorizationResponseModel result) {
                        view.showAuthorization(result);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void fetchPaymentAccounts(String personId, String centerId, String roomloc, int payModeId) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .getPaymentAccounts(personId, centerId, payModeId, roomloc, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetUserPaymentAccountsResponse>() {
                    @Override
                    protected void handleSuccess(GetUserPaymentAccountsResponse result) {
                        view.showPaymentAccounts(result);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError();
                        view.showLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void detach() {
        // Cancels every pending request, so no result or error callback reaches the view
        // afterwards.
        subscriptions.unsubscribe();
    }
}
