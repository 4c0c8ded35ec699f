/*
 * Looks up the layout's seventeen views with ids once through mapBindings and passes them, cast to
 * their types, to ScheduleClassBindingBase. One long, mDirtyFlags, records pending work under the
 * object's lock: 2 marks a full invalidation and 1 a new view model. executeBindings only clears
 * it, because no view reads the model.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassViewModel;
import com.cytevik.siriusday.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Binding for fragment_schedule_class: the calendar header, navigation and filter buttons, the
 * floating action buttons and the refreshable class list. The layout binds no expressions; the
 * fragment drives the views from the view model.
 */
public class FragmentScheduleClassBinding extends ScheduleClassBindingBase {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.schedule_header, 1);
    sViewsWithIds.put(R.id.schedule_add_fab, 2);
    sViewsWithIds.put(R.id.schedule_edit_fab, 3);
    sViewsWithIds.put(R.id.schedule_prev, 4);
    sViewsWithIds.put(R.id.schedule_next, 5);
    sViewsWithIds.put(R.id.schedule_today, 6);
    sViewsWithIds.put(R.id.schedule_filter, 7);
    sViewsWithIds.put(R.id.schedule_calendar, 8);
    sViewsWithIds.put(R.id.schedule_app_bar, 9);
    sViewsWithIds.put(R.id.schedule_week_icon, 10);
    sViewsWithIds.put(R.id.schedule_refresh, 11);
    sViewsWithIds.put(R.id.schedule_list, 12);
    sViewsWithIds.put(R.id.schedule_content, 13);
    sViewsWithIds.put(R.id.schedule_divider, 14);
    sViewsWithIds.put(R.id.schedule_month, 15);
    sViewsWithIds.put(R.id.schedule_year, 16);
    sViewsWithIds.put(R.id.schedule_day, 17);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentScheduleClassBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the array length: the root at slot 0 plus the seventeen slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no observable fields are watched, so onFieldChange is never asked to react.
    super(bindingComponent, root, 0, (View) bindings[1], (FloatingActionButton) bindings[2],
        (FloatingActionButton) bindings[3], (Button) bindings[4], (Button) bindings[5],
        (Button) bindings[6], (Button) bindings[7], (CalendarView) bindings[8],
        (AppBarLayout) bindings[9], (ImageView) bindings[10], (SwipeRefreshLayout) bindings[11],
        (RecyclerView) bindings[12], (LinearLayout) bindings[13], (View) bindings[14],
        (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root; setRootTag then stores this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed, replacing the initial -1 with the all-bindings value 2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, since both -1 and 2 are non-zero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewModel(ScheduleClassViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // ORing keeps an earlier full invalidation: 2 | 1 gives 3, still pending until the next
      // pass.
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to any view; clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
