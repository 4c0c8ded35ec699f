/*
 * Runs the price review screen's server requests: each public method starts one call through the
 * main API client on the io scheduler and hands the result, on the Android main thread, to a
 * matching callback on the view. The view is bound once in the constructor, and every request's
 * subscription goes into one shared CompositeSubscription, so onDestroy cancels all requests still
 * in flight and they no longer call back into the view. Most calls switch the view's progress
 * indicator on before sending and off again once the response or error arrives. Every failure
 * reaches the view's onApiFailure, and some failures are also sent to backend logs or analytics.
 */
package com.cytevik.customer.screen.review;

import android.text.TextUtils;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.addon.CatalogAddOnServiceRequest;
import com.cytevik.customer.models.addon.CatalogAddOnServiceResponse;
import com.cytevik.customer.models.appointment.AddInvoiceRequest;
import com.cytevik.customer.models.appointment.AddInvoiceResponse;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.CreditCardFileResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.PrepaidCardNumberResponce;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;
import java.util.List;

public class ReviewPricePresenter implements ReviewPriceContract.Presenter {

    public static final String TAG = ReviewPricePresenter.class.getSimpleName();
    /**
     * Bound once by the constructor. Every success and error handler below calls back into it on
     * the main thread, so it has to stay usable until onDestroy has cancelled the pending
     * requests.
     */
    private final ReviewPriceContract.View view;
    /**
     * Holds the subscription of every request this presenter starts, so cancelling it in onDestroy
     * stops them all together. Under RxJava 1 rules, a subscription added after the composite has
     * been unsubscribed is itself unsubscribed at once, so calls made after onDestroy never
     * deliver results.
     */
    private CompositeSubscription subscriptions;

