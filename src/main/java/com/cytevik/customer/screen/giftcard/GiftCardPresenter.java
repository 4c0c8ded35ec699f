/*
 * Loads gift card amounts and custom-amount quotes for a view, and drives the view's progress
 * indicator and its result or error display. The constructor registers the presenter with the view
 * through setPresenter, so the view holds a presenter reference from construction onward. Each
 * load call shows progress, runs the API request on the io scheduler and delivers the outcome on
 * the Android main thread. Progress is hidden before the response or the error signal reaches the
 * view. Every request subscription joins one composite, and detach cancels them together.
 */
package com.cytevik.customer.screen.giftcard;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.giftcard.GiftCardAmounts;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.screen.home.HomeActivity;

import rx.Subscription;

public class GiftCardPresenter implements GiftCardContract.GiftCardPresenterContract {

    public static final String LOG_TAG = HomeActivity.class.getSimpleName();
    private final GiftCardContract.GiftCardViewContract view;

    /**
     * Collects each in-flight request subscription so that detach can cancel all of them at once.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public GiftCardPresenter(GiftCardContract.GiftCardViewContract giftCardView) {
        this.view = giftCardView;
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.setPresenter(this);
    }

    @Override
    public void detach() {
        // In RxJava 1 a composite stays unsubscribed after this call, so any request started after
        // detach is unsubscribed as soon as it is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void loadGiftCardAmounts(String organizationId) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().getGiftCardAmounts(
                organizationId
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GiftCardAmounts>() {
            @Override
            protected void handleSuccess(GiftCardAmounts response) {
                view.showProgress(false);
                view.showAmounts(response);
            }

            @Override
            protected void handleError(Throwable error) {
                // Failures are only logged and reported to the view as a generic error; the view
                // gets no message text.
                Log.e(LOG_TAG, "failure: " + error.getLocalizedMessage());
                view.showProgress(false);
                view.showError();
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void loadCustomAmount(String organizationId, String guestId, String amount) {
        // The amount is sent as a string, exactly as the caller supplies it.
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().getGiftCardCustomAmount(organizationId, guestId, amount).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GiftCardCustomAmountResponse>() {
            @Override
            protected void handleSuccess(GiftCardCustomAmountResponse response) {
                view.showProgress(false);
                view.showCustomAmount(response);
            }

            @Override
            protected void handleError(Throwable error) {
                Log.e(LOG_TAG, "failure: " + error.getLocalizedMessage());
                view.showProgress(false);
                view.showError();
            }
        });
        subscriptions.add(subscription);
    }

}
