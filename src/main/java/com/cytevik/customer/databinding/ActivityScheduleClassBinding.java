/*
 * Binding for a CoordinatorLayout root holding a Toolbar (id toolbar) and a FrameLayout (id
 * container), which are handed to ToolbarBindingBase as its toolbar and container fields. It has
 * no variables and observes nothing, so once built it only tracks whether a rebind is pending.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytevik.siriusday.R;

public class ActivityScheduleClassBinding extends ToolbarBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityScheduleClassBinding(DataBindingComponent bindingComponent, View root) {
    // Slot indexes follow sViewsWithIds: 0 is the root, 1 the toolbar and 2 the container. The
    // super call passes bindings[2] before bindings[1] because the base constructor takes the
    // container first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

    private ActivityScheduleClassBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty variables
        markAllDirty();
  }

    public void markAllDirty() {
    synchronized(this) {
        // The value 2 is a single nonzero bit; only zero versus nonzero matters to
        // hasPendingBindings.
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
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
