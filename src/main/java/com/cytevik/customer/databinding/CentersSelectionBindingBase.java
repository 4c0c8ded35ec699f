/*
 * Holds the widget references for the center-selection layout's binding and the view model it
 * binds to. A subclass finds each widget and passes it to the constructor. The constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding, then stores each
 * widget in a public final field. Screen code reads those fields directly and supplies a
 * CenterSelectionViewModel through setViewModel, which the subclass implements.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionViewModel;

public abstract class CentersSelectionBindingBase extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout pickerLayout;

  public final RecyclerView centerList;

  public final RelativeLayout topBarLayout;

  public final FrameLayout permissionLayout;

  public final TextView subtitleText;

  public final RecyclerView locationList;

  public final TextView noSearchHeader;

  public final RelativeLayout mapLayout;

  public final LinearLayout searchLayout;

  public final SearchView searchView;

  public final TextView searchHeader;

  /**
   * Protected so the subclass's setViewModel can store it and its binding pass can read it; it is
   * null until setViewModel is called.
   */
  protected CenterSelectionViewModel viewModel;

  /**
   * Widgets are matched by parameter position, and four TextViews and two RecyclerViews share
   * types, so swapped arguments compile but fill the wrong fields.
   */
  protected CentersSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout pickerLayout, RecyclerView centerList,
      RelativeLayout topBarLayout, FrameLayout permissionLayout, TextView subtitleText,
      RecyclerView locationList, TextView noSearchHeader, RelativeLayout mapLayout,
      LinearLayout searchLayout, SearchView searchView, TextView searchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.pickerLayout = pickerLayout;
    this.centerList = centerList;
    this.topBarLayout = topBarLayout;
    this.permissionLayout = permissionLayout;
    this.subtitleText = subtitleText;
    this.locationList = locationList;
    this.noSearchHeader = noSearchHeader;
    this.mapLayout = mapLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.searchHeader = searchHeader;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind when the view model
   * changes.
   */
  public abstract void setViewModel(CenterSelectionViewModel viewModel);
}
