package com.cytevik.customer.screen.giftcard;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.giftcard.GetGiftCardOccasions;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.GiftCardInvoiceRequest;
import com.cytevik.customer.models.giftcard.GiftCardSendMailResponse;
import com.cytevik.customer.models.invoice.CancelInvoiceResponse;

/**
 * Holds the outcome of each gift card request in an observable field. Every call sets loading true
 * first. When the response arrives it clears loading and sets the error flag.
 */
public class GiftCardViewModel extends BaseViewModel {

    private c.a.b.a_2 disposables = new c.a.b.a_2();

    private final s<GetGiftCardOccasions> occasions = new s<>();
    private final s<CheckoutResponseModel> checkoutResult = new s<>();
    private final s<GiftCardSendMailResponse> sendMailResult = new s<>();
    private final s<GiftCardCustomAmountResponse> customAmountResult = new s<>();
    private final s<CancelInvoiceResponse> cancelResult = new s<>();
    private final s<Boolean> errorState = new s<>();
    private final s<Boolean> loadingState = new s<>();

    public void fetchOccasions(String organizationId) {
        // Loading is raised before subscribing, so observers see it before any result can arrive.
        loadingState.b(true);

        c.a.b.b_2 disposable = ApiClient.getRx2Api().getGiftCardOccasions(
                ""
                ).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new ApiObserver<GetGiftCardOccasions>() {

            @Override
            protected void handleSuccess(GetGiftCardOccasions loc) {
                loadingState.b(false);
                // Error is cleared before the result is published, so an observer reacting to the
                // result never sees a stale error flag.
                errorState.b(false);
                occasions.b(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.b(false);
                // On failure the result field keeps whatever value it held before; only the flags
                // change.
                errorState.b(true);
            }
        });
        // Every request is added here so onCleared disposes it. This means no request may be
        // started after onCleared.
        disposables.a(disposable);
    }

    public void checkout(GiftCardInvoiceRequest invoiceRequest) {
        loadingState.b(true);

        c.a.b.b_2 disposable = ApiClient.getRx2Api().createGiftCardInvoice(invoiceRequest).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new ApiObserver<CheckoutResponseModel>() {

            @Override
            protected void handleSuccess(CheckoutResponseModel loc) {
                loadingState.b(false);
                errorState.b(false);
                checkoutResult.b(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.b(false);
                errorState.b(true);
            }
        });
        disposables.a(disposable);

    }

    public void sendMail(String invoice_no) {
        loadingState.b(true);

        c.a.b.b_2 disposable = ApiClient.getRx2Api().sendGiftCardMail(invoice_no).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new ApiObserver<GiftCardSendMailResponse>() {

            @Override
            protected void handleSuccess(GiftCardSendMailResponse loc) {
                loadingState.b(false);
                errorState.b(false);
                sendMailResult.b(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.b(false);
                errorState.b(true);
            }
        });

        disposables.a(disposable);

    }

    public void fetchCustomAmount(String organizationId, String giftCardId, String amount) {
        loadingState.b(true);

        c.a.b.b_2 disposable = ApiClient.getRx2Api().getGiftCardCustomAmount(organizationId, giftCardId, amount).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new ApiObserver<GiftCardCustomAmountResponse>() {

            @Override
            protected void handleSuccess(GiftCardCustomAmountResponse loc) {
                loadingState.b(false);
                errorState.b(false);
                customAmountResult.b(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.b(false);
                errorState.b(true);
            }
        });

        disposables.a(disposable);
    }

    public void cancelInvoice(String invoiceId) {
        loadingState.b(true);

        c.a.b.b_2 disposable = ApiClient.getRx2Api().cancelInvoice(invoiceId).b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a()).c(new ApiObserver<CancelInvoiceResponse>() {

            @Override
            protected void handleSuccess(CancelInvoiceResponse loc) {
                loadingState.b(false);
                errorState.b(false);
                cancelResult.b(loc);
            }

            @Override
            protected void handleError(Throwable error) {
                loadingState.b(false);
                errorState.b(true);
            }
        });

        disposables.a(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check makes a repeated onCleared harmless. Afterwards the container is null, so
        // any later fetch would fail when adding its disposable.
        if (disposables != null) {
            disposables.b();
            disposables = null;
        }
    }

    public s<GetGiftCardOccasions> getOccasions() {
        return occasions;
    }

    public s<CheckoutResponseModel> getCheckoutResult() {
        return checkoutResult;
    }

    public s<GiftCardSendMailResponse> getSendMailResult() {
        return sendMailResult;
    }

    public s<GiftCardCustomAmountResponse> getCustomAmountResult() {
        return customAmountResult;
    }

    public s<CancelInvoiceResponse> getCancelResult() {
        return cancelResult;
    }

    /**
     * The base class reads the shared error and loading flags through these overrides.
     */
    @Override
    protected s<Boolean> getError() {
        return errorState;
    }

    @Override
    protected s<Boolean> getLoading() {
        return loadingState;
    }

}
