/*
 * Binding for a layout whose LinearLayout root holds a FrameLayout with id frame_container,
 * exposed as the inherited container field. The constructor maps the views, clears the root's tag
 * and schedules a first bind. executeBindings writes nothing to the views and only clears the
 * dirty state, and the stored view model is not read here.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionViewModel;
import com.cytevik.siriusday.R;

public class ActivityCenterSelectionV2Binding extends CenterSelectionBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_container, 1);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCenterSelectionV2Binding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 is the tagged root view, index 1 the frame_container view registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

    private ActivityCenterSelectionV2Binding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty variables
        markAllDirty();
  }

    public void markAllDirty() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
        requestRebind();
  }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
    public void setViewModel(CenterSelectionViewModel viewModel) {
    // Stores the view model without marking anything dirty or requesting a rebind.
    this.viewModel = viewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
}
