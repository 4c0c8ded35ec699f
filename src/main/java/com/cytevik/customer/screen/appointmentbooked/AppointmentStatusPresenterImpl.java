/*
 * Drives the appointment-status view by issuing API calls through ApiClient.getMainApi() and
 * passing each outcome to the view. Every method follows one pattern: turn the loading indicator
 * on, run the request on the io scheduler and observe on the Android main thread. In
 * ApiSubscriber's success or error callback it then calls a view method and turns loading off. All
 * subscriptions go into one CompositeSubscription, and detach unsubscribes it so pending callbacks
 * stop reaching the view.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.text.TextUtils;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.enums.ReasonActionType;
import com.cytevik.customer.models.enums.ReasonObjectType;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;
import java.util.Map;

public class AppointmentStatusPresenterImpl implements AppointmentContract.AppointmentStatusPresenter {

    public final static String TAG = AppointmentStatusPresenterImpl.class.getSimpleName();
    private final AppointmentContract.AppointmentStatusView view;
    /**
     * Shared by every request. Once detach unsubscribes it, RxJava 1 unsubscribes anything added
     * later at once, so the presenter cannot be reused after detach.
     */
    private CompositeSubscription subscriptions;

    public AppointmentStatusPresenterImpl(AppointmentContract.AppointmentStatusView calendarView) {
        this.view = calendarView;
        subscriptions = new CompositeSubscription();
        // Registers this presenter with the view as the last constructor step, after the fields it
        // relies on are set.
        calendarView.setPresenter(this);
    }


    @Override
    public void detach() {
        // Cancels all in-flight requests so no callback touches a view that is going away.
        subscriptions.unsubscribe();
    }

    @Override
    public void loadAppointments(final int appointmentType, final String query) {
        view.setLoading(true);
        // Always passes 0 and 20 as the last two arguments, where the upcoming presenter passes
        // its page counter and 20, so repeated calls fetch the same first page.
        Subscription subscription = ApiClient.getMainApi().getGuestAppointments(appointmentType, query, 0, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse response) {
                        // UPCOMING and PAST go to their own callbacks. ALL reaches
                        // showAllAppointments only with a non-null, non-empty query. For ALL with
                        // a null or empty query, or any other type, the response is dropped and
                        // only the loading indicator is cleared.
                        if (appointmentType == UserApptRequestType.UPCOMING.getValue())
                            view.showUpcomingAppointments(response);
                        else if (appointmentType == UserApptRequestType.PAST.getValue())
                            view.showPastAppointments(response);

                        else if (appointmentType == UserApptRequestType.ALL.getValue() && !TextUtils.isEmpty(query))
                            view.showAllAppointments(response);

                        // Runs for every branch, including the dropped ones, so the indicator is
                        // turned off after any success.
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // The view learns of a failure only through the generic showError; the
                        // exception message goes to logcat.
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showError();
                        view.setLoading(false);
                    }
                });
        // Tracked so detach can cancel it. An earlier request still pending is not cancelled, so
        // overlapping calls each deliver their own result.
        subscriptions.add(subscription);
    }

    @Override
    public void loadSelfCheckinAppointments(String guestId) {
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.ALL.getValue(), guestId, 0, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse response) {
                        view.showAllAppointments(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showError();
                        view.setLoading(false);

                        // For a failure whose message is timeout, errorMessage becomes "Api
                        // Failure, Api : Self Checkin Appointment Api, Error : timeout". The same
                        // string goes to the backend log and to the analytics event.
                        String errorMessage = String.format("Api Failure, Api : %1$s, Error : %2$s", "Self Checkin Appointment Api", e.getLocalizedMessage());
                        BackendLogsManager.getOrCreateInstance().logFeatureError(errorMessage, "SELF CHECKIN");

                        Map<String, String> eventParams = new HashMap<>();
                        eventParams.put("error",errorMessage);
                        AnalyticsTracker.logEvent(AnalyticsEvents.ErrorEvents.selfcheckinApiFail, eventParams);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void updateStatus(final String invoiceId, AppointmentStatusRequest request) {
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi().updateAppointmentStatus(invoiceId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AppointmentStatusResponse>() {
                    @Override
                    protected void handleSuccess(AppointmentStatusResponse response) {
                        // Loading is cleared before showStatusUpdate, the reverse of the other
                        // success paths, so the view handles the response with the indicator
                        // already off.
                        view.setLoading(false);
                        view.showStatusUpdate(response);

                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // On failure only the indicator is cleared, with no showError call and no
                        // log entry, so the view gets no signal beyond loading ending.
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadServiceVariants(String centerId, String serviceId, String categoryId, final AppointmentDetails appointmentDetails) {
        view.setLoading(true);

        // serviceId goes first and centerId second. The third argument is an empty string, and the
        // fourth is read from AppSessionStore.peekInstance().getTempValue() at call time.
        Subscription subscription = ApiClient.getMainApi().getServiceVariants(serviceId, centerId, "", AppSessionStore.peekInstance().getTempValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse response) {
                        // Echoes the caller's AppointmentDetails back unchanged so the view can
                        // tie the variants to the appointment that asked for them.
                        view.showServiceVariants(response,appointmentDetails);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Unlike loadAppointments, this error path writes nothing to logcat.
                        view.showError();
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);

    }

    @Override
    public void loadInvoice(String invoiceId) {
        view.setLoading(true);

        Subscription subscription = ApiClient.getMainApi().getInvoice(invoiceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceResponse response) {
                        view.showInvoice(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showError();
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadCancelReasons() {
        view.setLoading(true);
        // Filters by the Appointment object type and the Cancel action type. It leads with the
        // same 0 and 20 pair that the appointment lists use, and the trailing 1 and 1 are fixed
        // values.
        Subscription subscription = ApiClient.getMainApi().getReasons(0, 20, ReasonObjectType.Appointment.getValue(), ReasonActionType.Cancel.getValue(), 1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ReasonsResponseModel>() {
                    @Override
                    protected void handleSuccess(ReasonsResponseModel response) {
                        view.showCancelReasons(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showError();
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void cancelAppointment(String appointmentGroupId, AppointmentCancelRequest request) {
        view.setLoading(true);
        // Both arguments go straight to the API. Success passes the whole
        // CancelAppointmentResponse to showCancelResult, so any reading of its outcome is left to
        // the view.
        Subscription subscription = ApiClient.getMainApi().cancelAppointment(appointmentGroupId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(CancelAppointmentResponse response) {
                        view.showCancelResult(response);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.showError();
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }
}
