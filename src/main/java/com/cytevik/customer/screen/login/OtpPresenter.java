/*
 * Drives a one-time-password flow: it sends a code, verifies it and loads the organisation
 * catalog, passing each result to the view. sendOtp and verifyOtp show loading, call the main API
 * on the IO scheduler, deliver on the main thread and hide loading after either outcome. Both keep
 * their subscriptions in one CompositeSubscription that cancelRequests ends.
 * loadOrganisationCatalog also writes the organisation's default center to encrypted prefs and the
 * session store before notifying the view.
 */
package com.cytevik.customer.screen.login;

import android.util.Log;

import com.google.gson.Gson;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;

import rx.Subscription;

public class OtpPresenter implements OtpContract.Presenter {

    private final OtpContract.View2 view;

    private rx.subscriptions.CompositeSubscription subscriptions;

    public static final String TAG = OtpPresenter.class.getSimpleName();


    public OtpPresenter(OtpContract.View2 view) {
        this.view = view;
        subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequests() {
        // Once unsubscribed, the composite cancels any subscription added later at once, so
        // sendOtp and verifyOtp calls made after this get no callbacks.
        subscriptions.unsubscribe();
    }

    @Override
    public void sendOtp(SendOtpReq sendOtpReq) {

        view.setLoading(true);
        Subscription subscription =
                ApiClient.getMainApi().sendOtp(sendOtpReq)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<SendOtpResponse>() {

                            @Override
                            protected void handleSuccess(SendOtpResponse otpResponse) {

                                view.onSendOtpResponse(otpResponse);
                                view.setLoading(false);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                // The view gets no details of the failure, since showError takes
                                // no message, and loading is hidden after it.
                                view.showError();
                                view.setLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }


    @Override
    public void verifyOtp(VerifyOtpRequest verifyOtpRequest) {

        view.setLoading(true);
        Subscription subscription =
                ApiClient.getMainApi().verifyOtp(verifyOtpRequest)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<VerifyOtpResponse>() {

                            @Override
                            protected void handleSuccess(VerifyOtpResponse otpResponse) {

                                // The response goes to the view before loading is hidden, whatever
                                // verification outcome it carries.
                                view.onVerifyOtpResponse(otpResponse);
                                view.setLoading(false);
                            }

                            @Override
                            protected void handleError(Throwable e) {

                                Log.e(TAG, "failure: " + e.getLocalizedMessage());
                                view.showError();
                                view.setLoading(false);
                            }
                        });

        subscriptions.add(subscription);
    }

    @Override
    public void loadOrganisationCatalog() {

        // This subscription is not added to subscriptions, so cancelRequests does not stop it.
        ApiClient.getMainApi().getOrganisationCatalog()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrganisationCatalogResModel>() {
                    @Override
                    protected void handleSuccess(OrganisationCatalogResModel organisationCatalogResModel) {
                        // getOrganization must be non-null here. Its default center id is stored
                        // under default_center_id and turned into the session location, both
                        // before the view is called.
                        EncryptedPrefs.getInstance().putEncryptedString(
                                "default_center_id", organisationCatalogResModel.getOrganization().getDefaultCenterId());

                        AppSessionStore.peekInstance().setLocation(AppUtils.createLocation(organisationCatalogResModel.getOrganization().getDefaultCenterId()));
                        view.onOrganisationCatalog(organisationCatalogResModel);
                        Log.i(TAG, "onSuccess getCatalogueCall new call: " + new Gson().toJson(organisationCatalogResModel));
                    }

                    @Override
                    protected void handleError(Throwable e) {

                        // Failure is only logged; the view is not called and the stored values
                        // stay as they were.
                        Log.e(TAG, "failure: getCatalogueCall " + e.getLocalizedMessage());
                    }
                });

    }

}
