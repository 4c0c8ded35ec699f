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

/**
 * Loads the guest's saved payment accounts and the save-card card-reader settings, and publishes
 * them with saving and loading flags for observers.
 */
public final class SavedCardsViewModel extends BaseViewModel {
    private c.a.b.a_2 disposables = new c.a.b.a_2();
    private final androidx.lifecycle.s<GetUserPaymentAccountsResponse> paymentAccountsLiveData = new androidx.lifecycle.s<>();
    private final androidx.lifecycle.s<CardReaderResponse> cardReaderLiveData = new androidx.lifecycle.s<>();
    private final androidx.lifecycle.s<Boolean> loadingLiveData = new androidx.lifecycle.s<>();
    private final androidx.lifecycle.s<Boolean> savingLiveData = new androidx.lifecycle.s<>();

    public final androidx.lifecycle.s<GetUserPaymentAccountsResponse> getPaymentAccountsLiveData() {
        return this.paymentAccountsLiveData;
    }

    public final androidx.lifecycle.s<CardReaderResponse> getCardReaderLiveData() {
        return this.cardReaderLiveData;
    }

    public final androidx.lifecycle.s<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final androidx.lifecycle.s<Boolean> getSavingLiveData() {
        return this.savingLiveData;
    }

    /**
     * savingLiveData is set to true while the accounts request runs. A failure clears it and sets
     * loadingLiveData to true.
     */
    public final void fetchPaymentAccounts() {
        this.savingLiveData.b(true);
        String guestId;
        // Uses the session guest's id when one is set. Otherwise it reads the stored user_id,
        // which defaults to "".
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            GuestEmployee guestEmployee = AppSessionStore.peekInstance().getGuestEmployee();
            guestId = guestEmployee.getId();
        } else {
            guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }

        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        String centerId = sessionStore.getGuestBaseCenterId();
        ApiObserver observer = new ApiObserver()  {
            @Override
            protected void handleError(Throwable error) {
                SavedCardsViewModel.this.getSavingLiveData().b(false);
                SavedCardsViewModel.this.getLoadingLiveData().b(true);
            }

            protected void onPaymentAccountsLoaded(GetUserPaymentAccountsResponse response) {
                SavedCardsViewModel.this.getPaymentAccountsLiveData().b(response);
                androidx.lifecycle.s<Boolean> liveData;


                liveData = SavedCardsViewModel.this.getSavingLiveData();
                // The same false value clears both the saving and loading flags once the response
                // has been posted.
                Boolean notBusy = false;
                liveData.b(notBusy);
                liveData = SavedCardsViewModel.this.getLoadingLiveData();
                liveData.b(notBusy);

            }

            @Override
            public void handleSuccess(Object response) {
                this.onPaymentAccountsLoaded((GetUserPaymentAccountsResponse)response);
            }
        };


        // Runs on the c.a.h.a_2.b() scheduler and delivers on c.a.a.b.a_2.a(). The disposable is
        // tracked so that onCleared can stop it.
        c.a.b.b_2 disposable = (c.a.b.b_2) ApiClient.getCytevikApi().getUserPaymentAccounts(guestId, centerId, 8, null, false)
                .b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a()).c((c.a.j) observer);
        this.disposables.a(disposable);

    }

    public final void saveCard() {
        AppSessionStore sessionStore = AppSessionStore.peekInstance();
        // Defaults to "" when there is no base center id. An empty id is logged but does not stop
        // the request.
        String centerId = "";
        if (sessionStore.getGuestBaseCenterId() != null) {
            AppSessionStore currentStore = AppSessionStore.peekInstance();
            centerId = currentStore.getGuestBaseCenterId();
        }

        boolean centerIdEmpty = TextUtils.isEmpty(centerId);
        if (centerIdEmpty) {
            BackendLogsManager.Companion.getInstance().log("CenterId is empty");
        }

        this.savingLiveData.b(true);
        CardReadersAction action = CardReadersAction.SaveCard;
        CustomerApiCalls.CardReaderListener listener = new CustomerApiCalls.CardReaderListener() {
            @Override
            public void onCardReaderError(com.cytevik.customer.models.appointment.Error errorResponse) {
                SavedCardsViewModel.this.getSavingLiveData().b(false);
                SavedCardsViewModel.this.getLoadingLiveData().b(true);
            }

            @Override
            public void onCardReaders(CardReaderResponse response) {
                AppSessionStore currentStore = AppSessionStore.peekInstance();
                // The response is stored in the session before it is published, so observers of
                // cardReaderLiveData can read it from AppSessionStore as well.
                currentStore.setCardReaderResponse(response);
                SavedCardsViewModel.this.getCardReaderLiveData().a(response);
                SavedCardsViewModel.this.getSavingLiveData().b(false);
                SavedCardsViewModel.this.getLoadingLiveData().b(false);
            }
        };

        CustomerApiCalls.loadCardReaderSettings(action.getValue(), centerId, listener);
    }

    @Override
    protected androidx.lifecycle.s<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    @Override
    protected androidx.lifecycle.s<Boolean> getSavingState() {
        return savingLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Guards against a repeated onCleared. Once cleared, a later fetch would hit a null
        // disposables.
        if (this.disposables != null) {
            this.disposables.b();
            this.disposables = null;
        }
    }
}
