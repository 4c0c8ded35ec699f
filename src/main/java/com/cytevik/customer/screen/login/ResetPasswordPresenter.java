/*
 * Sends the two guest password-change requests for a ResetPasswordView and records each outcome as
 * an analytics event. resetPassword posts a ChangeGuestPasswordRequest, and updatePassword posts a
 * GuestUpdatePasswordRequest with a password token. Both run on the io scheduler and report on the
 * main thread, turning loading off before handing the response or error message to the view. Both
 * also log failures to the backend log under "Login". Pending requests are held in a
 * CompositeSubscription that onAction unsubscribes.
 */
package com.cytevik.customer.screen.login;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.login.ChangeGuestPasswordRequest;
import com.cytevik.customer.models.login.ChangeGuestPasswordResponse;
import com.cytevik.customer.models.password.GuestUpdatePasswordRequest;
import com.cytevik.customer.models.password.GuestUpdatePasswordResponse;
import com.cytevik.customer.screen.login.PasswordResetContract.ResetPasswordPresenterContract;
import com.cytevik.customer.screen.login.PasswordResetContract.ResetPasswordView;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;

public class ResetPasswordPresenter implements  ResetPasswordPresenterContract {

    private ResetPasswordView view;

    public ResetPasswordPresenter (ResetPasswordView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Field initializers run before the constructor body, so this exists before view.setPresenter
     * hands out the presenter, even though it is declared after the constructor.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();


    public void resetPassword(ChangeGuestPasswordRequest requestModel) {
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .changeGuestPassword(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ChangeGuestPasswordResponse>() {
                    @Override
                    protected void  handleSuccess(ChangeGuestPasswordResponse passwordResetResponse) {
                        // Loading is hidden before the response is delivered, so the view handles
                        // the result with the indicator already off.
                        ResetPasswordPresenter.this.view.setLoading(false);
                        ResetPasswordPresenter.this.view.onResetPasswordResponse(passwordResetResponse);
                        HashMap eventValues = new HashMap<>();
                        // A null response, or one whose isSuccess is false, counts as a failure.
                        // Either way exactly one resetPassword event is tracked, with status
                        // "success" or "failure".
                        if (passwordResetResponse != null && passwordResetResponse.isSuccess()) {
                            eventValues.put("status", "success");
                            AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword, eventValues);
                        }
                        else {
                            eventValues.put("status", "failure");
                            AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword,eventValues);
                        }

                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // Transport or HTTP errors always track a failure event first, before
                        // loading is hidden.
                        HashMap eventValues = new HashMap<>();
                        eventValues.put("status", "failure");
                        AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword, eventValues);

                        ResetPasswordPresenter.this.view.setLoading(false);
                        BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                        String featureName = "Login";
                        // The backend log records the throwable's raw localized message, while the
                        // view gets the message produced by ErrorParser.
                        backendLogsManager.logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Reset Password Api", error.getLocalizedMessage()), featureName);
                        ResetPasswordPresenter.this.view.showError(ErrorParser.parseThrowable(error).getMessage());
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void updatePassword(String passwordToken,GuestUpdatePasswordRequest requestModel) {
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .updateGuestPassword(passwordToken,requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestUpdatePasswordResponse>() {
                    @Override
                    protected void  handleSuccess(GuestUpdatePasswordResponse updatePasswordResetResponse) {
                        ResetPasswordPresenter.this.view.setLoading(false);
                        ResetPasswordPresenter.this.view.onUpdatePasswordResponse(updatePasswordResetResponse);

                        HashMap eventValues = new HashMap<>();
                        // Tracked under the same resetPassword event as resetPassword, so
                        // analytics do not tell the two requests apart.
                        if (updatePasswordResetResponse != null && updatePasswordResetResponse.isSuccess()) {
                            eventValues.put("status", "success");
                            AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword, eventValues);
                        }
                        else {
                            eventValues.put("status", "failure");
                            AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword,eventValues);
                        }

                    }

                    @Override
                    protected void handleError(Throwable error) {
                        HashMap eventValues = new HashMap<>();
                        eventValues.put("status", "failure");
                        AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.resetPassword, eventValues);

                        ResetPasswordPresenter.this.view.setLoading(false);
                        BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                        String featureName = "Login";
                        backendLogsManager.logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Update Password Api", error.getLocalizedMessage()), featureName);
                        // When the parsed status code is 438, the server message is replaced by
                        // the localized incorrect-verification-code string. Any other code shows
                        // the parsed message.
                        if (ErrorParser.parseThrowable(error).getStatusCode() == 438){
                            ResetPasswordPresenter.this.view.showError(CmaApplication.getInstance().getString(R.string.incorrect_verification_code));
                        }
                        else {
                            ResetPasswordPresenter.this.view.showError(ErrorParser.parseThrowable(error).getMessage());
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void onAction() {
        // After this, RxJava 1 unsubscribes any newly added subscription immediately, so later
        // requests from this presenter are cancelled as soon as they start.
        subscriptions.unsubscribe();
    }
}
