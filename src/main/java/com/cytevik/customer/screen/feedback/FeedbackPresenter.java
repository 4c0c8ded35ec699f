/*
 * Runs the feedback screen's network calls and hands their results to the view. Each of the four
 * request methods shows the loading indicator, runs its API call on an io scheduler, delivers the
 * result on the Android main thread, and hides the indicator again on both success and error. The
 * subscriptions of submitFeedback, loadFeedback and loadAppointments go into one
 * CompositeSubscription, so unsubscribe() cancels those pending calls together. The constructor
 * hands itself to the view before any request is made.
 */
package com.cytevik.customer.screen.feedback;

import android.util.Log;

import com.google.gson.Gson;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.feedback.FeedbackGetResponseNew;
import com.cytevik.customer.models.feedback.FeedbackPostRequest;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;

import rx.Subscription;

import java.util.HashMap;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    public static final String TAG = FeedbackPresenter.class.getSimpleName();

    private final FeedbackContract.View2 view;
    /**
     * Holds the request subscriptions; once unsubscribe() has run, CompositeSubscription
     * unsubscribes anything added later straight away, so requests started after that point are
     * cancelled.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public FeedbackPresenter(FeedbackContract.View2 view) {
        this.view = view;
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Gives the view its presenter as part of construction, so the view needs no separate
        // setup call.
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public void submitFeedback(String groupId, FeedbackPostRequest request) {
        view.showLoading(true);
        Subscription sub = ApiClient.getMainApi().postFeedback(groupId, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    protected void handleSuccess(Boolean response) {
                        // The view receives the raw result, including false or null, before the
                        // indicator is hidden; for analytics only a non-null true counts as
                        // success.
                        view.onFeedbackSubmitted(response);
                        view.showLoading(false);
                        HashMap<String, String> params = new HashMap<>();
                        if (response != null && response) {
                            params.put("status", "success");
                        } else {
                            params.put("status", "failure");
                        }
                        AnalyticsTracker.track(AnalyticsEvents.FeedbackEvents.apptSubmitFeedback, params);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // A failure is only tracked and the indicator hidden; the view gets no
                        // onFeedbackSubmitted call, so its form stays as it was.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("status", "failure");
                        AnalyticsTracker.track(AnalyticsEvents.FeedbackEvents.apptSubmitFeedback, params);
                        view.showLoading(false);
                    }

                });
        subscriptions.add(sub);
    }

    @Override
    public void loadFeedback(String groupId) {
        view.showLoading(true);
        // Fetches the feedback already stored for this appointment group; its result drives
        // onFeedbackLoaded in the view.
        Subscription sub = ApiClient.getMainApi().getFeedback(groupId, 2)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FeedbackGetResponseNew>() {
                    @Override
                    protected void handleSuccess(FeedbackGetResponseNew response) {
                        view.showLoading(false);
                        view.onFeedbackLoaded(response);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // On error the view is not notified, so onFeedbackLoaded and the settings
                        // request that follows it don't run.
                        view.showLoading(false);
                    }

                });
        subscriptions.add(sub);
    }


    @Override
    public void loadAppointments(String groupId) {
        view.showLoading(true);
        // Requests appointments of every request type for the group, with 0 and 20 as the
        // remaining arguments.
        Subscription sub = ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.ALL.getValue(), groupId, 0, 20)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse response) {
                        view.onAppointmentsLoaded(response);
                        view.showLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // Unlike loadFeedback, a failure here is logged and also reported to the
                        // view through onRequestFailed.
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.onRequestFailed();
                        view.showLoading(false);
                    }

                });
        subscriptions.add(sub);
    }

    /**
     * Not one of the overridden contract methods, so callers need the concrete FeedbackPresenter;
     * the fragment calls it with the organization id once stored feedback has arrived.
     */
    public void loadCallFeedbackOptions(String orgId) {
        view.showLoading(true);
        ApiClient.getMainApi().getFeedbackSettings(orgId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrgFeedbackResponse>() {
                    @Override
                    protected void handleSuccess(OrgFeedbackResponse response) {
                        view.onOptionsLoaded(response);
                        view.showLoading(false);
                        // Logs the whole settings response, serialized to JSON with Gson.
                        Log.i(TAG, "onSuccess getCallFeedbackOptions new call: " + new Gson().toJson(response));
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        view.showLoading(false);
                        Log.e(TAG, "failure: getCallFeedbackOptions " + error.getLocalizedMessage());
                    }

                });
    }
}
