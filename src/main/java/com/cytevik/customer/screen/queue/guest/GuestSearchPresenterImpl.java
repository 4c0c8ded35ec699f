/*
 * Runs two API calls for the guest search screen, a guest search and a user token request, each on
 * the IO scheduler with results delivered on the main thread. Both toggle the view's loading state
 * and keep their subscription in one composite that unsubscribe cancels. A successful token
 * request also stores the token in encrypted preferences before the view is told.
 */
package com.cytevik.customer.screen.queue.guest;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenRequest;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;
import com.cytevik.customer.utils.EncryptedPrefs;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GuestSearchPresenterImpl implements GuestSearchContract.GuestSearchPresenter {

    private GuestSearchContract.GuestSearchView view;
    private CompositeSubscription subscriptions;

    GuestSearchPresenterImpl(GuestSearchContract.GuestSearchView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void searchGuests(String orgCode) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .searchGuests(orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SearchGuestsResponse>() {
                    @Override
                    protected void handleSuccess(SearchGuestsResponse response) {
                        view.showLoading(false);
                        view.onGuestsFound(response);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        view.showLoading(false);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void requestUserToken(GetUserTokenRequest request) {
        view.showLoading(true);
        Subscription subscription = ApiClient.getMainApi()
                .getUserToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetUserTokenResponse>() {
                    @Override
                    protected void handleSuccess(GetUserTokenResponse response) {
                        // A null response skips every step, so the loading indicator stays on and
                        // the view is not notified.
                        if (response != null) {
                            view.showLoading(false);
                            // Token type and token are written before onUserTokenReceived, so the
                            // view can already use the stored credentials when it reacts.
                            EncryptedPrefs.getInstance().putEncryptedString("access_token_type", "bearer");
                            EncryptedPrefs.getInstance().putEncryptedString("access_token", response.getToken());
                            view.onUserTokenReceived(response);
                        }
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        // The text comes from getLocalizedMessage, which is null when the error
                        // carries no message; the error is shown before loading is hidden.
                        view.showError(error.getLocalizedMessage());
                        view.showLoading(false);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
