/*
 * Wraps the app's backend requests as static fire-and-forget calls, each sending one request and
 * sending its outcome to a listener, the shared AppSessionStore or encrypted preferences, or an
 * EventBus event. Each ApiClient request is subscribed on the RxJava io scheduler and observed on
 * the Android main thread, so its success and error handlers run on the UI thread. Several methods
 * write state that others read later: loadCatalogue and refreshToken set the guest base center id,
 * which loadV1Packages reads when it builds its request. Most handlers also log the response as
 * Gson JSON, except the token refresh, whose body holds credentials.
 */
package com.cytevik.customer.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cytevik.customer.events.GuestPackagesRefreshEvent;
import com.cytevik.customer.analytics.PastAppointmentsRefreshEvent;
import com.cytevik.customer.models.DeregisterReqModel;
import com.cytevik.customer.models.DeregisterResModel;
import com.cytevik.customer.models.InvoiceCloseResponse;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.PushNotificationRegistrationRequest;
import com.cytevik.customer.models.PushNotificationRegistrationResponse;
import com.cytevik.customer.models.analytics.AnalyticsReqModel;
import com.cytevik.customer.models.appointment.CloseInvoiceRequest;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.IsValidEmailResponse;
import com.cytevik.customer.models.appointment.OrganisationLableResponse;
import com.cytevik.customer.models.enums.DeviceType;
import com.cytevik.customer.models.enums.OsTypes;
import com.cytevik.customer.models.enums.TransactionSource;
import com.cytevik.customer.models.feedback.FeedbackGetResponseNew;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.customer.models.forms.FormRequestModelForClasses;
import com.cytevik.customer.models.forms.FormResponseCombined;
import com.cytevik.customer.models.forms.FormResponseForClasses;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CustomerApiCalls {

    /**
     * Called by loadOrganizationSettings with the parsed settings on success, or with null when
     * the request fails; a successful but null body produces no call.
     */
    public interface CatalogSettingsListener {
        void onCatalogSettings(OrganizationCatalogSettingsResponse settingsResponse);
    }

    /**
     * Called only when a user id is stored and the guest details request succeeds; failures and a
     * missing user id give no callback.
     */
    public interface GuestDetailsListener {
        void onGuestDetailsCall(GuestDetailsResponse guestDetailsResponse);
    }

    /**
     * Called only after a refreshed token has been written to preferences and the session store;
     * an empty stored token, an error body or a failed request give no call.
     */
    public interface TokenRefreshListener {
        void onTokenRefreshed();
    }

    /**
     * Implemented once and fed by two separate requests: loadFeedbackOptions fills
     * onFeedbackOptions and loadFeedbackDetails fills onFeedbackDetails. Failures reach neither
     * method.
     */
    public interface FeedbackListener {
        void onFeedbackOptions(OrgFeedbackResponse feedbackResponse);

        void onFeedbackDetails(FeedbackGetResponseNew responseNew);
    }

    /**
     * Exactly one of the two methods runs per checkEmailValid request: onEmailValidated with the
     * body on success, onEmailError with the throwable on failure.
     */
    public interface EmailValidationListener {
        void onEmailValidated(IsValidEmailResponse emailValidResponse);

        void onEmailError(Throwable t);
    }

    /**
     * Receives the center settings body only on success; failures are logged to the backend log
     * with the center id and do not reach the listener.
     */
    public interface CenterSettingsListener {
        void onCenterSettings(GetCenterSettingResponse getCenterSettingResponse);
    }

    /**
     * Used by addInvoice and called only on a successful response, after the analytics event has
     * been tracked; the caller must read getIsInvoiceClosed itself, since a not-closed result
     * still arrives here.
     */
    public interface InvoiceCloseListener {
        void onInvoiceClosed(InvoiceCloseResponse invoiceCloseResponse);
    }

    /**
     * onCardReaders receives only responses with at least one reader; onCardReaderError receives
     * either an error carried in the response body or one parsed from a failed request.
     */
    public interface CardReaderListener {
        void onCardReaders(CardReaderResponse cardReaderResponse);

        void onCardReaderError(com.cytevik.customer.models.appointment.Error error);
    }

    /**
     * Called only on success; a failed request is logged with the center id and never reaches the
     * listener.
     */
    public interface InvoiceSettingsListener {
        void onInvoiceSetting(InvoiceSettingResponse invoiceSettingResponse);
    }

    /**
     * Receives the combined form body, or null when the request fails, so implementations must
     * handle null.
     */
    public interface CombinedFormListener {
        void onFormDetails(FormResponseCombined formResponseCombined);
    }

    /**
     * Receives the first page of the guest's forms, or null when the request fails.
     */
    public interface FormDetailsListener {
        void onFormDetails(FormResponseForClasses formResponseForClasses);
    }

    /**
     * Tag shared by the Log calls and the AppLogger entries in this class.
     */
    public final static String TAG = CustomerApiCalls.class.getSimpleName();

    /**
     * Fetches the organisation catalog and caches it. Nothing is returned or called back; callers
     * read the result from AppSessionStore once the request completes.
     */
    public static void loadCatalogue() {
        ApiClient.getMainApi().getOrganisationCatalog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrganisationCatalogResModel>() {
                    @Override
                    protected void handleSuccess(OrganisationCatalogResModel organisationCatalogResModel) {
                        // The fetch time is stored in milliseconds under
                        // catalog_api_last_called_time before the other writes, so it is saved
                        // even if a later step throws.
                        EncryptedPrefs.getInstance().putEncryptedLong("catalog_api_last_called_time", Calendar.getInstance().getTimeInMillis());
                        // The raw default center id goes to encrypted preferences; the session
                        // store gets the value passed through AppUtils.resolveCenterId, so the two
                        // copies may differ.
                        EncryptedPrefs.getInstance().putEncryptedString("default_center_id", organisationCatalogResModel.getOrganization().getDefaultCenterId());
                        AppSessionStore.getInstance().setGuestBaseCenterId(AppUtils.resolveCenterId(organisationCatalogResModel.getOrganization().getDefaultCenterId()));
                        // The catalog itself is placed in the session store after the base center
                        // id has been set.
                        AppSessionStore.getInstance().setOrgCatalog(organisationCatalogResModel);
                        Log.i(TAG, "onSuccess getCatalogueCall new call: " + new Gson().toJson(organisationCatalogResModel));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // A failure leaves the previous catalog, center id and fetch time in
                        // place.
                        Log.e(TAG, "failure: getCatalogueCall " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fetches the organisation labels, stores them in the session store, then calls
     * AppResetHelper.reset. The reset runs only on success and only after the new labels are
     * stored.
     */
    public static void loadCatalogueLabels() {
        ApiClient.getMainApi().getOrganisationLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrganisationLableResponse>() {
                    @Override
                    protected void handleSuccess(OrganisationLableResponse organisationLableResponse) {
                        AppSessionStore.getInstance().setOrgLabels(organisationLableResponse);
                        AppResetHelper.reset();
                        Log.i(TAG, "getCatalogueLableCall new call: " + new Gson().toJson(organisationLableResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // On failure neither the labels nor the reset are touched.
                        Log.e(TAG, "failure: getCatalogueLableCall " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Loads past appointments through GuestApi and replaces the session store's appointment
     * groups, then posts PastAppointmentsRefreshEvent so subscribers can re-read them.
     */
    public static void loadAppointments() {
        GuestApi.instance.getPastAppointments(new GuestApi.PastAppointmentListener() {
            @Override
            public void onSuccess(GuestAppointmentResponse response) {
                // A null or empty group list is stored as a new empty list, so readers of the
                // session store always get a non-null list after a success. For example, a
                // response with no groups stores a list of size 0 instead of null.
                if (response.getAppointmentGroups() != null && response.getAppointmentGroups().size() > 0) {
                    AppSessionStore.getInstance().setAppointmentGroups(response.getAppointmentGroups());
                } else {
                    AppSessionStore.getInstance().setAppointmentGroups(new ArrayList<>());
                }
                EventBus.getDefault().post(new PastAppointmentsRefreshEvent());
            }

            // Failures are dropped: the stored groups stay as they were and no refresh event is
            // posted.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Same flow as loadAppointments but for upcoming appointments, written to the pending
     * appointment groups; it also posts PastAppointmentsRefreshEvent.
     */
    public static void loadAppointmentsAlt() {
        GuestApi.instance.getUpcomingAppointments(new GuestApi.UpcomingAppointmentListener() {
            @Override
            public void onSuccess(GuestAppointmentResponse response) {
                // Null or empty is normalised to an empty list here too, so the pending groups are
                // never null after a success.
                if (response.getAppointmentGroups() != null && response.getAppointmentGroups().size() > 0) {
                    AppSessionStore.getInstance().setPendingAppointmentGroups(response.getAppointmentGroups());
                } else {
                    AppSessionStore.getInstance().setPendingAppointmentGroups(new ArrayList<>());
                }
                EventBus.getDefault().post(new PastAppointmentsRefreshEvent());
            }

            // On failure the pending groups keep their last value and no event is sent.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Fetches the catalog settings for the given organisation and stores them before telling the
     * listener.
     */
    public static void loadOrganizationSettings(int organisationId, final CatalogSettingsListener catalogSettingsListener) {
        ApiClient.getMainApi().getOrganizationCatalogSettings(organisationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrganizationCatalogSettingsResponse>() {
                    @Override
                    protected void handleSuccess(OrganizationCatalogSettingsResponse organizationSettingsResponse) {
                        // A null body skips storing, the listener and applying settings; only the
                        // JSON log line below still runs and records the null.
                        if (organizationSettingsResponse != null) {
                            Timber.d("organisation setting " + organizationSettingsResponse.toString());
                            // Stored before the listener runs so the listener can read the new
                            // settings from the session store.
                            AppSessionStore.getInstance().setOrgCatalogSettings(organizationSettingsResponse);
                            catalogSettingsListener.onCatalogSettings(organizationSettingsResponse);
                            // applyOrgSettings runs after the listener returns, so the listener
                            // runs before the settings are applied.
                            AppUtils.applyOrgSettings();
                            if (organizationSettingsResponse.getGeneral() != null) {
                                // enableSelfPay is copied last, so while the listener and
                                // applyOrgSettings run, AppConfig.enableSelfPay still holds its
                                // previous value. If getGeneral is null the flag is left
                                // unchanged.
                                AppConfig.enableSelfPay = organizationSettingsResponse.getGeneral().getEnableSelfPay();
                            }
                        }


                        Log.i(TAG, "onSuccess getSettingSelectedCall new call: " + new Gson().toJson(organizationSettingsResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // A failure is reported as null so the caller can stop waiting; stored
                        // settings are not cleared.
                        catalogSettingsListener.onCatalogSettings(null);
                        Log.e(TAG, "failure: getSettingSelectedCall " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Loads the signed-in guest's details using the stored user id; with no stored id nothing is
     * requested and the listener is never called.
     */
    public static void loadGuestDetails(final GuestDetailsListener guestDetailsListener) {
        String userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        // The id defaults to an empty string when missing, and both null and empty skip the
        // request.
        if (userId != null && !TextUtils.isEmpty(userId)) {
            ApiClient.getMainApi().getGuestDetails(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<GuestDetailsResponse>() {
                        @Override
                        protected void handleSuccess(GuestDetailsResponse guestDetailsResponse) {
                            // The guest is placed in the session store before the listener runs.
                            AppSessionStore.getInstance().setGuestEmployee(guestDetailsResponse.getGuest());
                            // Starts a past-appointments request alongside; its callbacks are
                            // empty, so neither its result nor its failure reaches this class or
                            // the listener.
                            GuestApi.instance.getPastAppointments(new GuestApi.PastAppointmentListener() {
                                @Override
                                public void onSuccess(GuestAppointmentResponse response) {

                                }

                                @Override
                                public void onError(Throwable t) {

                                }
                            });
                            // The listener is called right away, without waiting for the
                            // appointments request started above.
                            guestDetailsListener.onGuestDetailsCall(guestDetailsResponse);
                        }

                        @Override
                        protected void handleError(Throwable t) {
                            // Failures are only logged; the listener is not told.
                            Log.e(TAG, "guestdetails failure: " + t.getLocalizedMessage());
                        }
                    });
        }
    }

    /**
     * Requests new tokens with the stored access_token value and the AuthConfig values in the
     * order passed below. With no stored value the method returns without a request and without
     * calling the listener.
     */
    public static void refreshToken(final TokenRefreshListener tokenRefreshListener) {
        String refreshToken = EncryptedPrefs.getInstance().getEncryptedString("access_token", "");
        String grantTypeFresh = AuthConfig.clientId;
        String clientSecret = AuthConfig.loginAppId;
        String clientScope = AuthConfig.loginAppSecret;

        // Only an empty value is skipped here; any non-empty stored value is sent as is.
        if (!TextUtils.isEmpty(refreshToken)) {
            ApiClient.getMainApi()
                    .refreshLogin("refresh_token", refreshToken, grantTypeFresh, clientSecret, clientScope)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<LoginResponseModel>() {
                        @Override
                        protected void handleSuccess(LoginResponseModel loginRespModel) {
                            // An error in a successful response is logged and the stored tokens
                            // are kept. The listener is not called.
                            if (loginRespModel.getError() != null && !TextUtils.isEmpty(loginRespModel.getError().getMessage())) {
                                BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s", loginRespModel.getError().getMessage(), loginRespModel.getError().getStatusCode()), "Login");
                                return;
                            }
                            // The response carries the access token, so its body is not logged
                            Log.i(TAG, " Refreshtoken onSuccess new call");
                            // login_time is written first, then the full response JSON, then the
                            // token and its type, all in encrypted preferences.
                            EncryptedPrefs.getInstance().putEncryptedString("login_time", "" + AppUtils.getCurrentTime());
                            EncryptedPrefs.getInstance().putEncryptedString("login_response", new Gson().toJson(loginRespModel));
                            EncryptedPrefs.getInstance().putEncryptedString("access_token", loginRespModel.getAccessToken());
                            EncryptedPrefs.getInstance().putEncryptedString("access_token_type", loginRespModel.getTokenType());

                            // The session store gets the whole response plus the base center id
                            // and name taken from it, replacing any values set earlier by
                            // loadCatalogue.
                            AppSessionStore.getInstance().setLoginResponse(loginRespModel);
                            AppSessionStore.getInstance().setGuestBaseCenterId(loginRespModel.getCenterId());
                            AppSessionStore.getInstance().setGuestBaseCenterName(loginRespModel.getCenterName());
                            // The listener runs only after both the preferences and the session
                            // store are updated, so retried work sees the new token.
                            tokenRefreshListener.onTokenRefreshed();
                        }

                        @Override
                        protected void handleError(Throwable t) {
                            // Network or HTTP failures leave the stored tokens unchanged and only
                            // write to the local and backend logs.
                            Log.e(TAG, "cancelReservation failure: " + t.getLocalizedMessage());
                            BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Refresh Token Api", t.getLocalizedMessage()), "Login");
                        }
                    });
        }
    }

    /**
     * Fetches feedback settings for a center and forwards them only when they carry old feedback
     * settings.
     */
    public static void loadFeedbackOptions(String centerId, final FeedbackListener feedbackListener) {
        ApiClient.getMainApi().getFeedbackSettings(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrgFeedbackResponse>() {
                    @Override
                    protected void handleSuccess(OrgFeedbackResponse orgFeedbackResponse) {
                        // A null body or missing old settings is silently dropped: the listener
                        // gets no call, though the JSON is still logged.
                        if (orgFeedbackResponse != null && orgFeedbackResponse.getOldFeedbackSettings() != null) {
                            feedbackListener.onFeedbackOptions(orgFeedbackResponse);
                        }
                        Log.i(TAG, "onSuccess getCallFeedbackOptions new call: " + new Gson().toJson(orgFeedbackResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // Failures are logged only; the listener gets no call.
                        Log.e(TAG, "failure: getCallFeedbackOptions " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fetches one feedback record by id and revision number and passes the body to the listener
     * unchecked, so it may be null.
     */
    public static void loadFeedbackDetails(String feedbackId, int revisionNo, final FeedbackListener feedbackListener) {
        ApiClient.getMainApi().getFeedback(feedbackId, revisionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FeedbackGetResponseNew>() {
                    @Override
                    protected void handleSuccess(FeedbackGetResponseNew responseNew) {
                        feedbackListener.onFeedbackDetails(responseNew);
                        Log.i(TAG, "onSuccess getCallFeedbackOptions new call: " + new Gson().toJson(responseNew));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // Failures are logged only and no listener method runs.
                        Log.e(TAG, "failure: getCallFeedbackOptions " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Asks the backend whether an email is valid; the listener always receives either the body or
     * the throwable.
     */
    public static void checkEmailValid(String email, final EmailValidationListener emailValidationListener) {
        ApiClient.getMainApi().validateEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<IsValidEmailResponse>() {
                    @Override
                    protected void handleSuccess(IsValidEmailResponse isValidEmailResponse) {
                        emailValidationListener.onEmailValidated(isValidEmailResponse);
                        Log.i(TAG, "onSuccess getValidEmail new call: " + new Gson().toJson(isValidEmailResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // The error is passed on before logging, so the caller can react even if
                        // logging throws.
                        emailValidationListener.onEmailError(t);
                        Log.i(TAG, "failure: " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fetches settings for one center and passes the body to the listener on success.
     */
    public static void loadCenterSettings(final String centerId, final CenterSettingsListener updateKeysListener) {
        // An empty center id is only written to the backend log; the request is still sent with
        // that id.
        if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.getOrCreateInstance().logError("CenterId is empty");
        }
        ApiClient.getMainApi().getCenterSettings(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetCenterSettingResponse>() {
                    @Override
                    protected void handleSuccess(GetCenterSettingResponse getCenterSettingResponse) {
                        // The body is passed on without a null check.
                        updateKeysListener.onCenterSettings(getCenterSettingResponse);
                        Log.i(TAG, "onSuccess getCenterSetting new call: " + new Gson().toJson(getCenterSettingResponse));
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.i(TAG, "failure: " + e.getLocalizedMessage());
                        // The failure is recorded with the center id as context; the listener is
                        // not called.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Center Settings Api", e.getLocalizedMessage()), "", centerId, null);
                    }
                });
    }


    /**
     * Registers this device for push notifications and records the outcome in the push_token
     * encrypted flag.
     */
    public static void registerPushNotification2(final PushNotificationRegistrationRequest pushNotificationRegistrationRequest) {
        AppLogger.getInstance().log(TAG, "registerPushNotification() called");
        ApiClient.getMainApi().registerPushNotification(pushNotificationRegistrationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PushNotificationRegistrationResponse>() {
                    @Override
                    protected void handleSuccess(PushNotificationRegistrationResponse pushNotificationRegistrationResponse) {

                        AppLogger.getInstance().log(TAG, "registerPushNotification success");
                        // The flag becomes true only when the response says registered and carries
                        // no error; a success without both leaves the flag as it was.
                        if (pushNotificationRegistrationResponse.isIsRegistered() && pushNotificationRegistrationResponse.getError() == null) {
                            EncryptedPrefs.getInstance().putEncryptedBoolean("push_token", true);
                        }
                        Log.i(TAG, "registerPushNotification onSuccess : " + new Gson().toJson(pushNotificationRegistrationResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // A failed request always sets the flag to false, so an earlier true is
                        // cleared.
                        EncryptedPrefs.getInstance().putEncryptedBoolean("push_token", false);
                        AppLogger.getInstance().log(TAG, "registerPushNotification failed");
                        Log.e(TAG, "registerPushNotification failure:  " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Unregisters this device from push notifications using the stored device token. The request
     * model is filled before the token check, but it is sent only when the token is present.
     */
    public static void deregisterPushNotification() {
        AppLogger.getInstance().log(TAG, "deRegisterPushNotification() called");
        String deviceToken = EncryptedPrefs.getInstance().getEncryptedString("device_token", "");
        DeregisterReqModel deregisterReqModel = new DeregisterReqModel();
        deregisterReqModel.setNotificationId(deviceToken);
        // App id, OS type and device type are fixed values for every deregistration from this
        // client.
        deregisterReqModel.setAppId(1);
        deregisterReqModel.setOsType(OsTypes.ANDROID.getValue());
        deregisterReqModel.setDeviceType(DeviceType.PHONE.getValue());
        // With a missing or empty token the method logs to Timber and AppLogger and returns
        // without a request.
        if (deviceToken == null || TextUtils.isEmpty(deviceToken)) {
            Timber.i("token empty can't unregister");
            AppLogger.getInstance().log(TAG, "Since device token is empty, deRegisterPushNotification api call didn't happen.");
            return;
        }
        ApiClient.getMainApi().deregisterPushNotification(deregisterReqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DeregisterResModel>() {
                    @Override
                    protected void handleSuccess(DeregisterResModel deregisterResModel) {
                        // Success and failure are only logged; no stored state changes either way.
                        Log.i(TAG, "registerPushNotification onSuccess : " + new Gson().toJson(deregisterResModel));
                        AppLogger.getInstance().log(TAG, "deRegisterPushNotification api call success");
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        Log.e(TAG, "registerPushNotification failure:  " + t.getLocalizedMessage());
                        AppLogger.getInstance().log(TAG, "deRegisterPushNotification api call failed. HTTP error: " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Closes an invoice by id and tracks the outcome as a closeAppointment analytics event;
     * nothing is returned to the caller.
     */
    public static void closeInvoice(final String invoiceId) {
        ApiClient.getMainApi().closeInvoiceById(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceCloseResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceCloseResponse invoiceCloseResponse) {
                        Log.i(TAG, "closeInvoiceCall onSuccess      : " + new Gson().toJson(invoiceCloseResponse));
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        // getIsInvoiceClosed is an object that may be null; null and false both
                        // count as failure. For example, a body without that field tracks status
                        // failure.
                        if (invoiceCloseResponse.getIsInvoiceClosed() != null && invoiceCloseResponse.getIsInvoiceClosed()) {
                            stringStringHashMap.put("status", "success");
                        } else {
                            stringStringHashMap.put("status", "failure");
                        }

                        AnalyticsTracker.trackEvent(AnalyticsEvents.PaymentFlowEvents.closeAppointment, stringStringHashMap);
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // A failed request tracks no analytics event.
                        Log.e(TAG, "closeInvoiceCall failure:   " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Sends a close-invoice request built by the caller, tracks depositsPpcClose with a success or
     * failure status, then calls the listener.
     */
    public static void addInvoice(CloseInvoiceRequest closeInvoiceRequest, final InvoiceCloseListener invoiceCloseListener) {
        ApiClient.getMainApi().closeInvoice(closeInvoiceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceCloseResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceCloseResponse invoiceCloseResponse) {
                        Log.i(TAG, "AddInvoiceResponse onSuccess      : " + new Gson().toJson(invoiceCloseResponse));
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        // As in closeInvoice, a null closed flag is tracked as failure.
                        if (invoiceCloseResponse.getIsInvoiceClosed() != null && invoiceCloseResponse.getIsInvoiceClosed()) {
                            stringStringHashMap.put("status", "success");
                        } else {
                            stringStringHashMap.put("status", "failure");
                        }
                        AnalyticsTracker.trackEvent(AnalyticsEvents.AppointmentEvents.depositsPpcClose, stringStringHashMap);
                        // The listener gets the body even when the invoice was not closed, and is
                        // not called at all on a failed request.
                        invoiceCloseListener.onInvoiceClosed(invoiceCloseResponse);
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        Log.e(TAG, "AddInvoiceResponse failure:   " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Loads one page of the guest's packages for the base center now in the session store,
     * replaces the stored packages and posts GuestPackagesRefreshEvent.
     */
    public static void loadV1Packages(String guestId, int pageNo, int PageCount) {
        // The center id is read from the session store when the call starts, so it depends on
        // loadCatalogue or refreshToken having set it.
        ApiClient.getMainApi().getGuestPackages(guestId, AppSessionStore.getInstance().getGuestBaseCenterId(), true, pageNo, PageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<GuestPackageSummaryViewModel>>() {
                    @Override
                    protected void handleSuccess(List<GuestPackageSummaryViewModel> guestPackageSummaryViewModels) {
                        // The whole list is replaced with this page's result and is not merged
                        // with earlier pages.
                        AppSessionStore.getInstance().setGuestPackages(guestPackageSummaryViewModels);
                        EventBus.getDefault().post(new GuestPackagesRefreshEvent());
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // On failure the stored packages stay as they were and no event is posted.
                        Log.e(TAG, "getV1Packages failure:   " + t.getLocalizedMessage());
                    }
                });
    }


    /**
     * Fetches card readers for an invoice and center, marked as a mobile transaction, and sorts
     * the result into reader, error or no callback.
     */
    public static void loadCardReaderSettings(final int invoiceNo, String centerId, final CardReaderListener cardReaderListener) {
        ApiClient.getMainApi().getCardReaders(invoiceNo, centerId, TransactionSource.MOBILE.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CardReaderResponse>() {
                    @Override
                    protected void handleSuccess(CardReaderResponse readerResponse) {
                        // A response with one or more readers goes to onCardReaders. One with no
                        // readers but an error body goes to onCardReaderError. One with neither,
                        // such as an empty list and no error, gets no callback.
                        if (readerResponse != null && readerResponse.getCardReaders() != null && readerResponse.getCardReaders().size() > 0) {
                            cardReaderListener.onCardReaders(readerResponse);
                        } else if (readerResponse != null && readerResponse.getError() != null) {
                            BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s", readerResponse.getError().getMessage(), readerResponse.getError().getStatusCode()), "Card Reader settings Api");
                            cardReaderListener.onCardReaderError(readerResponse.getError());
                        }
                        Log.i(TAG, "getCardSetting onSuccess      : " + new Gson().toJson(readerResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        Log.e(TAG, "getCardSetting failure:   " + t.getLocalizedMessage());
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Card Reader settings Api", t.getLocalizedMessage()), "Card Reader settings Api");

                        // On failure the throwable is parsed into an Error, which is passed on
                        // only when it has a message; otherwise the listener gets no call.
                        if (cardReaderListener != null) {
                            com.cytevik.customer.models.appointment.Error error = ErrorParser.parseThrowable(t);
                            if (error.getMessage() != null) {
                                BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Error, Error : %1$s, code: %2$s", error.getMessage(), error.getStatusCode()), "Card Reader settings Api");
                                cardReaderListener.onCardReaderError(error);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches invoice settings for a center and hands the body to the listener on success.
     */
    public static void loadInvoiceSettings(final String centerId, final InvoiceSettingsListener invoiceSecondListener) {
        ApiClient.getMainApi().getInvoiceSettings(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceSettingResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceSettingResponse invoiceSettingResponse) {
                        invoiceSecondListener.onInvoiceSetting(invoiceSettingResponse);
                        Log.i(TAG, "getInvoiceSetting onSuccess      : " + new Gson().toJson(invoiceSettingResponse));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        Log.e(TAG, "getInvoiceSetting failure:   " + t.getLocalizedMessage());
                        // The failure is written to the backend log under the Tips feature with
                        // the center id as context.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Invoice Settings Api", t.getLocalizedMessage()), "Tips", centerId, null);
                    }
                });
    }


    /**
     * Fetches the combined service form for a guest, center and form id; the listener receives the
     * body, or null on failure.
     */
    public static void loadFormDetailsCombined(String guestId, String centerId, int formId, final CombinedFormListener formDetailsListener) {
        ApiClient.getMainApi().getServiceFormDetails(guestId, centerId, formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FormResponseCombined>() {
                    @Override
                    protected void handleSuccess(FormResponseCombined formResponseCombined) {
                        formDetailsListener.onFormDetails(formResponseCombined);
                        Log.i(TAG, "getInvoiceSetting onSuccess      : " + new Gson().toJson(formResponseCombined));
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // Null signals failure, so callers must check before using the result.
                        formDetailsListener.onFormDetails(null);
                        Log.e(TAG, "getInvoiceSetting failure:   " + t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fetches the guest's forms with a request whose filters are fixed here, and passes the body
     * or null to the listener.
     */
    public static void loadFormDetails(String guestId, final FormDetailsListener formDetailsListener) {
        FormRequestModelForClasses formRequestModelForClasses = new FormRequestModelForClasses();
        formRequestModelForClasses.setGuestId(guestId);
        // Both dates are set to the same fixed timestamp, and the filled and submitted filters are
        // both -1; these values are sent as they are for every call.
        formRequestModelForClasses.setFromDate("1900-01-01T00:00:00");
        formRequestModelForClasses.setToDate("1900-01-01T00:00:00");
        formRequestModelForClasses.setIsFilled(-1);
        formRequestModelForClasses.setIsSubmitted(-1);
        // Always page 1 with a page count of 10, so only that page is fetched.
        formRequestModelForClasses.setPageNo(1);
        formRequestModelForClasses.setPageCount(10);


        ApiClient.getMainApi().getForms(guestId, formRequestModelForClasses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FormResponseForClasses>() {
                    @Override
                    protected void handleSuccess(FormResponseForClasses formResponseForClasses) {
                        formDetailsListener.onFormDetails(formResponseForClasses);
                    }

                    @Override
                    protected void handleError(Throwable t) {
                        // Null is the only failure signal; no logging happens on this path.
                        formDetailsListener.onFormDetails(null);
                    }
                });
    }

    /**
     * Posts a batch of analytics events to the event tracker and ignores the result.
     */
    public static void sendAnalyticsEvents(String baseurl, List<AnalyticsReqModel> analyticsReqModel) {
        // The event tracker endpoint from the app update config takes precedence over the given base url
        String url = baseurl;
        if (AppSessionStore.getInstance().getAppUpdate() != null && AppSessionStore.getInstance().getAppUpdate().getZntEventTrackerEndpoint() != null && !TextUtils.isEmpty(AppSessionStore.getInstance().getAppUpdate().getZntEventTrackerEndpoint()))
            url = AppSessionStore.getInstance().getAppUpdate().getZntEventTrackerEndpoint();

        // The save-events path is appended whichever base was chosen. For example, with no
        // endpoint configured the url is baseurl followed by AuthConfig.saveEventsPath.
        url = url + AuthConfig.saveEventsPath;
        Timber.d("event_tracker_enabled for url " + baseurl);
        // The full url is passed per call, so this request does not use the client's usual base
        // url.
        ApiClient.getMainApi().postAnalytics(url, analyticsReqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Void>() {
                    // Success and failure are both ignored: events are not retried or kept after a
                    // failed post.
                    @Override
                    protected void handleSuccess(Void aVoid) {

                    }

                    @Override
                    protected void handleError(Throwable t) {

                    }
                });
    }
}
