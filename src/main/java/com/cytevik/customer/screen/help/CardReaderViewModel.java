/*
 * Loads the user's payment accounts and the card-reader settings needed to save a card, and
 * publishes each to its own LiveData alongside shared loading and error flags. Payment accounts
 * come from an Rx request tracked in disposables. Card-reader settings come back through a
 * CustomerApiCalls listener and are also stored in the session store. Failures here only raise the
 * error flag; the one log entry is for an empty center id. onCleared cancels and drops the
 * subscriptions, after which loadPaymentAccounts throws.
 */
package com.cytevik.customer.screen.help;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.enums.CardReadersAction;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

public final class CardReaderViewModel extends BaseViewModel {
    /**
     * Tracks the payment-accounts subscription for cancellation; it is null after onCleared.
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
    public final MutableLiveData<Boolean> getError() {
        return this.error;
    }

    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Shared by both requests: whichever finishes first sets it false, even while the other is
     * still running.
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
            // With no guest and no stored value, the empty default is sent as the user id.
            userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
        String baseCenterId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        // Same call as AutoPayViewModel2 makes, except null goes where that one passes "autopay";
        // 8 and false are sent unchanged. Results arrive on the main thread.
        PaymentAccountsObserver paymentaccountsApi = ApiClient.getCytevikApi().getPaymentAccounts(userId, baseCenterId, 8, null, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new PaymentAccountsObserver());
        CompositeDisposable por = disposables;
        // Only true after onCleared; the intrinsic then throws a NullPointerException.
        if (por == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        por.add(paymentaccountsApi);
    }

    /**
     * Casts the untyped result to GetUserPaymentAccountsResponse and publishes it; on failure it
     * sets the flags only and writes no backend log.
     */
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
        }
    }

    /**
     * A null base center id becomes "" and is logged as an error, yet the request is still sent.
     * It uses a listener rather than Rx, so it is not tracked in disposables and onCleared cannot
     * cancel it.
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
     * postValue delivers cardReader on a later main-thread pass, so the setValue calls below
     * change loading and error before observers see the response.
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
     * Only clears loading and raises error; unlike AutoPayViewModel2 it logs nothing.
     */
    protected void onError(Error errorResponse) {
        getLoading().setValue(false);
        getError().setValue(true);
    }
    /**
     * Hands BaseViewModel the same error and loading LiveData that the public getters return.
     */
    @Override
    protected MutableLiveData<Boolean> getErrorState() { return error; }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    /**
     * Clears the subscriptions and nulls the container; later loadPaymentAccounts calls hit the
     * null guard and throw.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            if (disposables == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }

            disposables.clear();
            disposables = null;
        }

    }
}
