/*
 * Presents the upcoming-appointments list with incremental paging and loads service variants for
 * one appointment group. Both requests run on the io scheduler and report to the view on the main
 * thread. Both are tracked in one CompositeSubscription that detach unsubscribes. List requests
 * toggle setLoading and variant requests toggle setServiceLoading, so the two indicators are
 * independent.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.utils.AppSessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UpcomingAppointmentPresenterImpl implements UpcomingAppointmentContract.UpcomingPresenter {
    public final static String TAG = UpcomingAppointmentPresenterImpl.class.getSimpleName();
    private final UpcomingAppointmentContract.UpcomingView view;
    private CompositeSubscription subscriptions;
    /**
     * Zero-based page counter that starts at 0 by default and rises only after a successful page.
     * A failed page is therefore requested again by the next call, and nothing in this class
     * resets the counter.
     */
    private int page;

    public UpcomingAppointmentPresenterImpl(UpcomingAppointmentContract.UpcomingView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        this.view.setPresenter(this);
    }


    @Override
    public void detach() {
        subscriptions.unsubscribe();
    }

    /**
     * Each call fetches this presenter's next page, with a page size of 20.
     */
    public void loadAppointments(final int appointmentType, String query) {
        view.setLoading(true);
        // Work runs on the Schedulers.io() scheduler and results are delivered on the main thread,
        // so view calls happen on the UI thread.
        Subscription subscription = ApiClient.getMainApi().getGuestAppointments(appointmentType, query, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse response) {
                        // the next request fetches the following page
                        page++;
                        // With page at 0, the first call requests page 0 and its success sets page
                        // to 1, so the next call asks for page 1. Two calls made before either
                        // succeeds both request the same page.
                        view.showUpcomingAppointments(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // The view gets only the generic showError; the exception message goes to
                        // logcat.
                        view.showError();
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * position is passed unchanged as the third argument of showServiceVariants. group is echoed
     * back with the response so the view knows which appointment group the variants are for.
     */
    public void loadServiceVariants(String centerId, String serviceId, String categoryId, final AppointmentGroupWebstore group, final int position) {
        view.setServiceLoading(true);
        // Uses the same argument order as the status presenter's variant request: serviceId, then
        // centerId, an empty third argument, and AppSessionStore's getTempValue() fourth.
        Subscription subscription = ApiClient.getMainApi().getServiceVariants(serviceId, centerId, "", AppSessionStore.peekInstance().getTempValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse response) {
                        view.showServiceVariants(response, group, position);
                        view.setServiceLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        view.showError();
                        view.setServiceLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }
}
