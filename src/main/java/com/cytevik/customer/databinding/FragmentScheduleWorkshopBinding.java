/*
 * Holds only the inflated root: the constructor clears its tag and links it to the binding, and
 * later passes do nothing, as no field or expression is tracked.
 */
package com.cytevik.customer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Skeleton binding for fragment_schedule_workshop, so the mapper compiles: it binds the root only.
 */
public class FragmentScheduleWorkshopBinding extends ViewDataBinding {

  public FragmentScheduleWorkshopBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observed fields, so onFieldChange is never consulted.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
