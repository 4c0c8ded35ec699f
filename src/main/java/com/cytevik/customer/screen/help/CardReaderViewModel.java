package com.cytevik.customer.screen.help;

import android.text.TextUtils;

import androidx.lifecycle.s;

import c.a.b.a_2;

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

/**
 * View model for the card reader screen. Loading and error are set in the same way as in the
 * auto-pay view model, but failures here are not sent to the backend log.
 */
public final class CardReaderViewModel extends BaseViewModel {
    private a_2 disposables = new a_2();

    public final s<GetUserPaymentAccountsResponse> getPaymentAccounts() {
        return this.paymentAccounts;
    }

    private final s<GetUserPaymentAccountsResponse> paymentAccounts = new s<>();
    public final s<CardReaderResponse> getCardReader() {
        return this.cardReader;
    }

    private final s<CardReaderResponse> cardReader = new s<>();
    public final s<Boolean> getError() {
        return this.error;
    }

    private final s<Boolean> error = new s<>();
    public final s<Boolean> getLoading() {
        return this.loading;
    }

    private final s<Boolean> loading = new s<>();

    /**
     * Requests payment accounts with a null filter where the auto-pay screen passes "autopay",
     * keeping the same fixed value 8.
     */
    public final void loadPaymentAccounts() {
        String userId;
        loading.b(true);
        // Without a signed-in guest, fall back to the stored user id
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            d.f.b.j.a(AppSessionStore.peekInstance().getGuestEmployee(), "AppGlobals.getInstance().getmGuest()");
            userId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        d.f.b.j.a(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
        String baseCenterId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        // The subscription is added to disposables, so onCleared cancels it if the screen goes
        // away first.
        PaymentAccountsObserver paymentaccountsApi = ApiClient.getCytevikApi().getPaymentAccounts(userId, baseCenterId, 8, null, false).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new PaymentAccountsObserver());
        a_2 por = disposables;
        if (por == null) {
            d.f.b.j.a();
        }
        por.a(paymentaccountsApi);
    }

    private final class PaymentAccountsObserver extends ApiObserver {
        @Override
        public void onNext(Object t) {
            onPaymentAccountsLoaded((GetUserPaymentAccountsResponse)t);
        }

        protected void onPaymentAccountsLoaded(GetUserPaymentAccountsResponse paymentAccount) {
            getPaymentAccounts().b(paymentAccount);
            getLoading().b(false);
            getError().b(false);
        }

        /**
         * A failure only sets the flags and logs nothing.
         */
        @Override
        protected void handleError(Throwable error) {
            d.f.b.j.b(error, "error");
            getLoading().b(false);
            getError().b(true);
        }
    }

    /**
     * Fetches the card reader settings for the SaveCard action. A missing base center id leaves
     * centerId as "", which is logged and still sent.
     */
    public final void saveCard() {
        String centerId = "";
        d.f.b.j.a(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
        if (AppSessionStore.peekInstance().getGuestBaseCenterId() != null){
            d.f.b.j.a(AppSessionStore.peekInstance(), "AppGlobals.getInstance()");
            centerId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        }
       if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.companion.getInstance().logError("CenterId is empty");
        }
        loading.b(true);
        CustomerApiCalls.loadCardReaderSettings(CardReadersAction.SaveCard.getValue(), centerId, new CustomerApiCalls.CardReaderListener() {
            @Override
            public void onCardReaders(CardReaderResponse response) {
                d.f.b.j.b(response, "response");
                onCardReadersFetched(response);
            }

            @Override
            public void onCardReaderError(Error errorResponse) {
                d.f.b.j.b(errorResponse, "errorResponse");
                onError(errorResponse);
            }
        });
    }

    /**
     * Stores the response in the session, then publishes it with a(...) and clears the flags.
     */
    protected void onCardReadersFetched(CardReaderResponse cardReaderResponse) {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        d.f.b.j.a(appSession, "AppGlobals.getInstance()");
        appSession.setCardReaderResponse(cardReaderResponse);
        getCardReader().a(cardReaderResponse);
        getLoading().b(false);
        getError().b(false);
    }

    /**
     * Card reader errors set only the flags here, and the error message is not used.
     */
    protected void onError(Error errorResponse) {
        getLoading().b(false);
        getError().b(true);
    }
    @Override
    protected s<Boolean> getErrorStatus() { return error; }

    @Override
    protected s<Boolean> getLoadingStatus() {
        return loading;
    }

    /**
     * Disposes of pending subscriptions and nulls the container, so that later loads reach the
     * null branch.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            if (disposables == null) {
                d.f.b.j.a();
            }

            disposables.b();
            disposables = (a_2) null;
        }

    }
}
