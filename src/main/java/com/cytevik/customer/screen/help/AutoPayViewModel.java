/*
 * Drives the auto-pay screen's data: each public action starts one request and publishes its
 * outcome through LiveData holders that the screen observes. Three actions go through the API
 * client as RxJava streams. These run on the io scheduler and deliver on the main thread, and each
 * subscription joins a shared CompositeDisposable; saveCard goes through a listener callback
 * instead. Every outcome sets loading to false and error to true or false, and the three
 * API-client failures are also sent to the backend log under the "Auto Pay" feature. onCleared
 * disposes pending subscriptions so no callback runs after the model is cleared.
 */
package com.cytevik.customer.screen.help;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.enums.CardReadersAction;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

public final class AutoPayViewModel extends BaseViewModel {
    /**
     * Not final because onCleared sets it to null after clearing it; it holds the subscription of
     * every request started by the fetch and save methods.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * One holder per result, while the error and loading flags are shared by all four actions, so
     * they reflect whichever request finished last.
     */
    private final MutableLiveData<GetUserPaymentAccountsResponse> paymentAccounts = new MutableLiveData<>();
    private final MutableLiveData<CardReaderResponse> cardReaderResponse = new MutableLiveData<>();
    private final MutableLiveData<AutoPayConfigResponse> autoPayConfig = new MutableLiveData<>();
    private final MutableLiveData<AutoPayGetResponse> autoPayGet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<GetUserPaymentAccountsResponse> getPaymentAccounts() {
        return this.paymentAccounts;
    }

    public final MutableLiveData<CardReaderResponse> getCardReaderResponse() {
        return this.cardReaderResponse;
    }

    public final MutableLiveData<AutoPayConfigResponse> getAutoPayConfig() {
        return this.autoPayConfig;
    }

    public final MutableLiveData<AutoPayGetResponse> getAutoPayGet() {
        return this.autoPayGet;
    }

