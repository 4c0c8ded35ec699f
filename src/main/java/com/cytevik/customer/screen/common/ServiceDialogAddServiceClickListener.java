/*
 * Add-service click handler for ServiceDialogFragment; it reads the fragment's package-visible
 * listener field, so it has to stay in the same package.
 */
package com.cytevik.customer.screen.common;

import android.view.View;

import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;

import java.util.HashMap;

/**
 * Add-service button: logs the cart event with an empty property map, then closes the dialog the
 * same way as the close button.
 */
class ServiceDialogAddServiceClickListener implements View.OnClickListener {
  final ServiceDialogFragment fragment;

  ServiceDialogAddServiceClickListener(ServiceDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    HashMap<String, String> cartAddMap = new HashMap<String, String>();
    // The event goes out first, then onCloseRequested; the listener is set in onAttach, so this
    // relies on the fragment being attached.
    AnalyticsTracker.trackEvent(AnalyticsEvents.CartEvents.cartAddService,cartAddMap);
    fragment.serviceDeleteListener.onCloseRequested();
  }
}
