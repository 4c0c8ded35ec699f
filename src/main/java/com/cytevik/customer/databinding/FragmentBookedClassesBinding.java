/*
 * Binds the booked-classes layout to a BookedClassesViewModel by observing two LiveData values. A
 * past-bookings flag switches between the bookings list and the empty-state text, and a title
 * fills that text. onFieldChange, setViewModel and markAllDirty each set their own dirty bits.
 * executeBindings then reads those bits to decide which LiveData to re-register, read and apply.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesViewModel;
import com.cytevik.siriusday.R;

public class FragmentBookedClassesBinding extends BookedClassesBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These id entries fill slots 3 to 6; slots 0, 1 and 2 are the tagged root, list and
    // empty-state text, whose tags are cleared below.
    sViewsWithIds.put(R.id.ll_pastBooks, 3);
    sViewsWithIds.put(R.id.tab_past_upcoming, 4);
    sViewsWithIds.put(R.id.selfCheckinView, 5);
    sViewsWithIds.put(R.id.selfCheckinText, 6);
  }

  /**
   * Bit 0x1 means hasPastBookings changed, 0x2 means title changed, 0x4 means a new view model,
   * and 0x8 means a full rebind from markAllDirty.
   */
  private long mDirtyFlags = -1L;

  public FragmentBookedClassesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

    private FragmentBookedClassesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for the hasPastBookings and title
    // LiveData.
    super(bindingComponent, root, 2, (SwipeRefreshLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[6]
        , (CardView) bindings[5]
        , (TabLayout) bindings[4]
        , (TextView) bindings[2]
        );
        this.swipeRefresh.setTag(null);
        this.bookingsList.setTag(null);
        this.emptyStateText.setTag(null);
        setRootTag(root);
        // rebind dirty variables
        markAllDirty();
  }

    public void markAllDirty() {
    synchronized(this) {
        mDirtyFlags = 8;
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
  public void setViewModel(BookedClassesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Reports property id 1 to listeners, then schedules executeBindings so the 0x4 bit takes
    // effect.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeHasPastBookings((MutableLiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHasPastBookings(MutableLiveData<Boolean> hasPastBookings, int fieldId) {
    // LiveData changes are reported with fieldId 0; other field ids are ignored and return false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelHasPastBookingsViewBookingsListViewViewGONEViewVISIBLE = 0;
    boolean viewModelHasPastBookings = false;
    String viewModelTitle = null;
    MutableLiveData<Boolean> viewModelHasPastBookings1 = null;
    int viewModelHasPastBookingsViewBookingsListViewVISIBLEViewGONE = 0;
    MutableLiveData<String> viewModelTitle1 = null;
    BookedClassesViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd is 0x1, 0x4 and 0x8, so the flag is re-read when it changes, when the view
        // model is replaced or on a full rebind; a title change alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPastBookings
                    viewModelHasPastBookings1 = viewModel.getHasPastBookings();
                }
            // Re-points observer slot 0 to the current LiveData, or clears it when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(0, viewModelHasPastBookings1);


                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides the list and shows the empty-state text.
                if (viewModelHasPastBookings1 != null) {
                    // read ViewModel.hasPastBookings.getValue()
                    viewModelHasPastBookings = safeUnbox(viewModelHasPastBookings1.getValue());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasPastBookings) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.hasPastBookings ? View.VISIBLE : View.GONE
                viewModelHasPastBookingsViewBookingsListViewViewGONEViewVISIBLE = ((viewModelHasPastBookings) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.hasPastBookings ? View.GONE : View.VISIBLE
                viewModelHasPastBookingsViewBookingsListViewVISIBLEViewGONE = ((viewModelHasPastBookings) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xe covers a title change, a new view model and a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
            // Same registration for slot 1, so later title changes reach onChangeTitle.
            updateLiveDataRegistration(1, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read ViewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
        }
    }
    // Example: hasPastBookings true makes bookingsList VISIBLE and emptyStateText GONE; false
    // gives the reverse.
    if ((dirtyFlags & 0xdL) != 0) {

        this.bookingsList.setVisibility(viewModelHasPastBookingsViewBookingsListViewViewGONEViewVISIBLE);
        this.emptyStateText.setVisibility(viewModelHasPastBookingsViewBookingsListViewVISIBLEViewGONE);
    }
    // A null view model or title LiveData passes a null title, so the empty-state text is set to
    // null.
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.emptyStateText, viewModelTitle);
    }
  }
}
