/*
 * Sends each checkout request to the main API on the io scheduler and delivers the result to the
 * view on the Android main thread. Each method follows the same path. It shows progress, then
 * subscribes with an ApiSubscriber. That subscriber's handleSuccess passes the response to the
 * matching view callback, and its handleError logs the failure and usually resets the view.
 * Finally the method adds the subscription to one shared CompositeSubscription. detach
 * unsubscribes that composite, which stops callbacks from pending requests. An RxJava
 * CompositeSubscription that has been unsubscribed also unsubscribes anything added later, so
 * requests made after detach never reach the view.
 */
package com.cytevik.customer.screen.checkout;

import android.text.TextUtils;
import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.CheckoutRequestModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.membership.CreditMembershipRequest;
import com.cytevik.customer.models.membership.CreditMembershipResponse;
import com.cytevik.customer.models.membership.EligibleAmountResponse;
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;
import com.cytevik.customer.models.membership.RemovePaymentRequest;
import com.cytevik.customer.models.membership.RemovePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscription;

public class CheckoutPresenterImpl implements CheckoutContract.CheckoutPresenter {

    private final CheckoutContract.CheckoutView view;
    /**
     * Collects the subscription of every request so detach can cancel them together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    public static final String TAG = CheckoutPresenterImpl.class.getSimpleName();

    public CheckoutPresenterImpl(CheckoutContract.CheckoutView view) {
        this.view = view;
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        // Registers itself with the view during construction, so the view holds its presenter as
        // soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void detach() {
        // Call this when the view goes away. After this, the handlers of in-flight requests no
        // longer run, so they never touch a view that is gone.
        subscriptions.unsubscribe();
    }

    @Override
    public void checkout(CheckoutRequestModel requestModel) {
        // Progress is shown before subscribing. Both handlers hide it again, so a spinner does not
        // stay up whether the request succeeds or fails.
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().checkoutInvoice(requestModel).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckoutResponseModel>() {
                    @Override
                    protected void handleSuccess(CheckoutResponseModel checkoutResponseModel) {
                        // The result is shown first and progress is hidden after. Most handlers
                        // below keep this order.
                        view.showCheckoutResult(checkoutResponseModel);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(final Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // A failed checkout resets the view rather than showing a message. The
                        // backend log records the API name and the error text under the Check Out
                        // feature label.
                        view.resetView();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Checkout Invoice Api", e.getLocalizedMessage()), "Check Out");
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadCenterSettings(final String centerId) {
        view.showProgress(true);
        // TextUtils.isEmpty is true for both null and "". In that case the empty id is only
        // logged, and the request below still goes out with it.
        if(TextUtils.isEmpty(centerId))
            BackendLogsManager.getOrCreateInstance().logFeatureError("CenterId is empty", "Check Out");

        Subscription subscription = ApiClient.getMainApi().getCenterSettings(centerId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetCenterSettingResponse>() {
                    @Override
                    protected void handleSuccess(final GetCenterSettingResponse getCenterSettingResponse) {
                        view.showCenterSettings(getCenterSettingResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.resetView();
                        view.showProgress(false);
                        // errorWithContext attaches the centerId captured from the parameter as
                        // context. That lets failures for a given center be told apart in the
                        // backend log.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Checkout Center Settings Api", e.getLocalizedMessage()),
                                "Check Out", centerId, null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadEligibleAmount(String centerId, String guestId) {
        view.showProgress(true);
        // Success goes to showEligibleAmount. Failure resets the view and hides progress but,
        // unlike the other handlers, writes no backend log.
        Subscription subscription = ApiClient.getMainApi().getEligibleAmount(centerId, guestId, true).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<EligibleAmountResponse>() {
                    @Override
                    protected void handleSuccess(EligibleAmountResponse eligibleAmountResponse) {
                        view.showEligibleAmount(eligibleAmountResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.resetView();
                        view.showProgress(false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void applyCampaign(final ApplyCampaignRequest applyCampaignRequest) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().applyCampaign(applyCampaignRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ApplyCampaignResponse>() {
                    @Override
                    protected void handleSuccess(ApplyCampaignResponse applyCampaignResponse) {
                        view.showCampaignResult(applyCampaignResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.resetView();
                        view.showProgress(false);
                        // Reads the center id from the request captured by the handler, so the log
                        // context matches the campaign request that failed.
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Apply Campaign", e.getLocalizedMessage()),
                                "Check Out", applyCampaignRequest.getCenterId(), null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadInvoiceSettings(final String centerId) {
        // Does not call showProgress, so finishing this request never hides a spinner that another
        // request started.
        Subscription subscription = ApiClient.getMainApi().getInvoiceSettings(centerId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<InvoiceSettingResponse>() {
                    @Override
                    protected void handleSuccess(final InvoiceSettingResponse invoiceSettingResponse) {
                        view.showInvoiceSettings(invoiceSettingResponse);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Failure resets the view, and the log again carries the center id as
                        // context.
                        Log.e(TAG, "failure: invoice setting" + e.getLocalizedMessage());
                        view.resetView();
                        BackendLogsManager.getOrCreateInstance().errorWithContext(String.format("Api Failure, Api : %1$s, Error : %2$s", "Invoice Settings Api", e.getLocalizedMessage()),
                                "Check Out", centerId, null);
                    }
                });
        subscriptions.add(subscription);
    }


    @Override
    public void processBasicPricing(String invoiceId) {
        view.showProgress(true);
        // Sends the invoice id to the process-invoice endpoint and passes the pricing response to
        // showBasicPricing.
        Subscription subscription = ApiClient.getMainApi().processInvoice(invoiceId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProcessBasicPricingResponse>() {
                    @Override
                    protected void handleSuccess(final ProcessBasicPricingResponse processBasicPricingResponse) {
                        view.showBasicPricing(processBasicPricingResponse);
                        view.showProgress(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.resetView();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Invoice Process Api", e.getLocalizedMessage()), "Check Out");
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void applyCreditMembership(String invoiceId, CreditMembershipRequest creditMembershipRequest) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().creditMembership(invoiceId, creditMembershipRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CreditMembershipResponse>() {
                    @Override
                    protected void handleSuccess(CreditMembershipResponse creditMembershipResponse) {
                        // Here progress is hidden before the result is shown, the reverse of the
                        // order in checkout.
                        view.showProgress(false);
                        view.showCreditMembershipResult(creditMembershipResponse);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Failure shows the message that ErrorParser takes from the throwable. It
                        // does not call resetView, so the rest of the view stays as it was.
                        view.showError(ErrorParser.parseThrowable(e).getMessage());
                        view.showProgress(false);
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Apply Credit Membership Api", e.getLocalizedMessage()), "Check Out");
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void removePayment(RemovePaymentRequest removePaymentRequest) {
        view.showProgress(true);
        Subscription subscription = ApiClient.getMainApi().removePayment(removePaymentRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RemovePaymentResponse>() {
                    @Override
                    protected void handleSuccess(RemovePaymentResponse removePaymentResponse) {
                        view.showProgress(false);
                        // A response that reaches handleSuccess can still carry an error object. A
                        // non-null message there goes to showError and skips the result callback.
                        // A null error, or an error with a null message, counts as success.
                        if(removePaymentResponse.getError()!=null&&removePaymentResponse.getError().getMessage()!=null)
                            view.showError(removePaymentResponse.getError().getMessage());
                        else
                            view.showRemovePaymentResult(removePaymentResponse);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        view.resetView();
                        view.showProgress(false);
                        BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Remove Credit Membership Api", e.getLocalizedMessage()), "Check Out");
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadGuestDetails() {
        view.showProgress(true);
        // The empty default means a missing key gives "", which takes the else branch below.
        String userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        // When no user id is stored, progress is hidden again without a request.
        if(!TextUtils.isEmpty(userId)) {
            Subscription subscription = ApiClient.getMainApi().getGuestDetails(userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GuestDetailsResponse>() {
                @Override
                protected void handleSuccess(final GuestDetailsResponse guestDetailsResponse) {
                    // The guest is stored in the shared session before the error check, so it is
                    // saved even when the response also carries an error.
                    AppSessionStore.peekInstance().setGuestEmployee(guestDetailsResponse.getGuest());
                    view.showProgress(false);
                    // An error in the response body is only logged with its message and status
                    // code. The view gets no error callback.
                    if(guestDetailsResponse.getError()!= null && !TextUtils.isEmpty(guestDetailsResponse.getError().getMessage()))
                        BackendLogsManager.getOrCreateInstance().logFeatureError("Api Error, Error : " + guestDetailsResponse.getError().getMessage() + ", code: " + guestDetailsResponse.getError().getStatusCode(), "Check Out");
                }

                @Override
                protected void handleError(Throwable e) {
                    // Failure only hides progress; the view is not reset.
                    Log.e(TAG, "guestdetails failure: " + e.getLocalizedMessage());
                    view.showProgress(false);
                    BackendLogsManager.getOrCreateInstance().logFeatureError(String.format("Api Failure, Api : %1$s, Error : %2$s", "Guest Details Api", e.getLocalizedMessage()), "Check Out");
                }
            });
            subscriptions.add(subscription);
        } else {
            view.showProgress(false);
        }
    }
}
