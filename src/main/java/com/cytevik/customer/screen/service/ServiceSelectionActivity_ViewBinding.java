/*
 * Connects the activity's toolbar and toolbar title views to its fields by ID and clears them on
 * unbind, which may run only once per instance.
 */
package com.cytevik.customer.screen.service;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.cytevik.siriusday.R;

public class ServiceSelectionActivity_ViewBinding implements Unbinder {
  private ServiceSelectionActivity target;

  public ServiceSelectionActivity_ViewBinding(ServiceSelectionActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceSelectionActivity target = this.target;
    // Throws on a second call, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
