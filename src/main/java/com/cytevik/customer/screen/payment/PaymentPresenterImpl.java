/*
 * Runs the payment screen's server calls and reports their results to the view. Every method
 * follows the same path: show progress, issue the request on an IO scheduler, deliver the result
 * on the main thread to the matching view method, then hide progress. Each subscription joins a
 * shared composite, so unsubscribe cancels all pending calls at once. Failures reach the view as
 * an error message except when loading payment settings. Failures to process or initialize a
 * payment are also sent to backend logs and analytics.
 */
package com.cytevik.customer.screen.payment;

import android.util.Log;

import com.google.gson.Gson;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.CenterPaymentSettingResponse;
import com.cytevik.customer.models.InitiatePaymentRequest;
import com.cytevik.customer.models.InitiatePaymentResponse;
import com.cytevik.customer.models.PaymentSavedCardResponse;
import com.cytevik.customer.models.ProcessPaymentRequest;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.screen.payment.PaymentContract.PaymentPresenter;
import com.cytevik.customer.screen.payment.PaymentContract.PaymentView;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;

import java.util.HashMap;

public class PaymentPresenterImpl implements PaymentPresenter
{
  public static final String TAG = PaymentPresenterImpl.class.getSimpleName();
  private final PaymentView view;
  /**
   * Shared by all requests. Once it is unsubscribed, RxJava's composite unsubscribes any
   * subscription added later straight away, so a request made after unsubscribe is cancelled as
   * soon as it is added.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;


  public PaymentPresenterImpl(PaymentView view)
  {
    this.view = view;
    subscriptions = new rx.subscriptions.CompositeSubscription();
    // The presenter hands itself to the view from the constructor, so the view's presenter is set
    // before any request can be made.
    view.setPresenter(this);
  }

  @Override
  public void unsubscribe()
  {
    subscriptions.unsubscribe();
  }

  @Override
  public void fetchPaymentAccounts(String userId, String status, int pageSize)
  {
    view.showProgress(true);
    // The last two arguments are fixed for every call; only the user id, status and page size
    // vary.
    Subscription subscription = ApiClient.getMainApi().getPaymentAccounts(userId, status, pageSize, "payments", true)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<GetUserPaymentAccountsResponse>()
        {

          @Override
          protected void handleSuccess(GetUserPaymentAccountsResponse data)
          {
            // The result is shown first and progress hidden after it, the same order every success
            // handler in this class uses.
            view.showPaymentAccounts(data);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            Log.e(TAG, "failure: " + error.getLocalizedMessage());
            view.showError(error.getLocalizedMessage());
            view.showProgress(false);
          }
        });
    // Adding the subscription lets unsubscribe cancel this request if it has not finished yet.
    subscriptions.add(subscription);
  }

  @Override
  public void processPayment(String appintmentid, ProcessPaymentRequest processPaymentRequest)
  {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMainApi().processInvoicePayment(appintmentid, processPaymentRequest)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<PaymentSavedCardResponse>()
        {


          @Override
          protected void handleSuccess(PaymentSavedCardResponse data)
          {
            view.showPaymentResult(data);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            Log.e(TAG, "failure: " + error.getLocalizedMessage());
            view.showError(error.getLocalizedMessage());
            // Builds one message for both backend logging and analytics. For example, if the
            // error's message were timeout, it would read "Api Failure, Api : Process Payment Api,
            // Error : timeout".
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s",
                "Process Payment Api", error.getLocalizedMessage());
            // The failure is logged under the PAYMENT feature. It is also tracked as an analytics
            // event whose error property carries the same message.
            BackendLogsManager.getOrCreateInstance().logFeatureError(message, "PAYMENT");
            HashMap<String, String> processPaymentApiFailProps = new HashMap<>();
            processPaymentApiFailProps.put("error", message);
            AnalyticsTracker.trackEvent(AnalyticsEvents.ErrorEvents.processPaymentApiFail,
                processPaymentApiFailProps);
            // Progress is hidden last, after the error is shown and both logs are sent.
            view.showProgress(false);
          }
        });
    subscriptions.add(subscription);

  }

  @Override
  public void initiatePayment(InitiatePaymentRequest initiatePaymentRequest)
  {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMainApi().initiateOnlinePayment(initiatePaymentRequest)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<InitiatePaymentResponse>()
        {


          @Override
          protected void handleSuccess(InitiatePaymentResponse data)
          {
            view.showInitiatePayment(data);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            Log.e(TAG, "failure: " + error.getLocalizedMessage());
            view.showError(error.getLocalizedMessage());
            view.showProgress(false);
          }
        });
    subscriptions.add(subscription);
  }

  @Override
  public void fetchPaymentSettings(String centerId)
  {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMainApi().getPaymentSettings(centerId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<CenterPaymentSettingResponse>()
        {


          @Override
          protected void handleSuccess(CenterPaymentSettingResponse data)
          {
            // The settings are stored in the session store before the view sees them, so code that
            // reads the session from the view callback already gets the new values.
            AppSessionStore.peekInstance().setCenterPaymentSetting(data);
            view.showPaymentSettings(data);
            view.showProgress(false);
            // Logs the whole response, serialised to JSON with Gson.
            Log.i(TAG, "registerPushNotification onSuccess : " + new Gson().toJson(data));
          }

          @Override
          protected void handleError(Throwable error)
          {
            // Unlike the other calls, this failure is only logged; the view gets no error message.
            Log.e(TAG, "registerPushNotification failure: " + " " + error.getLocalizedMessage());
            view.showProgress(false);
          }
        });
    subscriptions.add(subscription);
  }

  @Override
  public void initializePayment(InitializePaymentRequest initializePaymentRequest)
  {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMainApi().initializePayment(initializePaymentRequest)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<InitializePaymentResponse>()
        {


          @Override
          protected void handleSuccess(InitializePaymentResponse data)
          {
            view.showInitializePayment(data);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            Log.e(TAG, "failure: " + error.getLocalizedMessage());
            // Uses the same message format as processPayment with a different API label; here the
            // view error is shown before analytics is tracked.
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s",
                "Intialize CloudPayment Api", error.getLocalizedMessage());
            BackendLogsManager.getOrCreateInstance().logFeatureError(message, "PAYMENT");
            view.showError(error.getLocalizedMessage());
            view.showProgress(false);
            HashMap<String, String> initializeCloudpaymentApiFailProps = new HashMap<>();
            initializeCloudpaymentApiFailProps.put("error", message);
            AnalyticsTracker.trackEvent(AnalyticsEvents.ErrorEvents
                .initializeCloudpaymentApiFail, initializeCloudpaymentApiFailProps);
          }
        });
    subscriptions.add(subscription);
  }

  @Override
  public void fetchInvoice(String invoiceId)
  {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMainApi().getInvoice(invoiceId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<InvoiceResponse>()
        {
          @Override
          protected void handleSuccess(InvoiceResponse data)
          {
            // The invoice is wrapped in a new PaymentSavedCardResponse that carries only the
            // invoice, so the view reuses showPaymentResult for both a direct payment and an
            // invoice check.
            PaymentSavedCardResponse result = new PaymentSavedCardResponse();
            result.setInvoice(data.getInvoice());
            view.showPaymentResult(result);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            // This failure is shown to the view but not logged.
            view.showError(error.getLocalizedMessage());
            view.showProgress(false);
          }
        });
    subscriptions.add(subscription);
  }
}
