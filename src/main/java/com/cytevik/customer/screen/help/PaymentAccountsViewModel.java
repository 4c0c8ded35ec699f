package com.cytevik.customer.screen.help;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.utils.AppGlobals;
import com.cytevik.customer.utils.EncryptedPrefs;

/**
 * Loads the guest's payment accounts with a single loading and error pair; failures are not sent
 * to the backend logs.
 */
public final class PaymentAccountsViewModel extends BaseViewModel {
    private c.a.b.a_2 disposables = new c.a.b.a_2();
    private final s<GetUserPaymentAccountsResponse> paymentAccounts = new s<>();
    private final s<Boolean> error = new s<>();
    private final s<Boolean> loading = new s<>();

    public final s<GetUserPaymentAccountsResponse> getPaymentAccounts() {
        return this.paymentAccounts;
    }

    public final s<Boolean> getError() {
        return this.error;
    }

    public final s<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Falls back to the stored "user_id", or empty, when no guest is held; the 8, "autopay" and
     * false arguments are the same ones AutoPayViewModel sends.
     */
    public final void fetchPaymentAccounts() {
        String mGuestId;
        // Sets the loading field directly, the same holder getLoading and getLoadingState return,
        // so the observer clears the flag that was set here.
        this.loading.b(Boolean.TRUE);
        if (AppGlobals.getInstance().getmGuest() != null) {
            GuestEmployee guestEmployee = AppGlobals.getInstance().getmGuest();
            mGuestId = guestEmployee.getId();
        } else {
            mGuestId = EncryptedPrefs.getInstance().getString("user_id", "");
        }
        AppGlobals appGlobals = AppGlobals.getInstance();
        String mCenterId = appGlobals.getGuestBaseCenterId();
        final class AccountsObserver extends ApiObserver {
            @Override
            public void onApiSuccess(Object o) {
                handleResponse((GetUserPaymentAccountsResponse) o);
            }

            protected void handleResponse(GetUserPaymentAccountsResponse response) {
                getPaymentAccounts().b(response);
                getLoading().b(false);
                getError().b(false);
            }

            @Override
            protected void onApiError(Throwable error) {
                getLoading().b(false);
                getError().b(true);
            }
        }
        AccountsObserver observer = ApiClient.getCytevikApi().getUserPaymentAccounts(mGuestId, mCenterId, 8, "autopay", false)
                .b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new AccountsObserver());
        // Tracked so onCleared can dispose it and stop later updates to the state.
        this.disposables.a(observer);
    }

    @Override
    protected s<Boolean> getErrorState() {
        return this.error;
    }

    @Override
    protected s<Boolean> getLoadingState() {
        return this.loading;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropping the reference after disposing makes repeated clears harmless.
        if (this.disposables != null) {
            c.a.b.a_2 compositeDisposable = this.disposables;
            compositeDisposable.b();
            this.disposables = null;
        }
    }
}
