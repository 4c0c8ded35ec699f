/*
 * Loyalty presenter built on the RxJava 1 style chain. The constructor registers itself with the
 * view. loadLoyaltySummary turns on loading, runs the request on the io scheduler and delivers the
 * result on the main thread. Success and error both turn loading off; only success passes the
 * summary to the view.
 */
package com.cytevik.customer.screen.account;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.LoyaltyProgSummaryResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the loyalty screen: loads the signed-in guest's loyalty summary.
 */
public class LoyaltyPresenterImpl implements LoyaltyContract.LoyaltyPresenter {

    public static final String TAG = LoyaltyPresenterImpl.class.getSimpleName();

    private final LoyaltyContract.LoyaltyView view;

    public LoyaltyPresenterImpl(LoyaltyContract.LoyaltyView view) {
        this.view = view;
        // The view receives its presenter here, so creating this object is enough to wire both
        // sides.
        view.setPresenter(this);
    }

    @Override
    public void loadLoyaltySummary() {
        view.showLoading(true);
        // subscribeOn keeps the network call off the main thread. observeOn brings the callbacks
        // back to it, where the view may update widgets.
        ApiClient.getMainApi()
                .getLoyaltySummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LoyaltyProgSummaryResponse>() {
                    @Override
                    protected void handleSuccess(LoyaltyProgSummaryResponse response) {
                        view.showLoading(false);
                        view.showLoyaltySummary(response);
                    }

                    // Errors are only logged and the loader hidden. The view shows no message and
                    // keeps whatever summary it had.
                    @Override
                    protected void handleError(Throwable throwable) {
                        Log.e(TAG, "loyalty failure: " + throwable.getLocalizedMessage());
                        view.showLoading(false);
                    }
                });
    }
}
