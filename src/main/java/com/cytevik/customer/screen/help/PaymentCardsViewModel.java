/*
 * Loads the user's saved payment accounts and requests card-reader settings for saving a card, and
 * publishes the results through LiveData for a screen to observe. fetchPaymentAccounts runs an Rx
 * request and writes the response to paymentAccountsLiveData. saveCard goes through
 * CustomerApiCalls and writes its result to both cardReaderLiveData and the session store. Each
 * request raises savingLiveData while it is in flight and lowers it when it ends; a failure sets
 * loadingLiveData to true. onCleared disposes any Rx work still pending.
 */
package com.cytevik.customer.screen.help;

import android.text.TextUtils;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.enums.CardReadersAction;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

public final class PaymentCardsViewModel extends BaseViewModel  {
    /**
     * Holds each Rx subscription that fetchPaymentAccounts starts, so onCleared can dispose them
     * together; the field is set to null once cleared.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final androidx.lifecycle.MutableLiveData<GetUserPaymentAccountsResponse> paymentAccountsLiveData = new androidx.lifecycle.MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<CardReaderResponse> cardReaderLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * This is the error flag: getErrorState returns it, failures set it to true and successes set
     * it to false.
     */
    private final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The in-progress flag: getLoadingState returns it, and each request sets it to true before it
     * starts and to false in both its success and its error callback.
     */
    private final androidx.lifecycle.MutableLiveData<Boolean> savingLiveData = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<GetUserPaymentAccountsResponse> getPaymentAccountsLiveData() {
        return this.paymentAccountsLiveData;
    }

    public final androidx.lifecycle.MutableLiveData<CardReaderResponse> getCardReaderLiveData() {
        return this.cardReaderLiveData;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getSavingLiveData() {
        return this.savingLiveData;
    }

    /**
     * Marks the screen busy, resolves the guest id and the center id from the session, then starts
     * the accounts request; the result reaches callers through paymentAccountsLiveData, not
     * through a return value.
     */
    public final void fetchPaymentAccounts() {
        this.savingLiveData.setValue(true);
        String guestId;
        // A guest employee in the session takes priority; otherwise the id comes from the
        // encrypted user_id preference, whose default is an empty string.
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            GuestEmployee guestEmployee = AppSessionStore.peekInstance().getGuestEmployee();
            guestId = guestEmployee.getId();
        } else {
            guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }

        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        // Read straight from the session with no default, so it reaches the request as returned;
        // saveCard instead substitutes an empty string for null.
        String centerId = sessionStore.getGuestBaseCenterId();
        ApiObserver observer = new ApiObserver()  {
            @Override
            protected void handleError(Throwable error) {
                // Failure ends the busy state and raises the error flag; paymentAccountsLiveData
                // keeps whatever value it held before.
                PaymentCardsViewModel.this.getSavingLiveData().setValue(false);
                PaymentCardsViewModel.this.getLoadingLiveData().setValue(true);
            }

            protected void onPaymentAccountsLoaded(GetUserPaymentAccountsResponse response) {
                // The data is set before the flags drop, so busy-flag observers see it clear only
                // after the new accounts have been dispatched.
                PaymentCardsViewModel.this.getPaymentAccountsLiveData().setValue(response);
                PaymentCardsViewModel.this.getSavingLiveData().setValue(false);
                PaymentCardsViewModel.this.getLoadingLiveData().setValue(false);
            }

            @Override
            public void handleSuccess(Object response) {
                // The cast assumes the API emits a GetUserPaymentAccountsResponse; any other type
                // throws ClassCastException here.
                this.onPaymentAccountsLoaded((GetUserPaymentAccountsResponse)response);
            }
        };


        // Requests run on the io.reactivex.schedulers.Schedulers.io() scheduler and results are delivered on
        // io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). They are kept in disposables so onCleared can cancel them.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ApiClient.getCytevikApi().getPaymentAccounts(guestId, centerId, 8, null, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith((io.reactivex.Observer) observer);
        this.disposables.add(disposable);

    }

    /**
     * Requests card-reader settings for the SaveCard action at the guest's base center; the result
     * arrives through the listener below, not as a return value.
     */
    public final void saveCard() {
        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        // Starts as an empty string so a null center id still yields a value; an empty id is
        // logged below but the request goes ahead anyway.
        String centerId = "";
        if (sessionStore.getGuestBaseCenterId() != null) {
            AppSessionStore currentStore = AppSessionStore.peekInstance();
            centerId = currentStore.getGuestBaseCenterId();
        }

        boolean centerIdEmpty = TextUtils.isEmpty(centerId);
        if (centerIdEmpty) {
            BackendLogsManager.Companion.getOrCreateInstance().logError("CenterId is empty");
        }

        this.savingLiveData.setValue(true);
        CardReadersAction action = CardReadersAction.SaveCard;
        CustomerApiCalls.CardReaderListener listener = new CustomerApiCalls.CardReaderListener() {
            @Override
            public void onCardReaderError(com.cytevik.customer.models.appointment.Error errorResponse) {
                PaymentCardsViewModel.this.getSavingLiveData().setValue(false);
                PaymentCardsViewModel.this.getLoadingLiveData().setValue(true);
            }

            @Override
            public void onCardReaders(CardReaderResponse response) {
                AppSessionStore currentStore = AppSessionStore.peekInstance();
                // The response is stored in the session before observers are notified, so any code
                // that reads AppSessionStore after this event finds it there.
                currentStore.setCardReaderResponse(response);
                // postValue queues delivery to the main thread, while the setValue calls below
                // dispatch at once, so flag observers hear first; those setValue calls also
                // require this callback to run on the main thread.
                PaymentCardsViewModel.this.getCardReaderLiveData().postValue(response);
                PaymentCardsViewModel.this.getSavingLiveData().setValue(false);
                PaymentCardsViewModel.this.getLoadingLiveData().setValue(false);
            }
        };

        CustomerApiCalls.loadCardReaderSettings(action.getValue(), centerId, listener);
    }

    @Override
    protected androidx.lifecycle.MutableLiveData<Boolean> getLoadingState() {
        // The base class treats savingLiveData as the loading indicator and loadingLiveData as the
        // error indicator.
        return savingLiveData;
    }

    @Override
    protected androidx.lifecycle.MutableLiveData<Boolean> getErrorState() {
        return loadingLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes each pending request so that no callback writes to LiveData after the
        // ViewModel is gone; the null check turns a second call into a no-op.
        if (this.disposables != null) {
            this.disposables.clear();
            this.disposables = null;
        }
    }
}
