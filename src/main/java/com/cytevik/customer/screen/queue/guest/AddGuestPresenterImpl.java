/*
 * Sends an add-guest request to the main API off the main thread and reports back to its view.
 * Each request's subscription is kept so that unsubscribe can cancel pending work.
 */
package com.cytevik.customer.screen.queue.guest;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.queue.guest.AddGuestRequest;
import com.cytevik.customer.models.queue.guest.AddGuestResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddGuestPresenterImpl implements AddGuestContract.AddGuestPresenter {

    private AddGuestContract.AddGuestView view;
    private CompositeSubscription subscriptions;

    /**
     * Registers itself with the view, so the view has its presenter as soon as this constructor
     * runs.
     */
    AddGuestPresenterImpl(AddGuestContract.AddGuestView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void addGuest(AddGuestRequest request) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .addGuest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddGuestResponse>() {
                    @Override
                    protected void handleSuccess(AddGuestResponse response) {
                        view.showLoading(false);
                        view.onGuestAdded(response);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        view.showLoading(false);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels every tracked request; in RxJava 1, subscriptions added to an unsubscribed
        // composite are cancelled at once, so the presenter cannot be reused after this.
        subscriptions.unsubscribe();
    }
}
