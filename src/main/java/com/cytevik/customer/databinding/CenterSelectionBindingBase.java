/*
 * Base type for center-selection bindings that exposes one FrameLayout container and holds a
 * CenterSelectionViewModel stored through setViewModel.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionViewModel;

public abstract class CenterSelectionBindingBase extends ViewDataBinding {
  public final FrameLayout container;

  protected CenterSelectionViewModel viewModel;

  protected CenterSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * ActivityCenterSelectionV2Binding implements this by assigning the field and nothing more.
   */
  public abstract void setViewModel(CenterSelectionViewModel viewModel);
}
