/*
 * Loads the data an auto-pay screen needs (the user's payment accounts, the guest's saved auto-pay
 * configuration and authorizations, and the card-reader settings for saving a card), saves a new
 * configuration, and publishes each result to its own LiveData. Each request sets the shared
 * loading flag, runs its Rx call on the io scheduler and delivers to an observer on the main
 * thread. On success the observer stores the result and clears loading and error. On failure it
 * raises error and sends a formatted message to the backend log. Rx subscriptions are kept in
 * disposables until onCleared cancels and drops them.
 */
package com.cytevik.customer.screen.help;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.enums.AutoPayStatus;
import com.cytevik.customer.models.enums.CardReadersAction;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AutoPayViewModel2 extends BaseViewModel {
    /**
     * Holds every Rx subscription that the load and save methods start, so onCleared can cancel
     * them. It becomes null in onCleared.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GetUserPaymentAccountsResponse> getPaymentAccounts() {
        return this.paymentAccounts;
    }

    private final MutableLiveData<GetUserPaymentAccountsResponse> paymentAccounts = new MutableLiveData<>();
    public final MutableLiveData<CardReaderResponse> getCardReader() {
        return this.cardReader;
    }

    private final MutableLiveData<CardReaderResponse> cardReader = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> getAutoPayConfig() {
        return this.autoPayConfig;
    }

    /**
     * Filled by saveAutoPayConfig: index 0 holds the AutoPayConfigResponse and index 1 the Boolean
     * autoPayEnabled passed to the save, or the list is empty when no response came back.
     */
    private final MutableLiveData<List<Object>> autoPayConfig = new MutableLiveData<>();
    public final MutableLiveData<AutoPayGetResponse> getAutoPayGet() {
        return this.autoPayGet;
    }

    private final MutableLiveData<AutoPayGetResponse> autoPayGet = new MutableLiveData<>();

    private final MutableLiveData<AuthorizationResponseModel> authorization = new MutableLiveData<>();

    public final MutableLiveData<AuthorizationResponseModel> getAuthorization() {
        return this.authorization;
    }

    public final MutableLiveData<Boolean> getError() {
        return this.error;
    }

    /**
     * Shared by every request in this class: each success sets it false and each failure sets it
     * true, so it reflects only the most recent call to finish.
     */
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Each request sets it true at start and false when it completes; with two requests in flight,
     * the first to finish clears it while the other is still running.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final void loadPaymentAccounts() {
        String userId;
        loading.setValue(true);
        // Without a signed-in guest, fall back to the stored user id
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(AppSessionStore.peekInstance().getGuestEmployee(), "AppGlobals.getInstance().getmGuest()");
            userId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            // If the key is absent the empty default becomes the user id and is still sent to the
            // API.
            userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
        // May be null; it is passed to the request as is, whereas saveCard replaces a null center
        // id with an empty string.
        String baseCenterId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        // 8, "autopay" and false are sent unchanged as request arguments. Callbacks run on the
        // main thread because of observeOn, which is why the observers may use setValue.
        PaymentAccountsObserver paymentaccountsApi = ApiClient.getCytevikApi().getPaymentAccounts(userId, baseCenterId, 8, "autopay", false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new PaymentAccountsObserver());
        CompositeDisposable por = disposables;
        // disposables is null only after onCleared; the Kotlin intrinsic then throws a
        // NullPointerException, so no load or save may start on a cleared view model.
        if (por == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        por.add(paymentaccountsApi);
    }

    /**
     * guestId and the request must be non-null or the intrinsic checks throw before any request
     * starts. autoPayEnabled is not passed to setAutoPayConfiguration; the observer below pairs it
     * with the response so observers know which state was saved.
     */
    public final void saveAutoPayConfig(String guestId, final AutoPayConfigRequest autoPayConfigRequest, final boolean autoPayEnabled) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(guestId, "guestId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(autoPayConfigRequest, "autoPayConfigRequest");
        loading.setValue(true);

        ApiObserver autoPayConfigApi = ApiClient.getCytevikApi().setAutoPayConfiguration(guestId, autoPayConfigRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver() {
            @Override
            public void handleSuccess(Object t) {
                // ApiObserver hands back an untyped result; a body of another type would throw
                // ClassCastException here.
                onAutoPayConfigSaved((AutoPayConfigResponse)t);
            }

            protected void onAutoPayConfigSaved(AutoPayConfigResponse response) {
                // Emits [response, autoPayEnabled], or an empty list when there is no response
                List autoPayConfigList = new ArrayList();
                if (response != null){
                    autoPayConfigList.add(0,response);
                    autoPayConfigList.add(1, autoPayEnabled);
                }

                // Example: response R with autoPayEnabled true emits [R, true]; a null response
                // emits [], so observers must check the size before reading index 1.
                getAutoPayConfig().setValue(autoPayConfigList);
                getLoading().setValue(false);
                getError().setValue(false);
            }

            @Override
            protected void handleError(Throwable error) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
                getLoading().setValue(false);
                getError().setValue(true);
                BackendLogsManager.Companion companion = BackendLogsManager.Companion;
                // For a throwable whose localized message is "timeout" this gives "Api Failure,
                // Api : Set Auto Pay config Api, Error : timeout"; Arrays.copyOf only copies the
                // two arguments into the varargs array.
                String message = String.format("Api Failure, Api : %1$s, Error : %2$s", Arrays.copyOf(new Object[]{"Set Auto Pay config Api", error.getLocalizedMessage()}, 2));
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(this, *args)");
                companion.getOrCreateInstance().logFeatureError(message, "Auto Pay");

            }
        });
        CompositeDisposable por = disposables;
        if (por == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        por.add(autoPayConfigApi);
    }

    /**
     * The request passes the value of AutoPayStatus.AUTHSUCCESS as its status argument; the result
     * reaches authorization through AuthorizationObserver.
     */
    public final void loadAuthorization(final String guestId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(guestId, "guestId");

        loading.setValue(true);

        AuthorizationObserver autoPayConfigApi = ApiClient.getCytevikApi().getAuthorizations(guestId, AutoPayStatus.AUTHSUCCESS.getValue()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new AuthorizationObserver());
        CompositeDisposable por = disposables;
        if (por == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        por.add(autoPayConfigApi);
    }

    /**
     * Fetches the stored configuration for guestId; AutoPayGetObserver publishes it to autoPayGet.
     */
    public final void loadAutoPayGet(String guestId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(guestId, "guestId");

        loading.setValue(true);

        AutoPayGetObserver autoPayGetApi = ApiClient.getCytevikApi().getAutoPayConfiguration(guestId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new AutoPayGetObserver());
        CompositeDisposable por = disposables;
        if (por == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        por.add(autoPayGetApi);
    }

    /**
     * Shares its pattern with the other two observers: cast the result, publish it, clear both
     * flags; on failure raise error and log under the feature tag "Auto Pay" with its own API
     * label.
     */
    private final class AuthorizationObserver extends ApiObserver {
        @Override
        public void handleSuccess(Object t) {
            onAuthorizationLoaded((AuthorizationResponseModel)t);
        }

        protected void onAuthorizationLoaded(AuthorizationResponseModel authorizationResponseModel) {
            getAuthorization().setValue(authorizationResponseModel);
            getLoading().setValue(false);
            getError().setValue(false);
        }

        @Override
        protected void handleError(Throwable error) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
            getLoading().setValue(false);
            getError().setValue(true);
            BackendLogsManager.Companion companion = BackendLogsManager.Companion;
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s", Arrays.copyOf(new Object[]{"AutoPay Authorization Api", error.getLocalizedMessage()}, 2));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(this, *args)");
            companion.getOrCreateInstance().logFeatureError(message, "Auto Pay");
        }
    }
    private final class AutoPayGetObserver extends ApiObserver {
        @Override
        public void handleSuccess(Object t) {
            onAutoPayGetLoaded((AutoPayGetResponse)t);
        }

        protected void onAutoPayGetLoaded(AutoPayGetResponse autoPayGetResponse) {
            getAutoPayGet().setValue(autoPayGetResponse);
            getLoading().setValue(false);
            getError().setValue(false);
        }

        @Override
        protected void handleError(Throwable error) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
            getLoading().setValue(false);
            getError().setValue(true);
            BackendLogsManager.Companion companion = BackendLogsManager.Companion;
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s", Arrays.copyOf(new Object[]{"Get Auto Pay config Api", error.getLocalizedMessage()}, 2));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(this, *args)");
            companion.getOrCreateInstance().logFeatureError(message, "Auto Pay");
        }
    }
    private final class PaymentAccountsObserver extends ApiObserver {
        @Override
        public void handleSuccess(Object t) {
            onPaymentAccountsLoaded((GetUserPaymentAccountsResponse)t);
        }

        protected void onPaymentAccountsLoaded(GetUserPaymentAccountsResponse paymentAccount) {
            getPaymentAccounts().setValue(paymentAccount);
            getLoading().setValue(false);
            getError().setValue(false);
        }

        @Override
        protected void handleError(Throwable error) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
            getLoading().setValue(false);
            getError().setValue(true);
            BackendLogsManager.Companion companion = BackendLogsManager.Companion;
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s", Arrays.copyOf(new Object[]{"Call Payment Accounts", error.getLocalizedMessage()}, 2));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(this, *args)");
            companion.getOrCreateInstance().logFeatureError(message, "Auto Pay");
        }
    }

    /**
     * Requests card-reader settings for the SaveCard action at the guest's base center. A null
     * center id becomes "", and an empty id is logged but the request is still sent. The call
     * reports through a CustomerApiCalls listener, not Rx, so it is not added to disposables and
     * onCleared does not cancel it.
     */
    public final void saveCard() {
        String centerId = "";
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
        if (AppSessionStore.peekInstance().getGuestBaseCenterId() != null){
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
            centerId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        }
        if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.Companion.getOrCreateInstance().logError("CenterId is empty");
        }
        loading.setValue(true);
        CustomerApiCalls.loadCardReaderSettings(CardReadersAction.SaveCard.getValue(), centerId, new CustomerApiCalls.CardReaderListener() {
            @Override
            public void onCardReaders(CardReaderResponse response) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
                onCardReadersFetched(response);
            }

            @Override
            public void onCardReaderError(Error errorResponse) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errorResponse, "errorResponse");
                onError(errorResponse);
            }
        });
    }

    /**
     * Also stores the response in the session store singleton. postValue queues delivery to the
     * main thread, so cardReader observers see it after the setValue calls below have already
     * changed loading and error.
     */
    protected void onCardReadersFetched(CardReaderResponse cardReaderResponse) {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(appSession, "AppGlobals.getInstance()");
        appSession.setCardReaderResponse(cardReaderResponse);
        getCardReader().postValue(cardReaderResponse);
        getLoading().setValue(false);
        getError().setValue(false);
    }

    /**
     * Logged under the tag "Card Reader settings Api" instead of "Auto Pay", using the message
     * from the Error model, not from a throwable.
     */
    protected void onError(Error errorResponse) {
        getLoading().setValue(false);
        getError().setValue(true);
        BackendLogsManager.Companion companion = BackendLogsManager.Companion;
        String message = String.format("Api Failure, Api : %1$s, Error : %2$s", Arrays.copyOf(new Object[]{"Card Reader settings Api", errorResponse.getMessage()}, 2));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(this, *args)");
        companion.getOrCreateInstance().logFeatureError(message, "Card Reader settings Api");
    }
    /**
     * Gives BaseViewModel the same LiveData objects that getError and getLoading return, so both
     * report one shared state.
     */
    @Override
    protected MutableLiveData<Boolean> getErrorState() { return error; }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    /**
     * Clears all tracked subscriptions and then nulls the container; a load or save called
     * afterwards reaches the null guard and throws.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            if (disposables == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }

            disposables.clear();
            disposables = (CompositeDisposable) null;
        }

    }
}
