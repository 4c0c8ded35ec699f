/*
 * Holds the widget references for the class schedule layout's binding and the
 * ScheduleClassViewModel it binds to. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each of the seventeen widgets the
 * subclass located in a public final field, matched by parameter position. Screen code reads the
 * fields directly, and setViewModel is left to a subclass.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassViewModel;

public abstract class ScheduleClassBindingBase extends ViewDataBinding {
  /**
   * Typed as plain View, as is divider, so any widget type fits these positions.
   */
  public final View headerView;

  public final FloatingActionButton addFab;

  public final FloatingActionButton editFab;

  public final Button prevButton;

  public final Button nextButton;

  public final Button todayButton;

  public final Button filterButton;

  /**
   * Imported from the kizitonwose calendar library, not the Android platform CalendarView.
   */
  public final CalendarView calendarView;

  public final AppBarLayout appBar;

  public final ImageView weekIcon;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView classList;

  public final LinearLayout contentLayout;

  public final View divider;

  public final TextView monthText;

  public final TextView yearText;

  public final TextView dayText;

  /**
   * Null until setViewModel stores one.
   */
  protected ScheduleClassViewModel viewModel;

  /**
   * Positions matter: the four Buttons, the two FloatingActionButtons and the three TextViews
   * share types, so swapped arguments compile but bind the wrong widget.
   */
  protected ScheduleClassBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, FloatingActionButton addFab, FloatingActionButton editFab, Button prevButton,
      Button nextButton, Button todayButton, Button filterButton, CalendarView calendarView,
      AppBarLayout appBar, ImageView weekIcon, SwipeRefreshLayout swipeRefresh,
      RecyclerView classList, LinearLayout contentLayout, View divider, TextView monthText,
      TextView yearText, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.addFab = addFab;
    this.editFab = editFab;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.todayButton = todayButton;
    this.filterButton = filterButton;
    this.calendarView = calendarView;
    this.appBar = appBar;
    this.weekIcon = weekIcon;
    this.swipeRefresh = swipeRefresh;
    this.classList = classList;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.monthText = monthText;
    this.yearText = yearText;
    this.dayText = dayText;
  }

  /**
   * The subclass decides how storing a view model marks dirty state and schedules a rebind.
   */
  public abstract void setViewModel(ScheduleClassViewModel viewModel);
}
