/*
 * Declares the payment screen's view and presenter pair. The presenter loads saved payment
 * accounts and center payment settings, processes, initiates or initializes payments, and fetches
 * invoices. The view shows progress, errors and each kind of response.
 */
package com.cytevik.customer.screen.payment;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.CenterPaymentSettingResponse;
import com.cytevik.customer.models.InitiatePaymentRequest;
import com.cytevik.customer.models.InitiatePaymentResponse;
import com.cytevik.customer.models.PaymentSavedCardResponse;
import com.cytevik.customer.models.ProcessPaymentRequest;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;

public interface PaymentContract
{
  interface PaymentView extends BaseView<PaymentPresenter>
  {
    void showProgress(boolean isVisible);

    void showError(String message);

    void showPaymentSettings(CenterPaymentSettingResponse centerPaymentSettingResponse);

    void showPaymentAccounts(GetUserPaymentAccountsResponse paymentAccountsList);

    /**
     * Also receives the invoice fetched by fetchInvoice, wrapped in this response type, not only
     * the result of a direct payment.
     */
    void showPaymentResult(PaymentSavedCardResponse paymentSavedCardResponl);

    void showInitiatePayment(InitiatePaymentResponse initiatePaymentResponse);

    void showInitializePayment(InitializePaymentResponse initializePaymentResponse);
  }

  interface PaymentPresenter extends BasePresenter
  {
    /**
     * The implementation forwards these three values unchanged, in this order, to the payment
     * accounts request.
     */
    void fetchPaymentAccounts(String guestId, String centerId, int getAccountsCount);

    void processPayment(String appointmentId, ProcessPaymentRequest processPaymentRequest);

    void initiatePayment(InitiatePaymentRequest initiatePaymentRequest);

    void fetchPaymentSettings(String centerId);

    void initializePayment(InitializePaymentRequest initializePaymentRequest);

    /**
     * Shows the invoice's state after a payment made outside the app (the hosted payment page).
     */
    void fetchInvoice(String invoiceId);


  }
}
