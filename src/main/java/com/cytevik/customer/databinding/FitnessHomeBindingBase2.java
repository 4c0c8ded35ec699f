/*
 * Holds the widget references for the fitness home layout's binding together with the
 * FitnessHomeViewModel it shows. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each widget the subclass found in a
 * public final field, where screen code reads it directly. The subclass implements setViewModel to
 * store the view model and trigger a rebind.
 */
package com.cytevik.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeViewModel;

public abstract class FitnessHomeBindingBase2 extends ViewDataBinding {
  public final ImageView prevImage;

  public final ImageView nextImage;

  public final ViewPager viewPager;

  public final LinearLayout dotsLayout;

  public final RelativeLayout followLayout;

  public final LinearLayout parentLayout;

  public final RelativeLayout facebookLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout instagramLayout;

  public final RecyclerView classList;

  /**
   * Null until setViewModel stores one; the subclass reads it at the start of each binding pass.
   */
  protected FitnessHomeViewModel viewModel;

  /**
   * Widgets are matched by position; refreshLayout is the eighth widget argument and in the
   * subclass is also the root, bindings[0].
   */
  protected FitnessHomeBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevImage, ImageView nextImage, ViewPager viewPager, LinearLayout dotsLayout,
      RelativeLayout followLayout, LinearLayout parentLayout, RelativeLayout facebookLayout,
      SwipeRefreshLayout refreshLayout, RelativeLayout instagramLayout, RecyclerView classList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevImage = prevImage;
    this.nextImage = nextImage;
    this.viewPager = viewPager;
    this.dotsLayout = dotsLayout;
    this.followLayout = followLayout;
    this.parentLayout = parentLayout;
    this.facebookLayout = facebookLayout;
    this.refreshLayout = refreshLayout;
    this.instagramLayout = instagramLayout;
    this.classList = classList;
  }

  /**
   * Implemented by the subclass, which sets its own dirty bit for the view model before requesting
   * a rebind.
   */
  public abstract void setViewModel(FitnessHomeViewModel viewModel);
}
