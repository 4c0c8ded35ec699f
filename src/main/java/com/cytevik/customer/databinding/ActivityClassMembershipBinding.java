/*
 * Binding for a layout with a LinearLayout root and a FrameLayout frame_container, exposed through
 * ContainerBinding's container field. It carries no view model and observes no fields, so
 * onFieldChange always returns false.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytevik.siriusday.R;

public class ActivityClassMembershipBinding extends ContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_container, 1);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityClassMembershipBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 receives the root and slot 1 the frame_container view, matching the cast order in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

    private ActivityClassMembershipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // rebind dirty variables
        markAllDirty();
  }

    public void markAllDirty() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
        // executeBindings, which simply resets the flags to 0.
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
