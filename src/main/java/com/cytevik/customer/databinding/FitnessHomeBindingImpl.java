/*
 * Binds a FitnessHomeViewModel to the fitness home layout. It sets the pager's adapter and page
 * listener, a click listener on the title text, the layout weight of two layouts, and the
 * swipe-refresh listener and refreshing state. It watches a float in slot 0 and a boolean in slot
 * 1, plus the view model itself. In mDirtyFlags, 0x1 marks the float, 0x2 the boolean, 0x4 the
 * view model and 0x8 a full rebind. executeBindings takes the bits and uses one mask per widget
 * group, so it reapplies only the groups whose inputs changed, through ViewUtils helpers.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeViewModel;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.ImageSliderAdapter;
import com.cytevik.customer.fitnessmodule.utils2.ViewUtils;
import com.cytevik.siriusday.R;

public class FitnessHomeBindingImpl extends FitnessHomeBindingBase2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 10 are found by view id; slots 0 to 4, the root and the four views with bound
   * values, are found by their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_parent, 5);
    sViewsWithIds.put(R.id.layoutDots, 6);
    sViewsWithIds.put(R.id.rv_classes, 7);
    sViewsWithIds.put(R.id.layout_follow, 8);
    sViewsWithIds.put(R.id.img_fb, 9);
    sViewsWithIds.put(R.id.img_instagram, 10);
  }

  // views
  private final TextView titleText;

  // listeners
  private OnClickListenerImpl mListenersClickListener;

  // state
  private long mDirtyFlags = -1L;

  public FitnessHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 slots, indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FitnessHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 holds the height-ratio float and slot 1 the refreshing boolean,
    // matching the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Clears the tags used to locate the bound views.
    this.viewPager.setTag(null);
    this.facebookLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[4];
    this.titleText.setTag(null);
    this.refreshLayout.setTag(null);
    this.instagramLayout.setTag(null);
    setRootTag(root);
    resetDirtyFlags();
  }

  // Marks all bindings dirty and requests a rebind.
  public void resetDirtyFlags() {
    synchronized(this) {
      // Only the full-rebind bit 0x8; every mask in executeBindings includes it, so the first pass
      // applies all three groups.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewModel(FitnessHomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model refreshes every group.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgress((androidx.databinding.ObservableFloat) object, fieldId);
        case 1 :
            return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.databinding.ObservableFloat ViewModelProgress, int fieldId) {
      // Sets 0x1, which only the 0xd group reads, so a float change reapplies just the two layout
      // weights.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
      // Sets 0x2, which only the 0xe group reads, so a boolean change reapplies just the
      // swipe-refresh state.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during the pass set fresh bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FitnessHomeViewModel viewModel = this.viewModel;
    boolean viewModelVisible2 = false;
    androidx.databinding.ObservableFloat viewModelProgress2 = null;
    SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
    ImageSliderAdapter viewModelPagerAdapter;
    OnClickListenerImpl mListenersClickListenerRef;
    ViewPager.OnPageChangeListener viewModelPageListener;
    float viewModelProgress;

    if ((dirtyFlags & 0xfL) != 0) {
            // 0xe = 0x2|0x4|0x8: the refresh listener and refreshing state depend on the boolean
            // and the view model.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    // read viewModel.getOnRefreshListener()
                    viewModelOnRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.getVisible()
                    viewModelVisible = viewModel.getRefreshing();
                } else {
                    viewModelOnRefreshListener = null;
                    viewModelVisible = null;
                }
                // Moves slot 1 to the current boolean, or drops it when null; a null boolean binds
                // as not refreshing.
                updateRegistration(1, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisible2 = viewModelVisible.get();
                } else {
                    viewModelVisible2 = false;
                }
            } else {
                viewModelOnRefreshListener = null;
                viewModelVisible2 = false;
            }
            // 0xc = 0x4|0x8: the adapter, page listener and click listener depend only on the view
            // model; with no view model all three stay null, so the setters below clear them.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.getPagerAdapter()
                viewModelPagerAdapter = viewModel.getSliderAdapter();
                // The listener object is created once and reused; setValue points it at the
                // current view model.
                OnClickListenerImpl listener = mListenersClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mListenersClickListener = listener;
                }
                mListenersClickListenerRef = listener.setValue(viewModel);
                // read viewModel.getPageListener()
                viewModelPageListener = viewModel.getPageChangeListener();
            } else {
                viewModelPagerAdapter = null;
                mListenersClickListenerRef = null;
                viewModelPageListener = null;
            }
            // 0xd = 0x1|0x4|0x8. Example: a float change alone leaves dirtyFlags at 0x1, so 0x1 &
            // 0xe and 0x1 & 0xc are 0 and only this group runs.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getProgress()
                viewModelProgress2 = viewModel != null ? viewModel.getHeightRatio() : null;
                // Moves slot 0 to the current float; with no view model or no float the weight
                // falls back to 0f.
                updateRegistration(0, viewModelProgress2);
                if (viewModelProgress2 != null) {
                    viewModelProgress = viewModelProgress2.get();
                } else {
                    viewModelProgress = 0f;
                }
            } else {
                viewModelProgress = 0f;
            }
    } else {
        viewModelOnRefreshListener = null;
        viewModelPagerAdapter = null;
        mListenersClickListenerRef = null;
        viewModelPageListener = null;
        viewModelProgress = 0f;
    }
    // Guarded by the same masks as the reads above, so groups that did not change keep their
    // last-applied values.
    if ((dirtyFlags & 0xcL) != 0) {

        ViewUtils.setPagerAdapter(this.viewPager, viewModelPagerAdapter);
        ViewUtils.replacePageChangeListener(this.viewPager, viewModelPageListener);
        this.titleText.setOnClickListener(mListenersClickListenerRef);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Both layouts receive the same weight.
        ViewUtils.setLayoutWeight(this.facebookLayout, viewModelProgress);
        ViewUtils.setLayoutWeight(this.instagramLayout, viewModelProgress);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The listener and the refreshing flag go to the layout together in one helper call.
        ViewUtils.configureSwipeRefresh(this.refreshLayout, viewModelOnRefreshListener, viewModelVisible2);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private FitnessHomeViewModel value;
      /**
       * Returns null for a null view model, so setOnClickListener receives null and onClick is
       * never reached without a view model.
       */
      public OnClickListenerImpl setValue(FitnessHomeViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view to the view model that setValue stored last.
          this.value.openFitnessHome(arg0);
      }
  }
}