    /**
     * The composite is created before the view receives the presenter. A view that starts a
     * request from inside setPresenter therefore finds a holder to add to, instead of a null
     * field.
     */
    public ReviewPricePresenter(ReviewPriceContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public void fetchInvoiceDetails(String centerId) {
        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "callInvoiceDetails() called");
        view.showProgress(true);
        // subscribeOn moves the network call to the io scheduler and observeOn brings both
        // handlers back to the main thread, where they may touch the view. Every request in this
        // class uses the same chain.
        subscriptions.add(ApiClient.getMainApi().getInvoice(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceResponse>() {
                    @Override
                    protected void handleSuccess(InvoiceResponse invoiceResponse) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "InvoiceDetail API call success");
                        view.onInvoiceDetailsReceived(invoiceResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        // getLocalizedMessage can return null, in which case string concatenation
                        // logs the word null instead of throwing.
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "InvoiceDetail API call failed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void fetchCreditCardFile(String context, String vendor, int invoiceId, boolean reset) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().getCreditCardsOnFile(context, context, vendor, invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CreditCardFileResponse>() {
                    @Override
                    protected void handleSuccess(CreditCardFileResponse creditCardFileResponse) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Credit card API call success");
                        // The flag decides which view callback receives the cards
                        if (!reset) {
                            view.onCreditCardsReceived(creditCardFileResponse);
                        } else {
                            view.onCreditCardsRefreshed(creditCardFileResponse);
                        }
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Credit card API call filed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void confirmBooking(ConfirmBookingRequest confirmBookingRequest) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().confirmReservation(confirmBookingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ConfirmBookingResponse>() {
                    @Override
                    protected void handleSuccess(ConfirmBookingResponse confirmBookingResponse) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "ConfirmBooking api call success");
                        view.onBookingConfirmed(confirmBookingResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "ConfirmBooking api call failed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void rescheduleBooking(ConfirmBookingRequest confirmBookingRequest, String invoiceId) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().confirmBookingSlot(invoiceId, confirmBookingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ConfirmSlotResponseModel>() {
                    @Override
                    protected void handleSuccess(ConfirmSlotResponseModel confirmSlotResponseModel) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Reschedule Booking api call success");
                        view.onBookingRescheduled(confirmSlotResponseModel);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Reschedule Booking api call failed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void cancelBooking(String invoiceId) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().cancelReservation(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelReservationResponse>() {
                    @Override
                    protected void handleSuccess(CancelReservationResponse cancelReservationResponse) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Cancel Booking api call success");
                        view.onBookingCancelled(cancelReservationResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Cancel Booking api call failed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void applyCampaign(ApplyCampaignRequest applyCampaignRequest) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().applyCampaign(applyCampaignRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ApplyCampaignResponse>() {
                    @Override
                    protected void handleSuccess(ApplyCampaignResponse applyCampaignResponse) {
                        view.onCampaignApplied(applyCampaignResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void fetchCenterSettings(String centerId) {
        view.showProgress(true);
        if (TextUtils.isEmpty(centerId)) {
            BackendLogsManager.getOrCreateInstance().logFeatureError("CenterId is empty", "Review Price");
        }
        subscriptions.add(ApiClient.getMainApi().getCenterSettings(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetCenterSettingResponse>() {
                    @Override
                    protected void handleSuccess(GetCenterSettingResponse getCenterSettingResponse) {
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Center setting API call success");
                        view.onCenterSettingsReceived(getCenterSettingResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        AppLogger.getInstance().log(ReviewPricePresenter.class.getSimpleName(), "Center setting API call failed. HTTP error: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                        // Besides the shared failure handling, the error text and the centerId go
                        // to backend logs under the Review Price context, which ties a failure to
                        // the center that was asked for. The last argument is passed as null.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Center Settings Api", apiError.getLocalizedMessage()), "Review Price", centerId, null);
                    }
                })
        );
    }

    @Override
    public void fetchServiceVariants(String center_id, String itemId, String guest_id) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().getServiceVariants(center_id, itemId, guest_id, AppSessionStore.getInstance().getTempValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse serviceVariantListingResponse) {
                        view.onServiceVariantsReceived(serviceVariantListingResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void fetchAddOnServices(String centerId, CatalogAddOnServiceRequest catalogAddOnServiceRequest) {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().addAddOnService(centerId, catalogAddOnServiceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CatalogAddOnServiceResponse>() {
                    @Override
                    protected void handleSuccess(CatalogAddOnServiceResponse catalogAddOnServiceResponse) {
                        view.onAddOnServicesReceived(catalogAddOnServiceResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                })
        );
    }

    @Override
    public void fetchPrepaidCardNumber() {
        view.showProgress(true);
        subscriptions.add(ApiClient.getMainApi().generatePrepaidCardNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PrepaidCardNumberResponce>() {
                    @Override
                    protected void handleSuccess(PrepaidCardNumberResponce prepaidCardNumberResponce) {
                        view.onPrepaidCardNumberReceived(prepaidCardNumberResponce);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "PPC Create Api", apiError.getLocalizedMessage()), "Review Price");
                    }
                }));
    }

    @Override
    public void addInvoice(AddInvoiceRequest addInvoiceRequest) {
        subscriptions.add(ApiClient.getMainApi().addInvoice(addInvoiceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddInvoiceResponse>() {
                    @Override
                    protected void handleSuccess(AddInvoiceResponse addInvoiceResponse) {
                        view.onInvoiceAdded(addInvoiceResponse);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "PPC Create Api", apiError.getLocalizedMessage()), "Review Price");
                    }
                }));
    }

    @Override
    public void initializePayment(InitializePaymentRequest initializePaymentRequest) {
        subscriptions.add(ApiClient.getMainApi().initializePayment(initializePaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InitializePaymentResponse>() {
                    @Override
                    protected void handleSuccess(InitializePaymentResponse initializePaymentResponse) {
                        view.onPaymentInitialized(initializePaymentResponse);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        // The message is built once with positional format arguments. It feeds
                        // both the PAYMENT backend log and the analytics event, so both records
                        // carry identical text.
                        String error =  String.format("Api Failure, Api : %1$s, Error : %2$s", "Intialize CloudPayment Api", apiError.getLocalizedMessage());
                        BackendLogsManager.getOrCreateInstance().logFeatureError(error, "PAYMENT");
                        view.onApiFailure();
                        view.showProgress(false);

                        // A raw HashMap with a single entry keyed error, passed as the properties
                        // of the analytics failure event.
                        HashMap errorEvent = new HashMap<>();
                        errorEvent.put("error", error);
                        AnalyticsTracker.trackEvent(AnalyticsEvents.ErrorEvents.initializeCloudpaymentApiFail, errorEvent);
                    }
                }));
    }

    @Override
    public void fetchGuestPackages(String invoiceId, int pageNumber, int pageSize) {
        subscriptions.add(ApiClient.getMainApi().getGuestPackages(invoiceId,
                AppSessionStore.getInstance().getGuestBaseCenterId(), true, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<GuestPackageSummaryViewModel>>() {
                    @Override
                    protected void handleSuccess(List<GuestPackageSummaryViewModel> guestPackageSummaryList) {
                        // The whole page arrives as one list. Neither handler shows the indicator,
                        // and only the error path hides it.
                        view.onGuestPackagesReceived(guestPackageSummaryList);
                    }

                    @Override
                    protected void handleError(Throwable apiError) {
                        Log.e(TAG, "failure: " + apiError.getLocalizedMessage());
                        view.onApiFailure();
                        view.showProgress(false);
                    }
                }));
    }

}
