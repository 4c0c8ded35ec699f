/*
 * Presenter for single-category service selection. It runs each screen request (categories,
 * services, wait time, slot reservation, booking confirmation, guest search) through ApiClient's
 * main API. Each request runs its network work on the io scheduler, delivers its result on the
 * Android main thread, and passes the result to the view. Every subscription is added to one
 * CompositeSubscription, so onDestroy can cancel everything still in flight. Most methods turn
 * loading on before the request and off again in the callbacks.
 */
package com.cytevik.customer.screen.queue.serviceselection.singlecategory;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SingleCategoryPresenterImpl implements SingleCategoryContract.SingleCategoryPresenter {

    public static final String TAG = SingleCategoryPresenterImpl.class.getSimpleName();
    /**
     * Final and set once in the constructor; all results and loading changes go through this view.
     */
    private final SingleCategoryContract.SingleCategoryView mView;
    /**
     * Collects every request's subscription. Once it has been unsubscribed in onDestroy, RxJava 1
     * unsubscribes any subscription added later right away, so requests started after destruction
     * deliver nothing.
     */
    private CompositeSubscription mSubscriptions;


    public SingleCategoryPresenterImpl(SingleCategoryContract.SingleCategoryView view) {

        this.mView = view;
        mSubscriptions = new CompositeSubscription();
        // Registers this presenter with the view, so creating the presenter is enough to connect
        // both sides.
        view.setPresenter(this);

    }

    @Override
    public void fetchCategories(String sessionId) {

        // Turned on before subscribing; the success and error callbacks both turn it off.
        mView.setLoading(true);

        Subscription postCategories = null;
                // The second argument is always an empty string. subscribeOn keeps the HTTP call
                // off the main thread, and observeOn lets the callbacks touch views directly.
                postCategories = ApiClient.getMainApi()
                .getServiceCategories(sessionId,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CatalogServiceCategoryResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceCategoryResponse serviceCategoryResponse) {

                        mView.setLoading(false);
                        mView.showCategories(serviceCategoryResponse);

                    }

                    // On failure the view only stops loading and no showError is sent, unlike
                    // fetchServices and confirmBooking.
                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        mView.setLoading(false);
                    }
                });

        mSubscriptions.add(postCategories);

    }

    @Override
    public void fetchServices(String sessionId, String centerId) {

        mView.setLoading(true);

        Subscription postServices = null;
                // Passes a fixed 100 as the third argument along with the session and center ids.
                postServices = ApiClient.getMainApi()
                .getCatalogServices(sessionId,centerId, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CatalogServiceResponse>() {
                    // The services are shown first and loading is cleared afterward, the reverse
                    // of the order in fetchCategories.
                    @Override
                    protected void handleSuccess(CatalogServiceResponse serviceResponse) {
                        mView.showServices(serviceResponse);
                        mView.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        mView.showError();
                        mView.setLoading(false);
                    }
                });
        mSubscriptions.add(postServices);
    }


    /**
     * The request object is sent as is, and the response goes to showWaitTime.
     */
    @Override
    public void fetchWaitTime(GetWaitTimeForQueueRequest waitTimeForQueueRequest) {

        mView.setLoading(true);

        Subscription postAppointmentSubscription = null;
                postAppointmentSubscription = ApiClient.getMainApi()
                .getWaitTimeForQueue(waitTimeForQueueRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetWaitTimeForQueueResponse>() {
                    @Override
                    protected void handleSuccess(GetWaitTimeForQueueResponse waitTimeForQueueResponse) {

                        mView.showWaitTime(waitTimeForQueueResponse);
                        mView.setLoading(false);
                    }

                    // A failure is only logged, and loading is cleared so the screen does not stay
                    // busy.
                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        mView.setLoading(false);
                    }
                });

        mSubscriptions.add(postAppointmentSubscription);
    }

    /**
     * Confirms a reservation with the server. On success the view receives the confirmation
     * response, and on failure it receives showError.
     */
    @Override
    public void confirmBooking(ConfirmBookingRequest confirmBookingRequest) {
        mView.setLoading(true);

        Subscription postConfirmBookingSubscription = null;
                postConfirmBookingSubscription = ApiClient.getMainApi()
                .confirmReservation(confirmBookingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ConfirmBookingResponse>() {
                    @Override
                    protected void handleSuccess(ConfirmBookingResponse confirmBookingResponse) {

                        mView.showBookingConfirmation(confirmBookingResponse);

                        mView.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        mView.showError();
                        mView.setLoading(false);
                    }
                });

        mSubscriptions.add(postConfirmBookingSubscription);
    }


    /**
     * Reserves slots for the request. A failure is also sent to BackendLogsManager, tagged
     * "Reservation" along with the request's center id.
     */
    @Override
    public void reserveSlot(ReserveSlotRequest reserveSlotRequest) {

        mView.setLoading(true);

        Subscription reserveSlotSubscription = ApiClient.getMainApi()
        .reserveSlots(reserveSlotRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<ReserveSlotResponse>() {
            @Override
            protected void handleSuccess(ReserveSlotResponse reserveSlotResponse) {
                // Success only passes the response to showReservedSlot; loading is not changed
                // here.
                mView.showReservedSlot(reserveSlotResponse);
            }

            @Override
            protected void handleError(Throwable e) {
                mView.showError();
                mView.setLoading(false);
                // The message combines a fixed API label with the throwable's localized message.
                // The request's center id is passed as context, and null fills the last parameter.
                BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s",
                        "Reserve Slot Api",e.getLocalizedMessage()),"Reservation",reserveSlotRequest.getCenterId(),null);
            }
        });

        mSubscriptions.add(reserveSlotSubscription);

    }

    /**
     * Searches guests with the raw query string. Loading is not turned on here, but both callbacks
     * turn it off.
     */
    @Override
    public void searchGuests(String query) {

        Subscription getGuestsSubscription = ApiClient.getMainApi()
        .searchGuests(query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<SearchGuestsResponse>() {
            @Override
            protected void handleSuccess(SearchGuestsResponse searchGuestsResponse) {
                mView.setLoading(false);
                mView.showGuests(searchGuestsResponse);
            }

            // Errors are dropped without logging or showError; only loading is cleared.
            @Override
            protected void handleError(Throwable e) {
                mView.setLoading(false);
            }
        });
        mSubscriptions.add(getGuestsSubscription);
    }

    @Override
    public void onDestroy() {
        
        // Cancels all pending requests, so no callback reaches the view after destruction.
        mSubscriptions.unsubscribe();
    }
}
