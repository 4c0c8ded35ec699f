/*
 * Binds a ClassMembershipViewModel to the class membership layout by showing or hiding two lists,
 * their headings and a details block. It watches one LiveData of ClassMembershipPackageInfo in
 * slot 0, plus the view model. In mDirtyFlags, 0x1 marks the LiveData, 0x2 the view model and 0x4
 * a full rebind. executeBindings reads the current info and counts its memberships and packages.
 * Each list and its heading are VISIBLE only when their count is above zero.
 */
package com.cytevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.fitnessmodule.catalog.ClassMembershipPackageInfo;
import com.cytevik.customer.fitnessmodule.catalog.Membership2;
import com.cytevik.customer.fitnessmodule.catalog.PackageItem;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipViewModel;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

public class MembershipBindingImpl extends MembershipBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 12 are found by view id; slots 0 to 6, the root and the bound views, are found by
   * their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutClasses, 7);
    sViewsWithIds.put(R.id.layoutWorkshop, 8);
    sViewsWithIds.put(R.id.calender_layout, 9);
    sViewsWithIds.put(R.id.card_more_details, 10);
    sViewsWithIds.put(R.id.btnBack, 11);
    sViewsWithIds.put(R.id.btnContinue, 12);
  }

  // views
  private final CoordinatorLayout rootCoordinator;

  private final TextView classesText;

  private final TextView workshopText;

  private final ConstraintLayout detailsLayout;

  // state
  private long mDirtyFlags = -1L;

  public MembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 slots, indexes 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field, the LiveData in slot 0. Widgets go to base parameters by position, so
    // bindings[3] becomes classList and bindings[5] becomes workshopList.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Slots 0, 2, 4 and 6 have bound visibility but no base field, so this class keeps them itself
    // and clears their lookup tags.
    this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootCoordinator.setTag(null);
    this.classesText = (android.widget.TextView) bindings[2];
    this.classesText.setTag(null);
    this.workshopText = (android.widget.TextView) bindings[4];
    this.workshopText.setTag(null);
    this.detailsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.detailsLayout.setTag(null);
    this.classList.setTag(null);
    this.workshopList.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    resetDirtyFlags();
  }

  // Marks all bindings dirty and requests a rebind.
  public void resetDirtyFlags() {
    synchronized(this) {
      // Single bit 0x4; the 0x7 mask in executeBindings includes it, so the first pass sets every
      // visibility.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(ClassMembershipViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 marks a new view model; the next pass re-registers the LiveData it returns.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only slot 0 is watched; other slots report no change.
            return onChangeMembershipData((androidx.lifecycle.MutableLiveData<ClassMembershipPackageInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMembershipData(androidx.lifecycle.MutableLiveData<ClassMembershipPackageInfo> MembershipData, int fieldId) {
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
      // Copying and clearing under the lock keeps changes made during the pass for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClassMembershipPackageInfo membershipData = null;
    androidx.lifecycle.MutableLiveData<ClassMembershipPackageInfo> membershipData1 = null;
    ArrayList<PackageItem> membershipDataPackages = null;
    ArrayList<Membership2> membershipDataMemberships = null;
    int membershipDataPackagesCount = 0;
    int membershipDataMembershipsCount = 0;
    boolean membershipDataPackagesNotEmpty = false;
    boolean membershipDataMembershipsNotEmpty = false;
    boolean membershipDataAnyNotEmpty = false;
    int membershipDataPackagesViewVISIBLEViewGONE = 0;
    int membershipDataMembershipsViewVISIBLEViewGONE = 0;
    int detailsLayoutViewVISIBLEViewGONE = 0;
    ClassMembershipViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPackageInfo()
                    membershipData1 = viewModel.getMembershipData();
                }
            // Moves the slot 0 observer to the current LiveData, or drops it when the view model
            // is null.
            updateLiveDataRegistration(0, membershipData1);


            if (membershipData1 != null) {
                // read viewModel.getPackageInfo().getValue()
                membershipData = membershipData1.getValue();
            }
            // With no info, both lists stay null and count as 0 below.
            if (membershipData != null) {
                membershipDataPackages = membershipData.getPackages();
                membershipDataMemberships = membershipData.getMemberships();
            }


            // A null list counts as 0, so null and empty lists give the same visibility.
            membershipDataPackagesCount = (membershipDataPackages) != null ? (membershipDataPackages.size()) : 0;
            membershipDataMembershipsCount = (membershipDataMemberships) != null ? (membershipDataMemberships.size()) : 0;
        membershipDataPackagesNotEmpty = (membershipDataPackagesCount) > (0);
        membershipDataMembershipsNotEmpty = (membershipDataMembershipsCount) > (0);
        if((dirtyFlags & 0x7L) != 0) {
            if(membershipDataPackagesNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(membershipDataMembershipsNotEmpty) {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
            }
        }


        // Memberships drive classesText and classList; packages drive workshopText and
        // workshopList.
        membershipDataPackagesViewVISIBLEViewGONE = ((membershipDataPackagesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        membershipDataMembershipsViewVISIBLEViewGONE = ((membershipDataMembershipsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the details block shows when either list has entries
        membershipDataAnyNotEmpty = membershipDataMembershipsNotEmpty ? true : membershipDataPackagesNotEmpty;
        if((dirtyFlags & 0x7L) != 0) {
            if(membershipDataAnyNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: 0 memberships and 2 packages give classes GONE, workshop VISIBLE and details
        // VISIBLE; with 0 and 0, all five views are GONE.
        detailsLayoutViewVISIBLEViewGONE = ((membershipDataAnyNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // All five views update together on any dirty bit, since every branch here shares the 0x7
        // mask.
        this.classesText.setVisibility(membershipDataMembershipsViewVISIBLEViewGONE);
        this.workshopText.setVisibility(membershipDataPackagesViewVISIBLEViewGONE);
        this.detailsLayout.setVisibility(detailsLayoutViewVISIBLEViewGONE);
        this.classList.setVisibility(membershipDataMembershipsViewVISIBLEViewGONE);
        this.workshopList.setVisibility(membershipDataPackagesViewVISIBLEViewGONE);
    }
  }
}
