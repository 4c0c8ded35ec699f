/*
 * Binds a CenterSelectionViewModel to the center-selection layout by hiding or showing the title
 * and subtitle text. The public constructor maps the root's 13 views into an array; the private
 * one casts them into the base class's fields and requests a first binding pass. Changes arrive
 * through setViewModel or through the observed selection-state LiveData, and each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then reads the current Boolean and applies one shared visibility to both text
 * views.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionViewModel;
import com.cytevik.siriusday.R;

public class CentersSelectionBindingImpl extends CentersSelectionBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 3 to 12 of the bindings array; slots 0 to 2, the root and the
   * two bound text views, are found by their tags instead, so they are not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_map, 3);
    sViewsWithIds.put(R.id.rl_searchview, 4);
    sViewsWithIds.put(R.id.searchView_centers, 5);
    sViewsWithIds.put(R.id.location_item_recyclerview, 6);
    sViewsWithIds.put(R.id.fl_permission, 7);
    sViewsWithIds.put(R.id.center_picker_full_ll, 8);
    sViewsWithIds.put(R.id.center_top_bar_rl, 9);
    sViewsWithIds.put(R.id.no_search_location_header, 10);
    sViewsWithIds.put(R.id.tv_location_search_header, 11);
    sViewsWithIds.put(R.id.center_recyclerview, 12);
  }

  // views
  private final CoordinatorLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public CentersSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 is the array size, one slot for each index from 0 to 12 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CentersSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields this binding watches: slot 0, the selection-state
    // LiveData. Each cast goes to the base parameter in the same position, so bindings[2] becomes
    // titleText and bindings[1] becomes subtitleText.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags that mapBindings used to locate these bound views.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    resetDirtyFlags();
  }

  // Marks all bindings dirty and requests a rebind.
  public void resetDirtyFlags() {
    synchronized(this) {
      // Bit 0x4 means rebind everything; executeBindings tests against 0x7, so this single bit
      // makes the first pass read the view model and set both visibilities.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed, including 0x4 right after construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewModel(CenterSelectionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 records a new view model; the next pass reads it and re-registers the LiveData it
      // returns.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding under property id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the LiveData registered in executeBindings; any other slot is not watched
            // and reports no change.
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<Boolean> ViewModelData, int fieldId) {
      // Only field id 0 is handled; setting 0x1 and returning true lets ViewDataBinding schedule a
      // rebind.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a change that arrives during the pass sets
      // a fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelData1 = null;
    boolean viewModelDataHidden = false;
    int viewModelDataViewGONEViewVISIBLE = 0;
    CenterSelectionViewModel viewModel = this.viewModel;

    // 0x7 covers the LiveData bit, the view-model bit and the full-rebind bit, so any one of them
    // recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getHideTexts()
                    viewModelData1 = viewModel.getSelectionState();
                }
            // Moves the slot 0 observer to the LiveData of the current view model, or drops it
            // when there is none, so a replaced view model stops driving this screen.
            updateLiveDataRegistration(0, viewModelData1);


            if (viewModelData1 != null) {
                // read viewModel.getHideTexts().getValue()
                viewModelData = viewModelData1.getValue();
            }


            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // texts stay VISIBLE; a value of true gives GONE.
            viewModelDataHidden = safeUnbox(viewModelData);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataHidden) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            viewModelDataViewGONEViewVISIBLE = ((viewModelDataHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both texts get the same value, so they hide and show together.
        this.titleText.setVisibility(viewModelDataViewGONEViewVISIBLE);
        this.subtitleText.setVisibility(viewModelDataViewGONEViewVISIBLE);
    }
  }
}
