/*
 * Declares the view and presenter pair for geocoding a billing address: the presenter takes an
 * address and a key, and the view gets progress toggles and the result.
 */
package com.cytevik.customer.screen.payment;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.GoogleAddressResponce;

public interface BillingAddressContract
{
  interface BillingAddressView extends BaseView<BillingAddressPresenter>
  {
    void showProgress(boolean isVisible);
    void showAddress(GoogleAddressResponce address);
  }

  interface BillingAddressPresenter extends BasePresenter
  {
    void geocodeAddress(String address, String key);
  }
}