    public final MutableLiveData<Boolean> getError() {
        return this.error;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Requests the guest's payment accounts for the guest's base center and publishes them to
     * paymentAccounts; loading is set to true first through getLoadingState, which returns the
     * same holder as getLoading.
     */
    public final void fetchPaymentAccounts() {
        String mGuestId;
        getLoadingState().setValue(true);
        // A guest employee in the session takes precedence; otherwise the id falls back to the
        // encrypted "user_id" preference, which yields an empty string when nothing is stored.
        if (AppSessionStore.getInstance().getGuestEmployee() != null) {
            GuestEmployee mGuest = AppSessionStore.getInstance().getGuestEmployee();
            mGuestId = mGuest.getId();
        } else {
            mGuestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        AppSessionStore appGlobals = AppSessionStore.getInstance();
        // Passed on as is, so it may be null here, unlike in saveCard where a null center id
        // becomes an empty string.
        String mCenterId = appGlobals.getGuestBaseCenterId();
        // Declared locally so its callbacks can write this model's holders; it uses setValue,
        // which is allowed because results are observed on the main thread.
        final class AutoPayAccountsObserver extends ApiObserver {
            @Override
            public void handleSuccess(Object o) {
                // The cast throws ClassCastException if the stream emits any other type.
                handleResponse((GetUserPaymentAccountsResponse) o);
            }

            protected void handleResponse(GetUserPaymentAccountsResponse response) {
                getPaymentAccounts().setValue(response);
                getLoading().setValue(false);
                getError().setValue(false);
            }

            @Override
            protected void handleError(Throwable error) {
                getLoading().setValue(false);
                getError().setValue(true);
                BackendLogsManager logsManager = BackendLogsManager.Companion.getOrCreateInstance();
                // For an error whose localized message is "timeout", this reads "Api Failure, Api
                // : Call Payment Accounts, Error : timeout".
                String message = String.format("Api Failure, Api : %1$s, Error : %2$s",
                        "Call Payment Accounts", error.getLocalizedMessage());
                logsManager.logFeatureError(message, "Auto Pay");
            }
        }
        // Passes 8, "autopay" and false to the accounts call as they stand, the same values
        // PaymentAccountsViewModel uses; the call runs on the io scheduler and results come
        // back on the main-thread scheduler.
        AutoPayAccountsObserver observer = ApiClient.getCytevikApi().getPaymentAccounts(mGuestId, mCenterId, 8, "autopay", false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new AutoPayAccountsObserver());
        // Tracked so onCleared can dispose the request if the screen goes away before the request
        // completes.
        this.disposables.add(observer);
    }

    /**
     * Sends the given configuration for guestId and publishes the server's reply to autoPayConfig;
     * it leaves the loading flag as it is when starting, and both outcomes set it to false.
     */
    public final void saveAutoPayConfig(String guestId, AutoPayConfigRequest autoPayConfigRequest) {
        final class SaveConfigObserver extends ApiObserver {
            @Override
            public void handleSuccess(Object o) {
                handleResponse((AutoPayConfigResponse) o);
            }

            protected void handleResponse(AutoPayConfigResponse response) {
                getAutoPayConfig().setValue(response);
                getLoading().setValue(false);
                getError().setValue(false);
            }

            @Override
            protected void handleError(Throwable error) {
                getLoading().setValue(false);
                getError().setValue(true);
                BackendLogsManager logsManager = BackendLogsManager.Companion.getOrCreateInstance();
                String message = String.format("Api Failure, Api : %1$s, Error : %2$s",
                        "Set Auto Pay config Api", error.getLocalizedMessage());
                logsManager.logFeatureError(message, "Auto Pay");
            }
        }
        SaveConfigObserver observer = ApiClient.getCytevikApi().setAutoPayConfiguration(guestId, autoPayConfigRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new SaveConfigObserver());
        this.disposables.add(observer);
    }

    /**
     * Loads the stored auto-pay configuration for guestId into autoPayGet; like the save call, it
     * only resets loading and sets error when the request ends, and it logs failures as "Get Auto
     * Pay config Api".
     */
    public final void fetchAutoPayConfig(String guestId) {
        final class AutoPayConfigObserver extends ApiObserver {
            @Override
            public void handleSuccess(Object o) {
                handleResponse((AutoPayGetResponse) o);
            }

            protected void handleResponse(AutoPayGetResponse response) {
                getAutoPayGet().setValue(response);
                getLoading().setValue(false);
                getError().setValue(false);
            }

            @Override
            protected void handleError(Throwable error) {
                getLoading().setValue(false);
                getError().setValue(true);
                BackendLogsManager logsManager = BackendLogsManager.Companion.getOrCreateInstance();
                String message = String.format("Api Failure, Api : %1$s, Error : %2$s",
                        "Get Auto Pay config Api", error.getLocalizedMessage());
                logsManager.logFeatureError(message, "Auto Pay");
            }
        }
        AutoPayConfigObserver observer = ApiClient.getCytevikApi().getAutoPayConfiguration(guestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new AutoPayConfigObserver());
        this.disposables.add(observer);
    }

    /**
     * Base-class hooks that return the same holders as getError and getLoading, so both views of
     * the state stay in step.
     */
    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return this.error;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return this.loading;
    }

    /**
     * Loads card-reader settings for the SaveCard action at the guest's base center and publishes
     * them to cardReaderResponse.
     */
    public final void saveCard() {
        String centerId;
        AppSessionStore appGlobals = AppSessionStore.getInstance();
        // A null center id becomes an empty string; an empty id is logged as an error, but the
        // request still goes out with it.
        if (appGlobals.getGuestBaseCenterId() != null) {
            AppSessionStore currentGlobals = AppSessionStore.getInstance();
            centerId = currentGlobals.getGuestBaseCenterId();
        } else {
            centerId = "";
        }
        if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.Companion.getOrCreateInstance().logError("CenterId is empty");
        }
        getLoadingState().setValue(true);
        CustomerApiCalls.loadCardReaderSettings(CardReadersAction.SaveCard.getValue(), centerId, new CustomerApiCalls.CardReaderListener() {
            @Override
            public void onCardReaders(CardReaderResponse response) {
                // Stored in the session store before publishing, so it is there by the time
                // observers react.
                AppSessionStore.getInstance().setCardReaderResponse(response);
                // Uses postValue() where the other results use setValue(), so this value is published through a
                // different holder method.
                getCardReaderResponse().postValue(response);
                getLoading().setValue(false);
                getError().setValue(false);
            }

            @Override
            public void onCardReaderError(com.cytevik.customer.models.appointment.Error errorResponse) {
                getLoading().setValue(false);
                getError().setValue(true);
            }
        });
    }

    /**
     * clear() disposes each pending subscription so no callback writes to the holders afterwards,
     * and the null check makes a repeated call do nothing.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (this.disposables != null) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
            compositeDisposable.clear();
            this.disposables = null;
        }
    }
}
