/*
 * Fetches the queue wait time for the summary screen and hands it to the view. The request runs on
 * an I/O thread and its results are observed on the main thread. The view is told that loading has
 * started, receives the response on success, and is told that loading has ended on both success
 * and failure.
 */
package com.cytevik.customer.screen.queue.summary;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QueueSummaryPresenterImpl implements QueueSummaryContract.Presenter {

    public static final String TAG = QueueSummaryPresenterImpl.class.getSimpleName();

    private QueueSummaryContract.View2 view;
    private CompositeSubscription subscriptions;

    QueueSummaryPresenterImpl(QueueSummaryContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // Registers itself with the view as soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void loadWaitTime(GetWaitTimeForQueueRequest request) {
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi().getWaitTimeForQueue(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetWaitTimeForQueueResponse>() {
                    @Override
                    protected void handleSuccess(GetWaitTimeForQueueResponse getWaitTimeForQueueResponse) {
                        view.showWaitTime(getWaitTimeForQueueResponse);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.setLoading(false);
                    }
                });
        // Kept so that unsubscribe can stop delivery to the view; once the set has been
        // unsubscribed, any later addition is unsubscribed at once.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
