/*
 * Drives the booking screen's network calls. Each method sends one request through ApiClient's
 * main API on the io scheduler and hands the result to the BookingView on the Android main thread.
 * Each resulting Subscription goes into one shared CompositeSubscription, so a single unsubscribe
 * call cancels all pending requests. Three of the four calls tell the view to show progress before
 * sending. Every error path hides progress, but among the success paths only available times and
 * therapists do.
 */
package com.cytevik.customer.screen.home;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.TherapistResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;

import java.util.ArrayList;

public class BookingPresenterImpl implements BookingContract.BookingPresenter {
    public static final String TAG = BookingPresenterImpl.class.getSimpleName();
    private final BookingContract.BookingView view;
    /**
     * Holds every request this presenter starts. Once it has been unsubscribed, RxJava 1
     * unsubscribes anything added to it straight away, so a request made after unsubscribe is
     * cancelled before it can reach the view.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;


    public BookingPresenterImpl(BookingContract.BookingView view) {
        this.view = view;
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Registers this presenter with the view inside the constructor, so the view already holds
        // it before any request method can be called.
        view.setPresenter(this);
    }


    @Override
    public void unsubscribe() {
        // Cancels all in-flight requests so no success or error callback reaches the view
        // afterwards. The composite cannot be reused after this call.
        subscriptions.unsubscribe();
    }

    @Override
    public void fetchAvailableTimes(final AvailableTimeRequestModel request) {

        // The network work runs on the io scheduler and the callbacks run on the main thread, so
        // the view methods below are always called from the UI thread.
        Subscription subscription = ApiClient.getMainApi().getAvailableTimes(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AvailableTimeResponseModel>() {
                    @Override
                    protected void handleSuccess(AvailableTimeResponseModel response) {
                        // The response goes to the view even when it carries an error object. That
                        // error is only logged afterwards, with the request's center id as
                        // context.
                        view.onAvailableTimesLoaded(response);
                        view.showProgress(false);
                        if (response.getError() != null) {
                            BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Error, Error : %1$s, code: %2$s", response.getError().getMessage(), response.getError().getStatusCode()), "Time Slot", request.getCenterId(), null);

                        }
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "AvailableTime failure: " + e.getLocalizedMessage());
                        // Failures of the call itself end here, unlike an error carried inside a
                        // successful response. The view gets its failure callback, progress is
                        // hidden, and the failure is logged under the Time Slot context.
                        view.onAvailableTimesFailed();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Available Slots Api", e.getLocalizedMessage()), "Time Slot", request.getCenterId(), null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadServiceVariants(final String id, final String marketPlaceId, final String key) {
        view.showProgress(true);

        Subscription subscription = ApiClient.getMainApi().getServiceVariants(id, marketPlaceId, key, AppSessionStore.peekInstance().getTempValue())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ServiceVariantListingResponse>() {

                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse serviceVariantListingResponse) {
                        // The requested id is handed back with the result so the view can tell
                        // which request this response answers. This success path does not call
                        // showProgress(false).
                        view.onServiceVariantsLoaded(serviceVariantListingResponse, id);

                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.onRequestFailed();
                        view.showProgress(false);
                    }
                });
        subscriptions.add(subscription);

    }

    @Override
    public void loadTherapists(final String businessUnitId, final ArrayList<String> therapistIdList, final String key) {
        view.showProgress(true);
        // Sends the therapist id list with a fixed value of 100 as the last argument. The key is
        // not sent with the request; it is passed back to the view together with the result.
        Subscription subscription = ApiClient.getMainApi().getTherapists(businessUnitId, therapistIdList, AppSessionStore.peekInstance().getTempValue(), 100)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<TherapistResponse>() {
                    @Override
                    protected void handleSuccess(TherapistResponse therapistResponse) {
                        view.onTherapistsLoaded(therapistResponse, key);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, " callTherapist failure: " + e.getLocalizedMessage());
                        view.onRequestFailed();
                        view.showProgress(false);

                    }
                });

        subscriptions.add(subscription);


    }

    @Override
    public void reserveSlot(final ReserveSlotRequest request) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().reserveSlots(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ReserveSlotResponse>() {
                    @Override
                    protected void handleSuccess(ReserveSlotResponse reserveSlotResponse) {
                        // On success the response goes straight to the view. On failure the view
                        // gets onReserveSlotFailed, and the error is logged under the Reservation
                        // context with the request's center id.
                        view.onSlotReserved(reserveSlotResponse);

                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "AvailableTime failure: >>>> " + e.getLocalizedMessage());
                        view.onReserveSlotFailed();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Reserve Slot Api", e.getLocalizedMessage()), "Reservation", request.getCenterId(), null);
                    }
                });
        subscriptions.add(subscription);

    }
}
