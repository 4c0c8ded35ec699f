/*
 * Base type for fitness home bindings that exposes a FrameLayout container and keeps a
 * FitnessHomeViewModel set through the abstract setViewModel.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeViewModel;

public abstract class FitnessHomeBindingBase extends ViewDataBinding {
  public final FrameLayout container;

  protected FitnessHomeViewModel viewModel;

  protected FitnessHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * ActivityFitnessHomeBinding implements this by storing the model and nothing more.
   */
  public abstract void setViewModel(FitnessHomeViewModel viewModel);
}
