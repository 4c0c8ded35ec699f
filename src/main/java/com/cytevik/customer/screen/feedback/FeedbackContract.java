/*
 * Pairs a feedback view with a presenter. The view reacts to loading, loaded feedback,
 * appointments, feedback options, submit results and failed requests. The presenter loads and
 * submits feedback by appointment group id and drops its pending work through unsubscribe.
 */
package com.cytevik.customer.screen.feedback;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.feedback.FeedbackGetResponseNew;
import com.cytevik.customer.models.feedback.FeedbackPostRequest;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;

/**
 * View and presenter roles for an appointment's feedback.
 */
public interface FeedbackContract {

    interface View2 extends BaseView<Presenter> {
        void showLoading(boolean visible);

        void onFeedbackSubmitted(Boolean feedback);

        void onFeedbackLoaded(FeedbackGetResponseNew feedbackResponse);

        void onAppointmentsLoaded(GuestAppointmentResponse response);

        void onRequestFailed();

        void onOptionsLoaded(OrgFeedbackResponse feedbackResponse);
    }

    interface Presenter extends BasePresenter {
        void submitFeedback(String groupId, FeedbackPostRequest request);

        void loadFeedback(String groupId);

        void loadAppointments(String groupId);

        void unsubscribe();
    }
}
