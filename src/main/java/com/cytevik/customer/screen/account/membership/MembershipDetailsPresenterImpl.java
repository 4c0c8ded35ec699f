/*
 * Fetches a membership balance or a service catalogue from the main API and hands each result to
 * the view. Each load turns the loading state on, runs the request on the RxJava io scheduler and
 * delivers callbacks on the Android main thread. Loading is turned off on success or on error.
 * Every subscription is kept so that dispose can cancel any request still in flight.
 */
package com.cytevik.customer.screen.account.membership;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.membership.MembershipBalanceResponse;

import rx.Subscription;

public class MembershipDetailsPresenterImpl implements MembershipDetailsContract.MembershipDetailsPresenter {

  MembershipDetailsContract.MembershipDetailsView view;
  /**
   * Holds each request's subscription until dispose unsubscribes them all together.
   */
  rx.subscriptions.CompositeSubscription subscriptions;

  MembershipDetailsPresenterImpl(MembershipDetailsContract.MembershipDetailsView view) {
    this.view = view;
    subscriptions = new rx.subscriptions.CompositeSubscription();
  }

  @Override
  public void loadMembership(String membershipId) {
    view.setLoading(true);
    Subscription subscription = ApiClient.getMainApi().getMembershipBalance(membershipId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<MembershipBalanceResponse>() {
          @Override
          protected void handleSuccess(MembershipBalanceResponse membershipBalanceResponse) {
            view.setLoading(false);
            view.onBalanceLoaded(membershipBalanceResponse);
          }

          @Override
          protected void handleError(Throwable t) {
            view.setLoading(false);
          }
        });
    subscriptions.add(subscription);
  }

  @Override
  public void loadServices(String date,String categoryId) {
    view.setLoading(true);
    // The third argument is the same fixed 100 on every call.
    Subscription subscription = ApiClient.getMainApi().getCatalogServices(date, categoryId,100)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<CatalogServiceResponse>() {
          @Override
          protected void handleSuccess(CatalogServiceResponse catalogServiceResponse) {
            // Services reach the view before loading is cleared, which is the reverse of the
            // balance path.
            view.onServicesLoaded(catalogServiceResponse);
            view.setLoading(false);
          }

          @Override
          protected void handleError(Throwable t) {
            // On failure the view only sees loading end and gets no result callback.
            view.setLoading(false);
          }
        });
    subscriptions.add(subscription);
  }

  @Override
  public void dispose() {
    // After this the composite at once unsubscribes anything later added to it, so a load started
    // after dispose never delivers.
    subscriptions.unsubscribe();
  }
}
