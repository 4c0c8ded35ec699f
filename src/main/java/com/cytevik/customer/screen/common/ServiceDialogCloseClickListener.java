/*
 * Close-button handler for ServiceDialogFragment that calls onCloseRequested on the host listener,
 * which is only set once the fragment is attached.
 */
package com.cytevik.customer.screen.common;

import android.view.View;

/**
 * Close button handler; it only forwards to the fragment's delete listener.
 */
class ServiceDialogCloseClickListener implements View.OnClickListener {
  final ServiceDialogFragment fragment;

  ServiceDialogCloseClickListener(ServiceDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.serviceDeleteListener.onCloseRequested();
  }
}
