/*
 * Base type for the booked-classes screen binding. It exposes the swipe-to-refresh root, list, tab
 * layout, self check-in card and text, past-bookings layout and empty-state text as public final
 * fields, and holds the BookedClassesViewModel that a subclass reads when binding.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesViewModel;

public abstract class BookedClassesBindingBase extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final ConstraintLayout pastBooksLayout;

  public final RecyclerView bookingsList;

  public final TextView selfCheckinText;

  public final CardView selfCheckinCard;

  public final TabLayout tabLayout;

  public final TextView emptyStateText;

  protected BookedClassesViewModel viewModel;

  /**
   * Fields are assigned exactly once from the subclass's mapped view array; the subclass decides
   * which array slot feeds each parameter.
   */
  protected BookedClassesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, ConstraintLayout pastBooksLayout, RecyclerView bookingsList,
      TextView selfCheckinText, CardView selfCheckinCard, TabLayout tabLayout,
      TextView emptyStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.pastBooksLayout = pastBooksLayout;
    this.bookingsList = bookingsList;
    this.selfCheckinText = selfCheckinText;
    this.selfCheckinCard = selfCheckinCard;
    this.tabLayout = tabLayout;
    this.emptyStateText = emptyStateText;
  }

  /**
   * FragmentBookedClassesBinding stores the model in the protected viewModel field, which its
   * executeBindings reads.
   */
  public abstract void setViewModel(BookedClassesViewModel viewModel);
}
