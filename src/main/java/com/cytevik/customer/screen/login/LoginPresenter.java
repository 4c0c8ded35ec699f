/*
 * Runs the login screen's network calls and turns each response into calls on the view. Every
 * method follows one shape: it may show loading, then calls the main API on the IO scheduler,
 * switches to the main thread, and lets an ApiSubscriber route the result to handleSuccess or
 * handleError. Each Subscription is added to one CompositeSubscription, so unsubscribe cancels all
 * calls still in flight. Failures go to the Android log and to BackendLogsManager with a message
 * naming the API, and a successful login also stores session data.
 */
package com.cytevik.customer.screen.login;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimReqModel;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.LoginReqModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.login.UpdateSocialReqModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;

import java.io.IOException;
import java.util.HashMap;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View2 view;

    /**
     * Holds every request's subscription; it is created once in the constructor and never
     * replaced.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public static final String TAG = LoginPresenter.class.getSimpleName();


    /**
     * The constructor registers itself with the view through setPresenter, so the view has its
     * presenter as soon as this object exists.
     */
    public LoginPresenter(LoginContract.View2 view) {
        this.view = view;
        subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        // Once unsubscribed, an RxJava 1 CompositeSubscription unsubscribes any subscription added
        // later at once, so requests made after this call get no callbacks.
        subscriptions.unsubscribe();
    }


    @Override
    public void login(LoginReqModel loginReqModel) {

        view.showLoading(true);


        // getLoginCreds must not be null, since its toString result is sent; the 1 and true
        // arguments are fixed for every password login.
        Subscription subscription =
                ApiClient.getMainApi().passwordLogin(loginReqModel.getGrantType(),
                        loginReqModel.getUsername(), loginReqModel.getPassword(), loginReqModel.getClientId(),
                        loginReqModel.getAppId(), loginReqModel.getAppSecret(), 1, true,
                        loginReqModel.getLoginProvider(), loginReqModel.getLoginCreds().toString())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<LoginResponseModel>() {

                            @Override
                            protected void handleSuccess(LoginResponseModel loginResponseModel) {
                                // Logged as success for every response body, refused sign-ins
                                // included, because it runs before the Error check.
                                AppLogger.getInstance().info(LoginPresenter.class.getSimpleName(), "Login success");

                                // The view hears of the response before the error check, so it
                                // also receives refused sign-ins and must inspect getError itself.
                                view.onLoginSuccess(loginResponseModel);
                                // A refused sign-in (the answer's Error) stores nothing.
                                if (loginResponseModel.getError() != null) {
                                    view.showLoading(false);
                                    return;
                                }
                                // Only an accepted sign-in reaches here: the guest's base center
                                // id and name go into the session store and the user id into
                                // encrypted prefs before refreshAfterLogin runs, and loading is
                                // hidden last.
                                AppSessionStore.peekInstance().setGuestBaseCenterId(loginResponseModel.getCenterId());
                                AppSessionStore.peekInstance().setGuestBaseCenterName(loginResponseModel.getCenterName());
                                EncryptedPrefs.getInstance().putEncryptedString("user_id", loginResponseModel.getUserId());
                                AppUtils.refreshAfterLogin();
                                view.showLoading(false);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                               BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                // Produces text such as "Api Failure, Api : Login Token Api, Error
                                // : timeout", with the second part taken from the exception's
                                // localized message.
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Login Token Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Login");
                                AppLogger.getInstance().info(LoginPresenter.class.getSimpleName(), "Login failed. HTTP error message: " + e.getLocalizedMessage());

                                // The raw localized message is shown. An IOException, the kind
                                // raised for I/O failures such as a lost connection, additionally
                                // triggers showNetworkError, and loading is hidden last.
                                view.showError(e.getLocalizedMessage());
                                if (e instanceof IOException) {
                                    view.showNetworkError();
                                }
                                view.showLoading(false);
                            }
                        });

        // Kept so that unsubscribe can cancel a login still in flight.
        subscriptions.add(subscription);
    }

    @Override
    public void checkUserName(String username, String firstName, int loginSource){

        // Loading is raised here but only the error path lowers it; success hands the response to
        // onUserNameChecked and leaves loading as it is.
        view.showLoading(true);
        Subscription subscription =
                ApiClient.getMainApi().checkUserName( username,  firstName,  loginSource)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<CheckUserNameResponse>() {

                            @Override
                            protected void handleSuccess(CheckUserNameResponse checkUserNameResponse) {

                                view.onUserNameChecked(checkUserNameResponse);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                // Unlike in login, the error is shown before it is logged to the
                                // backend, and connection failures then also get showNetworkError.
                                view.showError(e.getLocalizedMessage());
                                BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Username check Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Login");
                                if (e instanceof IOException) {
                                    view.showNetworkError();
                                }
                                view.showLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }

    @Override
    public void updateSocialLogin(UpdateSocialReqModel updateSocialReqModel) {

        // No loading state is raised for this call, and errors are only logged: the view gets no
        // showError, just showLoading(false).
        Subscription subscription =
                ApiClient.getMainApi().linkSocialLogin(updateSocialReqModel)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<SocialUpdateResponseModel>() {

                            @Override
                            protected void handleSuccess(SocialUpdateResponseModel socialUpdateResponseModel) {

                                view.onSocialUpdated(socialUpdateResponseModel);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Link Social Login Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Login");
                                view.showLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }

    @Override
    public void claimSocialAccount(ClaimReqModel claimReqModel) {

        // Follows the same pattern as updateSocialLogin: success goes to onClaimSuccess, and
        // failure is logged and only hides loading.
        Subscription subscription =
                ApiClient.getMainApi().claimSocialAccount(claimReqModel)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<ClaimResponceModel>() {

                            @Override
                            protected void handleSuccess(ClaimResponceModel updateResponseModel) {

                                view.onClaimSuccess(updateResponseModel);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Claim Social Account Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Login");
                                view.showLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }

    @Override
    public void forgotPassword(boolean isAuthEnabled,GuestForgotPasswordRequest guestForgotPasswordRequest) {


        view.showLoading(true);
        Subscription subscription =
                ApiClient.getMainApi().resetGuestPassword(isAuthEnabled,guestForgotPasswordRequest)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<GuestForgotPasswordResponse>() {

                            @Override
                            protected void handleSuccess(GuestForgotPasswordResponse updateResponseModel) {

                                // The view receives the result and loading is hidden before the
                                // analytics event is recorded.
                                view.onForgotPasswordResult(updateResponseModel);
                                view.showLoading(false);
                                HashMap<String, Object> hashMap = new HashMap<>();

                                // Only a non-null response whose Success is non-null and true
                                // counts as success; a null response, a null Success or false all
                                // record status failure. For example, a body with Success=false
                                // still reaches onForgotPasswordResult but is tracked as failure.
                                if (updateResponseModel!=null&&updateResponseModel.getSuccess()!=null&&updateResponseModel.getSuccess()){
                                    hashMap.put("status",   "success");
                                    AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.forgotPassword,hashMap);
                                }else{
                                    hashMap.put("status",   "failure");
                                    AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.forgotPassword,hashMap);
                                }
                            }

                            @Override
                            protected void handleError(Throwable e) {
                                // A transport or HTTP failure is always tracked as failure, before
                                // anything is logged.
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("status",   "failure");
                                AnalyticsTracker.trackEvent(AnalyticsEvents.AuthEvents.forgotPassword,hashMap);

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Forgot Password Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Login");
                                 // The message shown comes from ErrorParser.parseThrowable rather
                                 // than the exception's raw text used in login.
                                 view.showError(ErrorParser.parseThrowable(e).getMessage());
                                view.showLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }

    @Override
    public void loadAutoPayConfig(String centerId) {

        view.showLoading(true);
        Subscription subscription =
        ApiClient.getMainApi().getAutoPayConfiguration(centerId)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<AutoPayGetResponse>() {

                            @Override
                            protected void handleSuccess(AutoPayGetResponse autoPayGetResponse) {

                                view.onAutoPayConfigLoaded(autoPayGetResponse);
                                view.showLoading(false);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                // On failure the view still gets onAutoPayConfigLoaded, with null,
                                // so code waiting on that callback runs in both outcomes.
                                // showError gets an empty message, and the backend log is filed
                                // under Auto Pay rather than Login.
                                view.onAutoPayConfigLoaded(null);
                                view.showError("");
                                view.showLoading(false);
                                BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
                                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Auto Pay configuration Api", e.getLocalizedMessage());
                                backendLogsManager.logFeatureError(message, "Auto Pay");
                            }
                        });

        subscriptions.add(subscription);
    }

}
