/*
 * Sends a one-time code request through the main API on the io scheduler and reports the result to
 * an OtpSendView on the Android main thread. It follows the same flow as sendOtp in
 * LoginPresenterImpl. The request's subscription is kept in a CompositeSubscription so that
 * unsubscribe can cancel it.
 */
package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OtpSendPresenterImpl implements OtpSendContract.OtpSendPresenter {


    private OtpSendContract.OtpSendView view;
    private CompositeSubscription subscriptions;

    /**
     * The constructor registers the presenter with the view, so it must run before the view can
     * call sendOtp.
     */
    OtpSendPresenterImpl(OtpSendContract.OtpSendView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }


    @Override
    public void sendOtp(SendOtpReq sendOtpReq) {
        view.setLoading(true);
        Subscription s = ApiClient.getMainApi()
                .sendOtp(sendOtpReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SendOtpResponse>() {
                    @Override
                    protected void handleSuccess(SendOtpResponse response) {
                        view.showOtp(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // The message passed on may be null when the throwable has none.
                        view.showError(e.getLocalizedMessage());
                        view.setLoading(false);
                    }

                });
        subscriptions.add(s);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }


}
