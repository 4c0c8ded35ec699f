/*
 * Registers a guest through the main API, running the request on the io scheduler and reporting to
 * a RegisterGuestView on the Android main thread. Loading is cleared before either result is
 * shown. On error the message is only logged, and the view gets a bare showFailure. The request's
 * subscription joins a CompositeSubscription that unsubscribe cancels.
 */
package com.cytevik.customer.screen.queue.login;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RegisterGuestPresenterImpl implements RegisterGuestContract.RegisterGuestPresenter {

    /**
     * Log tag for the failure message written in handleError.
     */
    public static final String TAG = RegisterGuestPresenterImpl.class.getSimpleName();
    private final RegisterGuestContract.RegisterGuestView view;
    private CompositeSubscription subscriptions;

    public RegisterGuestPresenterImpl(RegisterGuestContract.RegisterGuestView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }


    /**
     * Once this runs, later registerGuest calls add to an unsubscribed group and are cancelled
     * straight away.
     */
    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }


    @Override
    public void registerGuest(RegisterGuestRequest registerGuestRequest) {
        view.setLoading(true);
        Subscription s = ApiClient.getMainApi()
                .registerGuest(registerGuestRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RegisterGuestResponse>() {
                    @Override
                    protected void handleSuccess(RegisterGuestResponse response) {
                        view.setLoading(false);
                        view.showRegistered(response);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        view.setLoading(false);
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showFailure();
                    }

                });
        subscriptions.add(s);
    }


}
