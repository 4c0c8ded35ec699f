/*
 * Backs the gift card screens: it fetches occasions, creates an invoice, sends the gift card mail,
 * quotes a custom amount and cancels an invoice, and publishes each outcome through its own
 * LiveData. Every request follows the same path. Loading is set, the API call runs on the io
 * scheduler, and the result is observed on the Android main thread. Then loading and error are
 * updated and the result LiveData is set. All requests share one loading flag and one error flag,
 * and every disposable joins one composite that onCleared clears.
 */
package com.cytevik.customer.screen.giftcard;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.giftcard.GetGiftCardOccasions;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.GiftCardInvoiceRequest;
import com.cytevik.customer.models.giftcard.GiftCardSendMailResponse;
import com.cytevik.customer.models.invoice.CancelInvoiceResponse;

public class GiftCardViewModel extends BaseViewModel {

    /**
     * Not final because onCleared sets it to null; the fetch methods add to it, so they are only
     * to be called before onCleared.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private final MutableLiveData<GetGiftCardOccasions> occasions = new MutableLiveData<>();
    private final MutableLiveData<CheckoutResponseModel> checkoutResult = new MutableLiveData<>();
    private final MutableLiveData<GiftCardSendMailResponse> sendMailResult = new MutableLiveData<>();
    private final MutableLiveData<GiftCardCustomAmountResponse> customAmountResult = new MutableLiveData<>();
    private final MutableLiveData<CancelInvoiceResponse> cancelResult = new MutableLiveData<>();
    /**
     * Shared by all five requests: set to true when any request fails and to false when any
     * succeeds, so it reflects the most recently finished request, whichever that was.
     */
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    /**
     * Also shared: every request sets it true on start and false on finish, so with two
     * overlapping requests it turns false when the first one completes while the second is still
     * running.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public void fetchOccasions(String organizationId) {
        // LiveData.setValue must run on the main thread, so every fetch method must be called from
        // it; the callbacks are safe because of observeOn(mainThread).
        loadingState.setValue(true);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getGiftCardOccasions(
                ""
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<GetGiftCardOccasions>() {

            @Override
            protected void handleSuccess(GetGiftCardOccasions loc) {
                loadingState.setValue(false);
                // The error flag is cleared before the result is published, so an observer
                // reacting to the new result already sees no error.
                errorState.setValue(false);
                occasions.setValue(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.setValue(false);
                // On failure the result LiveData keeps its previous value; only the error flag
                // signals the failure.
                errorState.setValue(true);
            }
        });
        disposables.add(disposable);
    }

    /**
     * The invoice request is passed through unchanged; the response is published to
     * checkoutResult.
     */
    public void checkout(GiftCardInvoiceRequest invoiceRequest) {
        loadingState.setValue(true);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().createGiftCardInvoice(invoiceRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<CheckoutResponseModel>() {

            @Override
            protected void handleSuccess(CheckoutResponseModel loc) {
                loadingState.setValue(false);
                errorState.setValue(false);
                checkoutResult.setValue(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.setValue(false);
                errorState.setValue(true);
            }
        });
        disposables.add(disposable);

    }

    /**
     * Sends the mail for the given invoice number and publishes the response to sendMailResult.
     */
    public void sendMail(String invoice_no) {
        loadingState.setValue(true);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().sendGiftCardMail(invoice_no).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<GiftCardSendMailResponse>() {

            @Override
            protected void handleSuccess(GiftCardSendMailResponse loc) {
                loadingState.setValue(false);
                errorState.setValue(false);
                sendMailResult.setValue(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.setValue(false);
                errorState.setValue(true);
            }
        });

        disposables.add(disposable);

    }

    /**
     * Asks the API to price a custom amount for the given gift card, and publishes the quote to
     * customAmountResult.
     */
    public void fetchCustomAmount(String organizationId, String giftCardId, String amount) {
        loadingState.setValue(true);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getGiftCardCustomAmount(organizationId, giftCardId, amount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<GiftCardCustomAmountResponse>() {

            @Override
            protected void handleSuccess(GiftCardCustomAmountResponse loc) {
                loadingState.setValue(false);
                errorState.setValue(false);
                customAmountResult.setValue(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.setValue(false);
                errorState.setValue(true);
            }
        });

        disposables.add(disposable);
    }

    /**
     * Cancels the invoice and publishes the response to cancelResult.
     */
    public void cancelInvoice(String invoiceId) {
        loadingState.setValue(true);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().cancelInvoice(invoiceId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<CancelInvoiceResponse>() {

            @Override
            protected void handleSuccess(CancelInvoiceResponse loc) {
                loadingState.setValue(false);
                errorState.setValue(false);
                cancelResult.setValue(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.setValue(false);
                errorState.setValue(true);
            }
        });

        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check makes a repeated onCleared call a no-op instead of a
        // NullPointerException.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Returns the mutable instance, so observers could also set values on it directly.
     */
    public MutableLiveData<GetGiftCardOccasions> getOccasions() {
        return occasions;
    }

    public MutableLiveData<CheckoutResponseModel> getCheckoutResult() {
        return checkoutResult;
    }

    public MutableLiveData<GiftCardSendMailResponse> getSendMailResult() {
        return sendMailResult;
    }

    public MutableLiveData<GiftCardCustomAmountResponse> getCustomAmountResult() {
        return customAmountResult;
    }

    public MutableLiveData<CancelInvoiceResponse> getCancelResult() {
        return cancelResult;
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

}
