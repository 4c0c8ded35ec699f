/*
 * Loads the invoice and center settings for the confirmation screen from the main API and passes
 * results or failures to the view. Each fetch shows the loader, runs the request on an I/O thread
 * and delivers the result on the main thread. It hides the loader only after the view has been
 * updated. Each request's subscription is kept in a shared composite, so detach can cancel every
 * request still running.
 */
package com.cytevik.customer.screen.confirm;

import android.text.TextUtils;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.screen.review.ReviewPricePresenter;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConfirmAppointmentPresenterImpl implements ConfirmAppointmentContract.ConfirmAppointmentPresenter {
    public static final String TAG = ReviewPricePresenter.class.getSimpleName();
    /**
     * Holds every request started. Once detach has unsubscribed it, any subscription added later
     * is unsubscribed at once, so fetches made after detach never reach the view.
     */
    private CompositeSubscription subscriptions;
    private final ConfirmAppointmentContract.ConfirmAppointmentView view;

    public ConfirmAppointmentPresenterImpl(ConfirmAppointmentContract.ConfirmAppointmentView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        // Gives the view its presenter during construction, so the view must be ready to accept it
        // at that point.
        view.setPresenter(this);
    }

    @Override
    public void fetchInvoice(String invoiceID) {
        // Both fetches share one loading flag. If both run at once, the first to finish hides the
        // loader while the other is still pending.
        view.showLoading(true);

        Subscription getInvoiceSubscription = ApiClient.getMainApi().getInvoice(invoiceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceResponse invoiceResponse) {
                        view.showInvoice(invoiceResponse);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError();
                        view.showLoading(false);

                    }
                });

        subscriptions.add(getInvoiceSubscription);
    }

    @Override
    public void fetchCenterSettings(String center_id) {
        view.showLoading(true);
        // An empty id is only logged to the backend; the request is still sent with it.
        if (TextUtils.isEmpty(center_id)) {
            BackendLogsManager.getOrCreateInstance().logFeatureError("CenterId is empty", "Reservation");
        }
        Subscription getCenterSettingsSubscription = ApiClient.getMainApi().getCenterSettings(center_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetCenterSettingResponse>() {
                    @Override
                    protected void handleSuccess(GetCenterSettingResponse getCenterSettingResponse) {
                        view.showCenterSettings(getCenterSettingResponse);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError();
                        view.showLoading(false);
                        // Unlike the invoice fetch, a settings failure is also sent to the backend
                        // log, with the center id as context.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String
                                        .format("Api Failure, Api : %1$s, Error : %2$s", "Center Settings Api",
                                                error.getLocalizedMessage()),
                                "Reservation", center_id, null);
                    }
                });
        subscriptions.add(getCenterSettingsSubscription);
    }

    @Override
    public void detach() {
        // Cancels all pending requests, so no callback reaches the view after this point.
        subscriptions.unsubscribe();

    }
}
