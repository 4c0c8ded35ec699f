/*
 * Maps the center pickup layout's views into CenterPickupBindingBase fields without binding any
 * data. There are no variables or observed fields, so executeBindings only resets the dirty flags
 * and onFieldChange always returns false.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.siriusday.R;

public class FragmentCenterPickupBinding extends CenterPickupBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 1 to 6; slot 0 is the tagged LinearLayout root, passed up as
    // mainLayout.
    sViewsWithIds.put(R.id.center_top_bar_rl, 1);
    sViewsWithIds.put(R.id.location_heading_msg, 2);
    sViewsWithIds.put(R.id.btn_turn_on, 3);
    sViewsWithIds.put(R.id.no_search_location_header, 4);
    sViewsWithIds.put(R.id.tv_location_search_header, 5);
    sViewsWithIds.put(R.id.center_recyclerview, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentCenterPickupBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

    private FragmentCenterPickupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 3 (btn_turn_on) comes
    // first as turnOnButton, then the root, center_recyclerview, center_top_bar_rl and the three
    // header texts.
    super(bindingComponent, root, 0, (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
        // Only the root carried a tag, so it is the only view cleared before setRootTag stores
        // this binding on it.
        this.mainLayout.setTag(null);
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
