/*
 * Geocodes a billing address through the maps API on an IO thread and hands the result to the view
 * on the main thread, showing the view's progress indicator while the request runs. Each request's
 * subscription joins one composite, so unsubscribe cancels every request still in flight.
 */
package com.cytevik.customer.screen.payment;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.GoogleAddressResponce;
import com.cytevik.customer.screen.payment.BillingAddressContract.BillingAddressPresenter;
import com.cytevik.customer.screen.payment.BillingAddressContract.BillingAddressView;

import rx.Subscription;

public class BillingAddressPresenterImpl implements BillingAddressPresenter
{
  public static final String TAG = BillingAddressPresenterImpl.class.getSimpleName();
  private final BillingAddressView view;
  private rx.subscriptions.CompositeSubscription subscriptions;

  public BillingAddressPresenterImpl(BillingAddressView view)
  {
    this.view = view;
    subscriptions = new rx.subscriptions.CompositeSubscription();
    // The presenter registers itself with the view during construction, so the view has its
    // presenter as soon as this object exists.
    view.setPresenter(this);
  }


  @Override
  public void unsubscribe()
  {
    subscriptions.unsubscribe();
  }

  @Override
  public void geocodeAddress(String address, String key) {
    view.showProgress(true);
    Subscription subscription = ApiClient.getMapsApi().geocodeAddress(address,key)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<GoogleAddressResponce>()
        {
          @Override
          protected void handleSuccess(GoogleAddressResponce data)
          {
            view.showAddress(data);
            view.showProgress(false);
          }

          @Override
          protected void handleError(Throwable error)
          {
            // Errors are only logged here; the view gets no message and only has its progress
            // indicator hidden.
            Log.e(TAG, "failure: " + error.getLocalizedMessage());
            view.showProgress(false);
          }
        });
    subscriptions.add(subscription);
  }
}
