/*
 * Fetches the current guest's payment accounts and publishes the reply, a loading flag and an
 * error flag through LiveData for the screen to observe. The request runs on the io scheduler and
 * results arrive on the main thread. The subscription is kept in a CompositeDisposable that
 * onCleared disposes. It makes the same accounts call with the same arguments as
 * AutoPayViewModel.fetchPaymentAccounts, but it does not log failures.
 */
package com.cytevik.customer.screen.help;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;

public final class PaymentAccountsViewModel extends BaseViewModel {
    /**
     * Not final because onCleared sets it to null after disposing its subscriptions.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final MutableLiveData<GetUserPaymentAccountsResponse> paymentAccounts = new MutableLiveData<>();
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<GetUserPaymentAccountsResponse> getPaymentAccounts() {
        return this.paymentAccounts;
    }

    public final MutableLiveData<Boolean> getError() {
        return this.error;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void fetchPaymentAccounts() {
        String mGuestId;
        // Writes the field directly; it is the same holder that getLoading and getLoadingState
        // return.
        this.loading.setValue(Boolean.TRUE);
        // Uses the guest employee's id from the session if present, otherwise the encrypted
        // "user_id" preference, which is empty when absent.
        if (AppSessionStore.getInstance().getGuestEmployee() != null) {
            GuestEmployee guestEmployee = AppSessionStore.getInstance().getGuestEmployee();
            mGuestId = guestEmployee.getId();
        } else {
            mGuestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        AppSessionStore appGlobals = AppSessionStore.getInstance();
        // Forwarded as is, even if null.
        String mCenterId = appGlobals.getGuestBaseCenterId();
        final class AccountsObserver extends ApiObserver {
            @Override
            public void handleSuccess(Object o) {
                // Throws ClassCastException if the stream emits another type.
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
            }
        }
        AccountsObserver observer = ApiClient.getCytevikApi().getPaymentAccounts(mGuestId, mCenterId, 8, "autopay", false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new AccountsObserver());
        // Kept so onCleared can dispose the call if it is still running.
        this.disposables.add(observer);
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return this.error;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return this.loading;
    }

    /**
     * Disposes every tracked request so no callback sets values after clearing; the null check
     * turns a second call into a no-op.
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
