/*
 * Fetches and updates the signed-in guest's details through the main API and reports the results
 * to a GuestDetailsView. Each request switches the view's loading indicator on and runs on the IO
 * scheduler. Results come back on the Android main thread, where both the success and error
 * callbacks switch loading off again. Both kinds of subscription go into one
 * CompositeSubscription, so stop() cancels any request still running. The constructor registers
 * itself with the view through setPresenter, so the view must be able to accept it during
 * construction.
 */
package com.cytevik.customer.screen.account;

import android.text.TextUtils;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.GuestUpdateReq;
import com.cytevik.customer.models.appointment.GuestUpdateResponse;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;

public class GuestDetailsPresenterImpl implements GuestContract.GuestDetailsPresenter {

    public static final String TAG = GuestDetailsPresenterImpl.class.getSimpleName();

    private final GuestContract.GuestDetailsView view;
    /**
     * Holds every request subscription started by this presenter, and stop() clears them together.
     */
    private CompositeSubscription disposables;

    public GuestDetailsPresenterImpl(GuestContract.GuestDetailsView view) {
        this.view = view;
        this.disposables = new CompositeSubscription();
        // Hands the presenter to the view inside the constructor, before any load or update call
        // can reach it.
        view.setPresenter(this);
    }

    @Override
    public void stop() {
        // Clearing cancels the running subscriptions and keeps the CompositeSubscription usable
        // for subscriptions added later.
        disposables.clear();
    }

    @Override
    public void updateGuestDetails(GuestUpdateReq guestUpdateReq) {
        // Loading is shown before the request is built, and each callback below hides it again.
        view.showLoading(true);
        Subscription subscribe = ApiClient.getMainApi()
                .updateGuest(guestUpdateReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestUpdateResponse>() {
                    @Override
                    protected void handleSuccess(GuestUpdateResponse guestUpdateResponse) {
                        view.showGuestUpdate(guestUpdateResponse);
                        view.showLoading(false);
                        HashMap<String, String> props = new HashMap<>();
                        // A null success flag counts as failure. Analytics records "success" only
                        // when the response explicitly reports true.
                        if (guestUpdateResponse.getSuccess() != null && guestUpdateResponse.getSuccess()) {
                            props.put("status", "success");
                        } else {
                            props.put("status", "failure");
                        }
                        AnalyticsTracker.trackEvent(AnalyticsEvents.GuestProfileEvents.guestUpdateProfile, props);
                    }

                    @Override
                    protected void handleError(Throwable throwable) {
                        // A failed call sends the same analytics event with status "failure" that
                        // a false success flag sends. It also writes to the backend logs and to
                        // Logcat.
                        HashMap<String, String> props = new HashMap<>();
                        props.put("status", "failure");
                        AnalyticsTracker.trackEvent(AnalyticsEvents.GuestProfileEvents.guestUpdateProfile, props);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s",
                                "Update Guest Details Api", throwable.getLocalizedMessage()), "Guest Details");
                        Log.e(TAG, "failure: " + throwable.getLocalizedMessage());
                        view.showLoading(false);
                    }
                });

        // Registered so that stop() can cancel the request before its callbacks touch the view.
        disposables.add(subscribe);
    }

    @Override
    public void loadGuestDetails() {
        view.showLoading(true);
        // A missing entry falls back to the given default, which the TextUtils.isEmpty check below
        // treats as empty.
        String userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        // An empty user id skips the call and turns loading off again.
        if (!TextUtils.isEmpty(userId)) {
            // This subscription is added to disposables, so stop() cancels it.
            disposables.add(ApiClient.getMainApi()
                    .getGuestDetails(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<GuestDetailsResponse>() {
                        @Override
                        protected void handleSuccess(GuestDetailsResponse guestDetailsResponse) {
                            AppLogger.getInstance().logMessage(GuestProfileFragment.class.getSimpleName(), "Guest API call success");
                            // The guest is cached in the session store before the view is updated.
                            // PaymentCardsViewModel reads it back through getGuestEmployee() to
                            // pick the user id for its card calls.
                            AppSessionStore.peekInstance().setGuestEmployee(guestDetailsResponse.getGuest());
                            view.showGuestDetails(guestDetailsResponse);
                            view.showLoading(false);
                            // A successful call can still carry an error object. Its message and
                            // status code go only to the backend logs, after the view has already
                            // been shown the response.
                            if (guestDetailsResponse.getError() != null && !TextUtils.isEmpty(guestDetailsResponse.getError().getMessage())) {
                                BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s",
                                        guestDetailsResponse.getError().getMessage(), guestDetailsResponse.getError().getStatusCode()), "Guest Details");
                            }
                        }

                        @Override
                        protected void handleError(Throwable throwable) {
                            // Unlike the update path, a failed load sends no analytics event. It
                            // only logs the failure and hides loading.
                            Log.e(TAG, "guestdetails failure: " + throwable.getLocalizedMessage());
                            BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s",
                                    "Guest Details Api", throwable.getLocalizedMessage()), "Guest Details");
                            AppLogger.getInstance().logMessage(GuestProfileFragment.class.getSimpleName(), "Guest API call failed");
                            view.showLoading(false);
                        }
                    }));
        } else {
            view.showLoading(false);
        }
    }
}
