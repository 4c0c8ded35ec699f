/*
 * Binding for a layout whose ConstraintLayout root contains a LinearLayout and a FrameLayout with
 * id fitness_container, passed up as FitnessHomeBindingBase.container. The two layout views have
 * their tags cleared and the root is then tagged with this binding. executeBindings resets the
 * dirty flags without touching any view, and setViewModel merely stores the model.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeViewModel;
import com.cytevik.siriusday.R;

public class ActivityFitnessHomeBinding extends FitnessHomeBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fitness_container, 2);
  }

  private final ConstraintLayout mboundView0;

  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityFitnessHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the tagged LinearLayout that has no id entry, and 2 the
    // fitness_container view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

    private ActivityFitnessHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags are cleared after mapping, so the layout tag the mapper matched on is gone from
        // the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setViewModel(FitnessHomeViewModel viewModel) {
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
