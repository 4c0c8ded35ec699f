/*
 * Base type for the center pickup screen binding. It exposes the main LinearLayout, top bar,
 * heading and search header texts, turn-on button and center list as public final fields; unlike
 * the sibling bases, it holds no view model and declares no setter.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CenterPickupBindingBase extends ViewDataBinding {
  public final TextView turnOnButton;

  public final LinearLayout mainLayout;

  public final RecyclerView centerList;

  public final RelativeLayout topBar;

  public final TextView locationHeadingText;

  public final TextView noSearchHeaderText;

  public final TextView searchHeaderText;

  /**
   * Each view is assigned once from the subclass's mapped array and cannot be reassigned
   * afterwards.
   */
  protected CenterPickupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView turnOnButton, LinearLayout mainLayout, RecyclerView centerList,
      RelativeLayout topBar, TextView locationHeadingText, TextView noSearchHeaderText,
      TextView searchHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turnOnButton = turnOnButton;
    this.mainLayout = mainLayout;
    this.centerList = centerList;
    this.topBar = topBar;
    this.locationHeadingText = locationHeadingText;
    this.noSearchHeaderText = noSearchHeaderText;
    this.searchHeaderText = searchHeaderText;
  };
}
