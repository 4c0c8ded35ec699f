/*
 * Runs the payment-cards screen's network work and exposes the results through LiveData. It
 * handles card-reader settings for saving a card, the user's saved payment accounts, and removing
 * a card. Each call sets loadingState to true first, and observers react to the card-reader,
 * accounts, remove and error states. The user id prefers the guest cached in AppSessionStore and
 * falls back to the stored user_id. The center id is the current center when switchedOut is set,
 * and otherwise the guest's base center. Account loads and removals go into a CompositeDisposable
 * that onCleared clears.
 */
package com.cytevik.customer.screen.account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.enums.CardReadersAction;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.models.payment.RemoveCreditCardOnFileResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

/**
 * ViewModel for the Payment Cards screen. Takes care of managing Payment Cards Screen and it's networkcalls.
 */
public class PaymentCardsViewModel extends BaseViewModel {

    /**
     * setValue on these fields must run on the main thread, while postValue may be called from any
     * thread.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private MutableLiveData<GetUserPaymentAccountsResponse> paymentAccountsState = new MutableLiveData<>();
    private MutableLiveData<RemoveCreditCardOnFileResponse> removeCardState = new MutableLiveData<>();
    private MutableLiveData<CardReaderResponse> cardReaderState = new MutableLiveData<>();

    /**
     * Set to null in onCleared after it has been cleared.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // The guard skips clearing when the field is already null or the container has been
        // disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables = null;
        }
    }

    MutableLiveData<GetUserPaymentAccountsResponse> getPaymentAccountsState() {
        return paymentAccountsState;
    }

    MutableLiveData<RemoveCreditCardOnFileResponse> getRemoveCardState() {
        return removeCardState;
    }

    MutableLiveData<CardReaderResponse> getCardReaderState() {
        return cardReaderState;
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * switchedOut selects the session's current center; otherwise the guest's base center is used.
     */
    void saveCard(boolean switchedOut) {
        String centerId;
        if (switchedOut) {
            centerId = AppSessionStore.peekInstance().getCenter().getId();
        } else {
            centerId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        }

        // An empty center id is only logged, and the request below still goes out with it.
        if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.getOrCreateInstance().logError("CenterId is empty");
        }

        loadingState.setValue(true);
        // Nothing from this call is added to disposables.
        CustomerApiCalls.loadCardReaderSettings(CardReadersAction.SaveCard.getValue(), centerId,
                new CustomerApiCalls.CardReaderListener() {
                    @Override
                    public void onCardReaders(CardReaderResponse cardReaderResponse) {
                        // Success stores the response in the session and posts it, but leaves
                        // loadingState true. Observers of cardReaderState therefore handle loading
                        // from there.
                        AppSessionStore.peekInstance().setCardReaderResponse(cardReaderResponse);
                        cardReaderState.postValue(cardReaderResponse);
                    }

                    @Override
                    public void onCardReaderError(com.cytevik.customer.models.appointment.Error error) {
                        // The error path uses setValue, so this callback must arrive on the main
                        // thread.
                        loadingState.setValue(false);
                        errorState.setValue(true);
                    }
                });
    }

    void loadPaymentAccounts(boolean switchedOut) {
        String userId;
        // A guest cached by a details load takes priority over the stored user_id.
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            userId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        String centerId;
        if (switchedOut) {
            centerId = AppSessionStore.peekInstance().getCenter().getId();
        } else {
            centerId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        }
        loadingState.setValue(true);
        // Requests accounts for this user and center. The values 8, null and true are passed as
        // the remaining API arguments.
        Disposable subscription = ApiClient.getCytevikApi().getPaymentAccounts(
                userId,
                centerId,
                8,
                null,
                true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object o) {
                        // ApiObserver is used without a type argument, so the result arrives as
                        // Object and is cast to the accounts response.
                        handleAccountsSuccess((GetUserPaymentAccountsResponse) o);
                    }

                    protected void handleAccountsSuccess(GetUserPaymentAccountsResponse accountsResponse) {
                        paymentAccountsState.setValue(accountsResponse);
                        loadingState.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable throwable) {
                        timber.log.Timber.e(throwable, "failure: " + throwable.getLocalizedMessage());
                        errorState.setValue(true);
                        loadingState.setValue(false);
                    }
                });
        // Tracked so that onCleared can cancel it.
        disposables.add(subscription);
    }

    void removeCard(PaymentAccount paymentAccount) {
        String userId;
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            userId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        // Removal always uses the guest's base center, unlike the other two calls, which respect
        // switchedOut.
        String centerId = AppSessionStore.peekInstance().getGuestBaseCenterId();
        loadingState.setValue(true);
        // A null account reports an error without sending any request, after loading was briefly
        // set to true.
        if (paymentAccount != null) {
            String paymentAccountId = paymentAccount.getId();
            Disposable subscription = ApiClient.getCytevikApi().removeCreditCard(
                    userId,
                    paymentAccountId,
                    centerId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void handleSuccess(Object o) {
                            // Cast for the same reason as in loadPaymentAccounts: the observer
                            // receives Object.
                            handleRemoveSuccess((RemoveCreditCardOnFileResponse) o);
                        }

                        protected void handleRemoveSuccess(RemoveCreditCardOnFileResponse removeCardResponse) {
                            removeCardState.setValue(removeCardResponse);
                            loadingState.setValue(false);
                        }

                        @Override
                        protected void handleError(Throwable e) {
                            timber.log.Timber.e(e, "failure: " + e.getLocalizedMessage());
                            errorState.setValue(true);
                            loadingState.setValue(false);
                        }
                    });
            disposables.add(subscription);
        } else {
            loadingState.setValue(false);
            errorState.setValue(true);
        }
    }
}
