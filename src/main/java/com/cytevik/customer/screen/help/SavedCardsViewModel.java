/*
 * Fetches the user's saved payment accounts and requests card-reader settings for the card-saving
 * action, and exposes each result as LiveData for a screen to observe. fetchPaymentAccounts
 * subscribes to an Rx request whose response lands in paymentAccountsLiveData. saveCard calls
 * CustomerApiCalls and stores its response both in the session and in cardReaderLiveData. While
 * either request runs, savingLiveData is true; a failure sets loadingLiveData to true, and
 * onCleared disposes outstanding Rx work.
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

public final class SavedCardsViewModel extends BaseViewModel {
    /**
     * Collects the subscriptions created by fetchPaymentAccounts so onCleared can dispose them in
     * one call; it becomes null afterwards.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final androidx.lifecycle.MutableLiveData<GetUserPaymentAccountsResponse> paymentAccountsLiveData = new androidx.lifecycle.MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<CardReaderResponse> cardReaderLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Serves as the error indicator: getErrorState returns it, error callbacks set it to true and
     * success callbacks set it to false.
     */
    private final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Serves as the busy indicator: getLoadingState returns it, and it is true from the start of a
     * request until either callback runs.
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
     * Sets the busy flag, picks the guest id and center id from the session, then subscribes to
     * the accounts request; observers receive the accounts through paymentAccountsLiveData.
     */
    public final void fetchPaymentAccounts() {
        this.savingLiveData.setValue(true);
        String guestId;
        // The session's guest employee id wins when present; otherwise the encrypted user_id
        // preference is used, falling back to an empty string.
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            GuestEmployee guestEmployee = AppSessionStore.peekInstance().getGuestEmployee();
            guestId = guestEmployee.getId();
        } else {
            guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }

        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        // Passed on exactly as the session returns it; only saveCard replaces a null center id
        // with an empty string.
        String centerId = sessionStore.getGuestBaseCenterId();
        ApiObserver observer = new ApiObserver()  {
            @Override
            protected void handleError(Throwable error) {
                // On failure the busy flag clears and the error flag rises, while
                // paymentAccountsLiveData keeps its last value.
                SavedCardsViewModel.this.getSavingLiveData().setValue(false);
                SavedCardsViewModel.this.getLoadingLiveData().setValue(true);
            }

            protected void onPaymentAccountsLoaded(GetUserPaymentAccountsResponse response) {
                // Publishing the accounts before clearing the flags means observers see the busy
                // state end only after the new data has been dispatched.
                SavedCardsViewModel.this.getPaymentAccountsLiveData().setValue(response);
                androidx.lifecycle.MutableLiveData<Boolean> liveData;


                liveData = SavedCardsViewModel.this.getSavingLiveData();
                // The same false value clears both the busy flag and the error flag once the
                // accounts are published.
                Boolean notBusy = false;
                liveData.setValue(notBusy);
                liveData = SavedCardsViewModel.this.getLoadingLiveData();
                liveData.setValue(notBusy);

            }

            @Override
            public void handleSuccess(Object response) {
                // Casting assumes the request emits a GetUserPaymentAccountsResponse; another type
                // would throw ClassCastException.
                this.onPaymentAccountsLoaded((GetUserPaymentAccountsResponse)response);
            }
        };


        // Runs on the io.reactivex.schedulers.Schedulers.io() scheduler and delivers on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). The disposable is
        // tracked so that onCleared can stop it.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ApiClient.getCytevikApi().getPaymentAccounts(guestId, centerId, 8, null, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith((io.reactivex.Observer) observer);
        this.disposables.add(disposable);

    }

    /**
     * Asks for card-reader settings for the SaveCard action at the guest's base center, reporting
     * the outcome through the listener rather than a return value.
     */
    public final void saveCard() {
        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        // An empty-string default keeps a null center id from reaching the request; an empty id is
        // logged, but the call still proceeds.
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
                SavedCardsViewModel.this.getSavingLiveData().setValue(false);
                SavedCardsViewModel.this.getLoadingLiveData().setValue(true);
            }

            @Override
            public void onCardReaders(CardReaderResponse response) {
                AppSessionStore currentStore = AppSessionStore.peekInstance();
                // Saving the response into the session first lets code that reads AppSessionStore
                // after this callback find it.
                currentStore.setCardReaderResponse(response);
                // postValue defers delivery to a later main-thread task while the setValue calls
                // below notify immediately, so flag observers run first; setValue here requires
                // this callback to arrive on the main thread.
                SavedCardsViewModel.this.getCardReaderLiveData().postValue(response);
                SavedCardsViewModel.this.getSavingLiveData().setValue(false);
                SavedCardsViewModel.this.getLoadingLiveData().setValue(false);
            }
        };

        CustomerApiCalls.loadCardReaderSettings(action.getValue(), centerId, listener);
    }

    @Override
    protected androidx.lifecycle.MutableLiveData<Boolean> getLoadingState() {
        // The base class reads savingLiveData as its loading state and loadingLiveData as its
        // error state.
        return savingLiveData;
    }

    @Override
    protected androidx.lifecycle.MutableLiveData<Boolean> getErrorState() {
        return loadingLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending requests stops callbacks from writing to LiveData after the
        // ViewModel is cleared; the null check makes repeat calls harmless.
        if (this.disposables != null) {
            this.disposables.clear();
            this.disposables = null;
        }
    }
}
