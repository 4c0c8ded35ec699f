/*
 * Runs the queue center screen's two network loads, wait time and driving directions, and passes
 * the results to the view. Each call shows loading, subscribes to an API observable on the io
 * scheduler, delivers on the main thread, and hides loading on both success and failure. Every
 * subscription goes into one CompositeSubscription, so detach cancels any still in flight.
 */
package com.cytevik.customer.screen.queue.center;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.queue.direction.Direction;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.screen.account.GuestDetailsPresenterImpl;
import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.siriusday.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QueueCenterPresenter implements QueueCenterContract.Presenter {

	public static final String TAG = GuestDetailsPresenterImpl.class.getSimpleName();
	private final QueueCenterContract.View2 view;
	/**
	 * Holds every live request; in RxJava 1, once detach has unsubscribed it, it also cancels any
	 * subscription added later, so a load started after detach delivers nothing.
	 */
	private CompositeSubscription subscriptions;

	public QueueCenterPresenter(QueueCenterContract.View2 view) {
		this.view = view;
		subscriptions = new CompositeSubscription();
		// The presenter registers itself with the view in the constructor, so the view has it as
		// soon as this object exists.
		view.setPresenter(this);
	}

	@Override
	public void detach() {
		subscriptions.unsubscribe();
	}

	@Override
	public void loadWaitTime(GetWaitTimeForQueueRequest wrapper) {
		view.showLoading(true);
		Subscription subscription = ApiClient.getMainApi()
				.getWaitTimeForQueue(wrapper)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscriber<GetWaitTimeForQueueResponse>() {
					@Override
					protected void handleSuccess(GetWaitTimeForQueueResponse response) {
                        // The result is shown before loading is hidden, so the view sees both in
                        // that order.
                        view.showWaitTime(response);
                        view.showLoading(false);
					}

					@Override
					protected void handleError(Throwable e) {
						// Failures are only logged; the view gets no error call, just the end of
						// loading.
						Log.e(TAG, "Api Failure: " + e.getLocalizedMessage());
                        view.showLoading(false);
					}
				});
		subscriptions.add(subscription);
	}

	@Override
	public void loadDirections(LatLng src, LatLng dest, String mode) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMapsApi()
                .getDirections(src.latitude + "," + src.longitude, dest.latitude + "," + dest.longitude, mode, CmaApplication.getInstance().getString(R.string.google_maps_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Direction>() {
                    @Override
                    protected void handleSuccess(Direction response) {
                        view.showDirection(response);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showLoading(false);
                    }
                });
        subscriptions.add(subscription);
	}
}
