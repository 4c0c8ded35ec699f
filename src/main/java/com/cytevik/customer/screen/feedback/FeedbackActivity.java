/*
 * Places a FeedbackNewFragment for one appointment group in feedback_container. When the intent
 * carries a group id, that group's form is shown directly. Without one, the guest's past
 * appointments are fetched and the first group still awaiting feedback gets the from-home form; if
 * there is none, a no-feedback text is shown. The fetch's Subscription is kept so that onDestroy
 * can cancel it. The form's outcome comes back through onFeedbackCompleted as a toast.
 */
package com.cytevik.customer.screen.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.screen.feedback.latest.FeedbackNewFragment;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the feedback of one appointment group; opened from the home with none, the from-home form
 * of the guest's latest past appointment awaiting feedback.
 */
public class FeedbackActivity extends BaseActivity implements LoadingCallback, FeedbackFragment.FeedbackListener {

    /**
     * These are the extra keys that onCreate reads; newIntent writes both of them.
     */
    public static final String EXTRA_GROUP_ID = "appointment_group_id";
    public static final String EXTRA_EXPIRED = "feedback_expired";

    /**
     * When expired is true, onCreate passes an expiry of the current time minus one millisecond;
     * when it is false, it passes 0.
     */
    public static Intent newIntent(Context context, String groupId, boolean expired) {
        return new Intent(context, FeedbackActivity.class).putExtra(EXTRA_GROUP_ID, groupId).putExtra(EXTRA_EXPIRED, expired);
    }

    private Subscription awaitingFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The container check lets a recreated activity that already shows a form skip the fetch.
        // If no form was found before recreation, the fetch runs again.
        if (!getIntent().hasExtra(EXTRA_GROUP_ID) && getSupportFragmentManager().findFragmentById(R.id.feedback_container) == null) {
            openAwaitingFeedback();
        } else if (savedInstanceState == null) {
            // an expired window is passed on as an expiry date already gone by
            long expiry = getIntent().getBooleanExtra(EXTRA_EXPIRED, false) ? System.currentTimeMillis() - 1 : 0;
            // On recreation the fragment manager restores the existing fragment, so a new one is
            // added only on first creation.
            getSupportFragmentManager().beginTransaction().replace(R.id.feedback_container,
                    FeedbackNewFragment.newInstance(getIntent().getStringExtra(EXTRA_GROUP_ID), false, 0, false, expiry)).commit();
        }
    }

    private void openAwaitingFeedback() {
        // Only the first page of 20 past appointments is requested, and groups beyond it are never
        // considered.
        awaitingFeedback = ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.PAST.getValue(), "", 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
                    @Override
                    protected void handleSuccess(GuestAppointmentResponse response) {
                        // Latest first: the first neither given nor gone by.
                        for (AppointmentGroupWebstore group : response.getAppointmentGroups()) {
                            // Only the group's first appointment decides the match, so a group
                            // with an empty detail list would throw here.
                            AppointmentDetails details = group.getAppointmentDetails().get(0);
                            // Boolean.TRUE.equals treats a null flag as false, so an appointment
                            // with missing flags counts as still awaiting feedback.
                            if (!Boolean.TRUE.equals(details.getIsFeedbackSubmitted()) && !Boolean.TRUE.equals(details.getIsFeedbackExpired())) {
                                getSupportFragmentManager().beginTransaction().replace(R.id.feedback_container,
                                        FeedbackNewFragment.newInstance(group.getAppointmentGroupId(), false, 0, true, 0)).commit();
                                // Returning at the first match places only one form and keeps the
                                // no-feedback text hidden.
                                return;
                            }
                        }
                        // This is reached when no group matches, which includes an empty list.
                        findViewById(R.id.feedback_none_tv).setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        AppUtils.showToast(FeedbackActivity.this, getString(R.string.appointments_error));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (awaitingFeedback != null) {
            // Cancelling here stops handleSuccess or handleError from running after the activity
            // is destroyed.
            awaitingFeedback.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onFeedbackCompleted(boolean submitted, boolean skipAllowed, String message, boolean fromHome, boolean goodRating, boolean showThanks) {
        // Of the reported values only submitted is used: true shows the thanks text and false
        // shows the failure text.
        AppUtils.showToast(this, getString(submitted ? R.string.feedback_thanks : R.string.feedback_failed));
    }
}
