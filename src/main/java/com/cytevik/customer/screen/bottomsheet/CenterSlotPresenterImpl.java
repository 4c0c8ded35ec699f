/*
 * Runs the slot lookup and slot reservation requests against the main API and hands each outcome
 * to the CenterSlotView. Each method shows progress, subscribes on the io scheduler, delivers
 * results on the Android main thread and hides progress for both outcomes. It also stores its
 * Subscription in a shared CompositeSubscription. Failures and error payloads are sent to the
 * backend log with the center id from the request. detach cancels every stored subscription, so it
 * belongs at the end of the view's life.
 */
package com.cytevik.customer.screen.bottomsheet;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CenterSlotPresenterImpl implements CenterSlotContract.CenterSlotPresenter {

    private CenterSlotContract.CenterSlotView view;
    /**
     * Collects every in-flight request. Once it has been unsubscribed, RxJava unsubscribes
     * anything added later straight away, so requests made after detach are cancelled as soon as
     * they are added.
     */
    private CompositeSubscription mSubscriptions;


    public CenterSlotPresenterImpl(CenterSlotContract.CenterSlotView view) {
        this.view = view;
        mSubscriptions = new CompositeSubscription();
        // Registers this presenter with the view, so constructing the presenter is enough to
        // connect the pair.
        view.setPresenter(this);
    }


    @Override
    public void detach() {
        mSubscriptions.unsubscribe();
    }

    @Override
    public void reserveSlot(final ReserveSlotRequest request) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi()
                .reserveSlots(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ReserveSlotResponse>() {
                    @Override
                    protected void handleSuccess(ReserveSlotResponse response) {
                        // The response is shown before progress is hidden, and the error path
                        // keeps the same order.
                        view.showReservedSlot(response);
                        view.showProgress(false);
                    }

                @Override
                    protected void handleError(Throwable t) {
                        view.showReserveSlotError();
                        view.showProgress(false);

                        // For a failure message of timeout the log text reads "Api Failure, Api :
                        // Reserve Slot Api, Error : timeout", tagged Reservation with the
                        // request's center id.
                        BackendLogsManager.getOrCreateInstance()
                                .errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Reserve Slot Api", t.getLocalizedMessage()),
                                        "Reservation",request.getCenterId(), null);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadAvailableSlots(final AvailableTimeRequestModel availableTimeRequestModel) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi()
                .getAvailableTimes(availableTimeRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AvailableTimeResponseModel>() {
                    @Override
                    protected void handleSuccess(AvailableTimeResponseModel availableTimeResponseModel) {

                        // A response that carries an error object still goes to
                        // showAvailableSlots. It is logged afterwards but is not routed to
                        // showAvailableSlotsError.
                        view.showAvailableSlots(availableTimeResponseModel);
                        view.showProgress(false);

                        if (availableTimeResponseModel.getError() != null) {
                            BackendLogsManager.getOrCreateInstance()
                                    .errorWithContext(String.format("Api Error, Error : %1$s, code: %2$s",
                                            availableTimeResponseModel.getError().getMessage(), availableTimeResponseModel.getError().getStatusCode()),
                                            "Time Slot", availableTimeRequestModel.getCenterId(), null);
                        }
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        view.showAvailableSlotsError();
                        view.showProgress(false);

                        // Uses the same log format as the reservation failure, but it is tagged
                        // Time Slot and names Available Slots Api.
                        BackendLogsManager.getOrCreateInstance()
                                .errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Available Slots Api", t.getLocalizedMessage()),
                                        "Time Slot", availableTimeRequestModel.getCenterId(), null);
                    }
                });
        mSubscriptions.add(subscription);
    }
}
