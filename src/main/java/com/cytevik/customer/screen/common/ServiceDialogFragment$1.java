package com.cytevik.customer.screen.common;

import android.view.View;

/**
 * Close button handler; it only forwards to the fragment's delete listener.
 */
class ServiceDialogFragment$1 implements View.OnClickListener {
  final ServiceDialogFragment fragment;

  ServiceDialogFragment$1(ServiceDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.serviceDeleteListener.onCloseRequested();
  }
}
