/*
 * Runs three password-recovery requests for a ForgotPasswordView: a username check, a
 * password-reset request and a guest reset. Each method turns the loading indicator on and starts
 * the API call on the io scheduler. The result is delivered on the Android main thread, the view
 * gets either the response or a parsed error message, and loading is then turned off. Every
 * started request goes into one CompositeSubscription, and onAction unsubscribes it to cancel
 * whatever is still pending.
 */
package com.cytevik.customer.screen.login;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.ForgetPasswordReqModel;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.screen.login.ForgotPasswordContract.ForgotPasswordPresenterContract;
import com.cytevik.customer.screen.login.ForgotPasswordContract.ForgotPasswordView;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgotPasswordPresenter implements ForgotPasswordPresenterContract {
    public static final String TAG = ForgotPasswordPresenter.class.getSimpleName();
    /**
     * Receives every callback. It is set once at construction and is not cleared by onAction.
     */
    private final ForgotPasswordView view;
    /**
     * Created in the constructor before view.setPresenter, so it exists whenever the view calls
     * onAction.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void onAction() {
        // In RxJava 1, a CompositeSubscription that has been unsubscribed also unsubscribes
        // anything added to it later. Requests started after this call are therefore cancelled at
        // once, and their callbacks never reach the view.
        subscriptions.unsubscribe();
    }

    public ForgotPasswordPresenter(ForgotPasswordView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }


    @Override
    public void checkUsername(String userName, String organisationId, int tempDiff){
        // Loading is switched on before the request is built. Both result paths switch it back
        // off, but only after they have reported to the view.
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .checkUserName(userName, organisationId, tempDiff)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckUserNameResponse>() {
                    @Override
                    protected void handleSuccess(CheckUserNameResponse checkUserNameResponse) {
                        view.onCheckUsernameResponse(checkUserNameResponse);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // A failure goes to Logcat and to the backend log under the "Login"
                        // feature, named as the username check, before the parsed message is
                        // shown.
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                        String featureName = "Login";
                        backendLogsManager.logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Username check Api", ErrorParser.parseThrowable(error).getMessage()), featureName);
                        view.showError(ErrorParser.parseThrowable(error).getMessage());
                        view.setLoading(false);
                    }
                });
        // Tracked so that onAction can cancel it while it is still in flight.
        subscriptions.add(subscription);
    }

    @Override
    public void forgotPassword(ForgetPasswordReqModel guestForgotPasswordRequest){
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .requestPasswordReset(guestForgotPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ForgetPasswordResponseModel>() {
                    @Override
                    protected void handleSuccess(ForgetPasswordResponseModel model) {
                        view.onForgotPasswordResponse(model);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // The error is parsed twice, once for the view and once for the backend
                        // log. The view is told before the log entry is written.
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError(ErrorParser.parseThrowable(error).getMessage());

                        BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                        String featureName = "Login";
                        backendLogsManager.logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Forgot Password Api", ErrorParser.parseThrowable(error).getMessage()), featureName);

                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }



    /**
     * The API's reset flag is isSmsVerificationEnabled: true sends the code by SMS.
     */
    public void guestForgotPassword(boolean isSmsVerificationEnabled, GuestForgotPasswordRequest guestForgotPasswordRequest){
        // Follows the same flow as the other two requests, except that a failure is only written
        // to Logcat and shown to the view. No backend log entry is made.
        view.setLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .resetGuestPassword(isSmsVerificationEnabled, guestForgotPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestForgotPasswordResponse>() {
                    @Override
                    protected void handleSuccess(GuestForgotPasswordResponse guestForgotPasswordResponse) {
                        view.onGuestForgotPasswordResponse(guestForgotPasswordResponse);
                        view.setLoading(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        Log.e(TAG, "failure: " + error.getLocalizedMessage());
                        view.showError(ErrorParser.parseThrowable(error).getMessage());
                        view.setLoading(false);
                    }
                });
        subscriptions.add(subscription);
    }

}
