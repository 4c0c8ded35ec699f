/*
 * Holds the widget references for the class membership layout's binding and the
 * ClassMembershipViewModel behind it. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding. It keeps each widget the subclass found as a public
 * final field, matched by parameter position. setViewModel is left to the subclass, which records
 * the view model and requests a rebind.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipViewModel;

public abstract class MembershipBindingBase extends ViewDataBinding {
  public final AppCompatTextView classTitle;

  public final AppCompatTextView classSubtitle;

  public final AppBarLayout appBar;

  public final CardView cardView;

  public final View divider1;

  public final View divider2;

  public final RecyclerView classList;

  public final RecyclerView workshopList;

  public final LinearLayout contentLayout;

  /**
   * Null until setViewModel runs; read at the start of each binding pass.
   */
  protected ClassMembershipViewModel viewModel;

  /**
   * divider1 and divider2 are plain View parameters, so any widget type in those positions casts
   * without error.
   */
  protected MembershipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView classTitle, AppCompatTextView classSubtitle, AppBarLayout appBar,
      CardView cardView, View divider1, View divider2, RecyclerView classList,
      RecyclerView workshopList, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTitle = classTitle;
    this.classSubtitle = classSubtitle;
    this.appBar = appBar;
    this.cardView = cardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.classList = classList;
    this.workshopList = workshopList;
    this.contentLayout = contentLayout;
  }

  /**
   * The subclass sets its own dirty bit for the view model and schedules a rebind.
   */
  public abstract void setViewModel(ClassMembershipViewModel viewModel);
}
