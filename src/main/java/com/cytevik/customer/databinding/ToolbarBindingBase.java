/*
 * Base binding for layouts with a toolbar and a content area; it exposes a FrameLayout container
 * and a Toolbar as public final fields that the subclass constructor assigns once.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public final FrameLayout container;

  public final Toolbar toolbar;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
